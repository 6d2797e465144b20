package com.ninexgen.command;

import android.app.Activity;

public class ReplaceTo {
    public static void MainPage(Activity activity, int isRecord, boolean isShowBar) {
    }
}
