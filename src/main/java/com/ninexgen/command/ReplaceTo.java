package com.ninexgen.command;

import android.app.Activity;
import android.content.Intent;

import com.ninexgen.activity.MainActivity;

/**
 * Opens the voice changer screen.
 */
public class ReplaceTo {
    /**
     * Opens MainActivity in the mode isRecord (MainActivity.IS_MAIN, IS_RECORDING or IS_RECORD).
     */
    public static void MainPage(Activity activity, int isRecord, boolean isShowBar) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("isRecord", isRecord);
        intent.putExtra("isShowBar", isShowBar);
        activity.startActivity(intent);
    }
}
