// Stand-in for the GDT ad SDK's GlobalSetting: privacy and tracking switches, all ignored since
// the stand-in SDK collects nothing.
package com.qq.e.comm.managers.setting;

import java.util.Map;

public class GlobalSetting {

    private GlobalSetting() {
    }

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) {
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
    }

    public static void setConvOptimizeInfo(Map<String, Boolean> info) {
    }

    public static void setExtraUserData(Map<String, String> data) {
    }
}
