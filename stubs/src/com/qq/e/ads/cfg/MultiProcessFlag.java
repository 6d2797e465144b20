// Stand-in for the GDT ad SDK's MultiProcessFlag: the setting is ignored by the stand-in SDK.
package com.qq.e.ads.cfg;

public class MultiProcessFlag {

    private MultiProcessFlag() {
    }

    public static void setMultiProcess(boolean multiProcess) {
    }
}
