// Stand-in for the CSJ ad SDK's TTAdSdk entry point: init does nothing, start reports success,
// and the ad manager hands out loaders that never have an ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final AdManager AD_MANAGER = new AdManager();

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
    }

    public static void start(Callback callback) {
        callback.success();
    }

    public static AdManager getAdManager() {
        return AD_MANAGER;
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static class AdManager {
        private AdManager() {
        }

        public TTAdNative createAdNative(Context context) {
            return new TTAdNative();
        }
    }
}
