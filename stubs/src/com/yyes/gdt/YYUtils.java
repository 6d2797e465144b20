// Stand-in for the maker's GDT ad helper: holds the ad position ids and shows nothing, since the
// stand-in SDK never has an ad.
package com.yyes.gdt;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;

public class YYUtils {
    public static String APPID;
    public static String SplashPosID;
    public static String PicXiaohuaID;
    public static String PicID;
    public static String PicOrWorldID;
    public static String Pic800X1200;
    public static String ZuotuyouwenID;
    public static String BannerPosID2;
    public static String InterteristalPosID2;
    public static String RewardVideo;

    private YYUtils() {
    }

    public static void showBanner2(Activity activity, ViewGroup container) {
    }

    public static void showNativeExpressAd(Activity activity, ViewGroup container) {
    }

    public static void showNativeZutuoyouwen(Activity activity, ViewGroup container) {
    }

    public static void showNativeTuWeng(Activity activity, ViewGroup container) {
    }

    public static UnifiedInterstitialAD showInerstitial2(Activity activity,
            UnifiedInterstitialADListener listener, String extra) {
        return new UnifiedInterstitialAD(activity, InterteristalPosID2, listener);
    }
}
