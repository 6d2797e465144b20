package com.bralarex.catanddog;

import android.content.Context;

/**
 * Puts the app's stored state where SevenUtils.isload gives the wanted mode. Fresh preferences
 * give mode "2" (no ads, no share gate).
 */
public class Modes {
    /** The user agreement was accepted on an earlier start. */
    public static void consent(Context context) {
        com.yyes.utils.SPUtils.saveXieyi(context, true);
    }

    /** Mode "1": the app has been used on more than one day, so ads and the share gate are on. */
    public static void adMode(Context context) {
        SPUtils.setHuaweiNum(context, 2);
        SPUtils.setHuaweiTime(context, String.valueOf(System.currentTimeMillis() / 1000));
    }
}
