// Stand-in for the Umeng analytics SDK's AnalyticsConfig: the channel is the manifest's
// UMENG_CHANNEL meta-data.
package com.umeng.analytics;

import android.content.Context;

import com.yyes.utils.CommonUtils;

public class AnalyticsConfig {

    private AnalyticsConfig() {
    }

    public static String getChannel(Context context) {
        return CommonUtils.getMetaDataFromAppication(context, "UMENG_CHANNEL");
    }
}
