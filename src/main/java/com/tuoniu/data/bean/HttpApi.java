package com.tuoniu.data.bean;

import android.content.Context;

import com.encore.libs.http.OnRequestListener;

public class HttpApi {
    public static void getAD(Context context, int page, OnRequestListener listener) {
    }
}
