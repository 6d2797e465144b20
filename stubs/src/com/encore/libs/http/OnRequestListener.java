// Stand-in for the callback type of the maker's HTTP library (com.encore.libs.http, not served by
// any registry): HttpApi calls onResponse once per request with a state (1 = success) and a result.
package com.encore.libs.http;

public interface OnRequestListener {
    void onResponse(String id, int state, Object result, int type);
}
