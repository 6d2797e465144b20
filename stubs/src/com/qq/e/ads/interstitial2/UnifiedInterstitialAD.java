// Stand-in for the GDT ad SDK's UnifiedInterstitialAD: an interstitial that never has an ad, so
// every load reports onNoAD and show does nothing. No network.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId,
            UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        listener.onNoAD(new AdError(-1, "no ad (stand-in SDK)"));
    }

    public void show() {
    }
}
