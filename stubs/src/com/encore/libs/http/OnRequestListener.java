package com.encore.libs.http;

public interface OnRequestListener {
    void onResponse(String id, int state, Object result, int type);
}
