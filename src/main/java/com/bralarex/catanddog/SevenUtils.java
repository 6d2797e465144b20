package com.bralarex.catanddog;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.yyes.CommonData;
import com.yyes.MyAppActivity;
import com.yyes.MyBackDialog;
import com.yyes.MyXieyiDialog;
import com.yyes.ParamManager;
import com.yyes.csj.TTCustomController;
import com.yyes.gdt.YYUtils;
import com.yyes.utils.CommonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SevenUtils {
    public static boolean isInit2 = false;

    public static int TYPE_WJ = 1;

    public static int TYPE_AI = 2;

    public static int TYPE_APPX = 3;

    public static int TYPE_GDT = 4;

    public static int TYPE_SSP = 5;

    public static int TYPE_MYAD = 6;

    public static int TYPE_CSJ = 7;

    public static int TYPE_360 = 7;

    private static String TYPE_AD = "255";

    // ad type keys for each page
    public static String isShowAdType = "funcatanddogforch_splash";//splash
    public static String isShowAdType2 = "funcatanddogforch_banner";//banner
    public static String isShowAdType3 = "funcatanddogforch_banner2";
    public static String isShowAdType4 = "funcatanddogforch_pic";
    public static String isShowAdType5 = "funcatanddogforch_zutuyouwen";
    public static String isShowAdType6 = "funcatanddogforch_pic_world";
    public static int endDay = 30;

    public static boolean isEndDay(Context mContext) {
        long ssss = System.currentTimeMillis();
        String ssEndTime = CommonData.endTime;
        return ssss / 1000 - (getTime(ssEndTime) + endDay * 24 * 60 * 60) > 0;
    }

    public static boolean isload2(Context mContext) {
        long ssss = System.currentTimeMillis();
        String ssEndTime = CommonData.endTime;
        int time = 0;
        String channel = CommonUtils.getMetaDataFromAppication(mContext, "UMENG_CHANNEL");
        if (channel.equalsIgnoreCase("oppo")) {
            time = CommonData.day_oppo;
        } else if (channel.equalsIgnoreCase("vivo")) {
            time = CommonData.day_vivo;
        } else if (channel.equalsIgnoreCase("xiaomi")) {
            time = CommonData.day_xiaomi;
        } else if (channel.equalsIgnoreCase("baidu")) {
            time = CommonData.day_baidu;
        } else if (channel.equalsIgnoreCase("qq")) {
            time = CommonData.day_qq;
        } else if (channel.equalsIgnoreCase("360")) {
            time = CommonData.day_360;
        } else if (channel.equalsIgnoreCase("huawei")) {
            time = CommonData.day_huawei;
        }
        if (isBaiduAdShow(mContext)) {
            return true;
        } else if (isAdShow(mContext)) {
            return ssss / 1000 - (getTime(ssEndTime) + time * 24 * 60 * 60) > 0;
        } else {
            return false;
        }
    }

    public static String isload(Context mContext) {
        String isload = ParamManager.getInstance().getChannelIsOpen();
        if (isload != null && !isload.equalsIgnoreCase("") && !(isload.length() == 0)) {
            return isload;
        } else {
            if (isload2(mContext)) {
                if (com.yyes.utils.SPUtils.getXieyi(mContext) || isEndDay(mContext) || isBaiduAdShow(mContext)) {
                    return showAd;
                } else {
                    return hindAd;
                }
            } else {
                return hindAd;
            }
        }
    }

    public static int getTime(String user_time) {
        int times = 0;
        SimpleDateFormat d = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        Date date;
        try {
            date = d.parse(user_time);
            long l = date.getTime();
            String str = String.valueOf(l);
            times = Integer.valueOf(str.substring(0, 10));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return times;
    }


    /**
     * 获取版本信息
     */
    public static String getAppVersionName(Context mContext) {

        String verName = "";
        try {
            verName = mContext.getPackageManager().
                    getPackageInfo(mContext.getPackageName(), 0).versionName;
            if (verName != null && verName.length() > 0) {
                return verName;
            }
            return "";
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return verName;

    }

    public static void init(Context mContext) {
        UMConfigure.preInit(mContext, CommonUtils.getMetaDataFromAppication(mContext, "UMENG_APPKEY"),
                CommonUtils.getMetaDataFromAppication(mContext, "UMENG_CHANNEL"));

        CommonData.endTime = "2025-11-30-18-00-00";
        CommonData.day_oppo = 0;
        CommonData.day_vivo = 0;
        CommonData.day_xiaomi = 1;
        CommonData.day_huawei = 1;
        CommonData.day_360 = 1;
        CommonData.day_qq = 0;
        CommonData.day_baidu = 0;

        String channel = CommonUtils.getMetaDataFromAppication(mContext, "UMENG_CHANNEL");
        //gdt
        YYUtils.APPID = "GDT_APP_ID";
        if (channel.equalsIgnoreCase("huawei")) {
            YYUtils.SplashPosID = "GDT_HUAWEI_SPLASH_POS_ID";
            YYUtils.PicXiaohuaID = "GDT_HUAWEI_PIC_XIAOHUA_ID";
            YYUtils.PicID = "GDT_HUAWEI_PIC_ID";
            YYUtils.PicOrWorldID = "GDT_HUAWEI_PIC_OR_WORLD_ID";
            YYUtils.Pic800X1200 = "GDT_HUAWEI_PIC_800X1200_ID";
            YYUtils.ZuotuyouwenID = "GDT_HUAWEI_ZUOTUYOUWEN_ID";

            YYUtils.BannerPosID2 = "GDT_HUAWEI_BANNER_POS_ID";
            YYUtils.InterteristalPosID2 = "GDT_HUAWEI_INTERSTITIAL_POS_ID";
            YYUtils.RewardVideo = "GDT_HUAWEI_REWARD_VIDEO_ID";

        } else {
            YYUtils.SplashPosID = "GDT_SPLASH_POS_ID";
            YYUtils.PicXiaohuaID = "GDT_PIC_XIAOHUA_ID";
            YYUtils.PicID = "GDT_PIC_ID";
            YYUtils.PicOrWorldID = "GDT_PIC_OR_WORLD_ID";
            YYUtils.Pic800X1200 = "GDT_PIC_800X1200_ID";
            YYUtils.ZuotuyouwenID = "GDT_ZUOTUYOUWEN_ID";

            YYUtils.BannerPosID2 = "GDT_BANNER_POS_ID";
            YYUtils.InterteristalPosID2 = "GDT_INTERSTITIAL_POS_ID";
            YYUtils.RewardVideo = "GDT_REWARD_VIDEO_ID";
        }

        //csj
        com.yyes.csj.YYUtils.APPID = "CSJ_APP_ID";
        com.yyes.csj.YYUtils.SplashPosID = "CSJ_SPLASH_POS_ID";
        com.yyes.csj.YYUtils.PicID = "CSJ_PIC_ID";
        com.yyes.csj.YYUtils.BannerPosID2 = "CSJ_BANNER_POS_ID";
        com.yyes.csj.YYUtils.InterteristalPosID2 = "CSJ_INTERSTITIAL_POS_ID";
        com.yyes.csj.YYUtils.PicXiaohuaID = "CSJ_PIC_XIAOHUA_ID";
        com.yyes.csj.YYUtils.PicOrWorldID = "CSJ_PIC_OR_WORLD_ID";

        if (!isBaiduAdShow(mContext)) {
            com.yyes.csj.YYUtils.SplashPosID = "CSJ_SPLASH_POS_ID_2";
            com.yyes.csj.YYUtils.PicID = "CSJ_PIC_ID_2";
            com.yyes.csj.YYUtils.BannerPosID2 = "CSJ_BANNER_POS_ID_2";
            com.yyes.csj.YYUtils.InterteristalPosID2 = "CSJ_INTERSTITIAL_POS_ID_2";
            com.yyes.csj.YYUtils.PicXiaohuaID = "CSJ_PIC_ID_2";
            com.yyes.csj.YYUtils.PicOrWorldID = "CSJ_PIC_ID_2";


            YYUtils.SplashPosID = "GDT_SPLASH_POS_ID_2";
            YYUtils.PicXiaohuaID = "GDT_PIC_ID_2";
            YYUtils.PicID = "GDT_PIC_ID_2";
            YYUtils.PicOrWorldID = "GDT_PIC_ID_2";
            YYUtils.Pic800X1200 = "GDT_PIC_ID_2";
            YYUtils.ZuotuyouwenID = "GDT_PIC_ID_2";

            YYUtils.BannerPosID2 = "GDT_BANNER_POS_ID_2";
            YYUtils.InterteristalPosID2 = "GDT_INTERSTITIAL_POS_ID_2";
            YYUtils.RewardVideo = "GDT_REWARD_VIDEO_ID_2";
        }

        if (channel.equalsIgnoreCase("oppo")) {
            endDay = 1;
        } else if (channel.equalsIgnoreCase("vivo")) {
            endDay = 30;
        } else if (channel.equalsIgnoreCase("xiaomi")) {
            endDay = 5;
        } else if (channel.equalsIgnoreCase("baidu")) {
            endDay = 1;
        } else if (channel.equalsIgnoreCase("qq")) {
            endDay = 1;
        } else if (channel.equalsIgnoreCase("360")) {
            endDay = 1;
        } else if (channel.equalsIgnoreCase("huawei")) {
            endDay = 5;
        }


    }


    public static void init2(Context mContext) {
        if (com.yyes.utils.SPUtils.getXieyi(mContext) || isBaiduAdShow(mContext)) {
            if (isload(mContext).equalsIgnoreCase("1")) {
                UMConfigure.init(mContext, null, null, UMConfigure.DEVICE_TYPE_PHONE, "");
                UMConfigure.setLogEnabled(false);
                isInit2 = true;
                ParamManager.getInstance().getSetAd(mContext, 255);
                MyAppActivity.typeApp = "255";
                String channel = CommonUtils.getMetaDataFromAppication(mContext, "UMENG_CHANNEL") + "_" + getAppVersionName(mContext);
                ParamManager.getInstance().init(mContext, "255", channel, 255);
                CommonUtils.initMyBackDialog(mContext, TYPE_AD);
                Map<String, Boolean> map = new HashMap<>();
                if (!isBaiduAdShow(mContext)) {
                    map.put("mac_address", false);//关闭mac地址收集
                    map.put("android_id", false);//关闭AndroidID收集
                    map.put("oaid", false);//关闭OAID收集
                    map.put("hieib", false);
                    map.put("mipaddr", false);
                    GlobalSetting.setAgreeReadPrivacyInfo(map);
                    GlobalSetting.setEnableCollectAppInstallStatus(false);

                    Map<String, Boolean> map2 = new HashMap<>();
                    map2.put("hieib", false);
                    GlobalSetting.setConvOptimizeInfo(map2);
                    Map<String, String> map3 = new HashMap<>();
                    map3.put("shakable", "0");
                    GlobalSetting.setExtraUserData(map3);
                } else {
                    GlobalSetting.setEnableCollectAppInstallStatus(true);
                }
                MultiProcessFlag.setMultiProcess(false);
                // 如果需要保护隐私则第2个参数必填，如果不需要保护隐私则第2个参数不填，即调用GDTAdSdk.initWithoutStart(Context)
                GDTAdSdk.initWithoutStart(mContext, YYUtils.APPID);
                // 初始化完毕之后可以调用此方法启动，也可以以其他方式启动
                GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                    @Override
                    public void onStartSuccess() {
                    }

                    @Override
                    public void onStartFailed(Exception e) {
                        Log.e("gdt onStartFailed:", e.toString());
                    }
                });

                TTAdSdk.init(mContext, buildConfig(mContext));
                TTAdSdk.start(new TTAdSdk.Callback() {
                    @Override
                    public void success() {
                    }

                    @Override
                    public void fail(int code, String msg) {
                    }
                });
            }
        }

    }

    private static TTAdConfig buildConfig(Context mContext) {
        if (!isBaiduAdShow(mContext)) {
            return new TTAdConfig.Builder()
                    .appId(com.yyes.csj.YYUtils.APPID)
                    .allowShowNotify(true)
                    .debug(false)
                    .directDownloadNetworkType(4, 3)
                    .supportMultiProcess(false)
                    .customController(new TTCustomController() {
                        @Override
                        public boolean isCanUseAndroidId() {
                            return super.isCanUseAndroidId();
                        }
                    })
                    .build();
        } else {
            return new TTAdConfig.Builder()
                    .appId(com.yyes.csj.YYUtils.APPID)
                    .allowShowNotify(true)
                    .debug(false)
                    .directDownloadNetworkType(4, 3)
                    .supportMultiProcess(false)
                    .customController(new com.bytedance.sdk.openadsdk.TTCustomController() {
                        @Override
                        public boolean isCanUseAndroidId() {
                            return super.isCanUseAndroidId();
                        }
                    })
                    .build();
        }
    }

    public static int isShowAdType(Context mContext, String id) {
        int type = TYPE_CSJ;
        String isShowAdTypeTem = ParamManager.getInstance().getAdType(id);
        if (isShowAdTypeTem != null && !isShowAdTypeTem.equalsIgnoreCase("") && !(isShowAdTypeTem.length() == 0)) {
            type = Integer.valueOf(isShowAdTypeTem);
        } else {
            type = TYPE_CSJ;
        }
        return type;
    }

    public static void showBannerByHome2(Activity mActivity, ViewGroup bannerContainer) {
        if (isload(mActivity).equalsIgnoreCase(showAd) || isload(mActivity).equalsIgnoreCase(showAdNoInt)) {
            if (isShowAdType(mActivity, isShowAdType2) == TYPE_GDT) {
                YYUtils.showBanner2(mActivity, bannerContainer);
            } else {
                com.yyes.csj.YYUtils.showBanner2(mActivity, bannerContainer);
            }
        }
    }

    public static void showBannerByClose(Activity mActivity, ViewGroup bannerContainer, boolean isOpen) {
        if (isload(mActivity).equalsIgnoreCase(showAd) || isload(mActivity).equalsIgnoreCase(showAdNoInt)) {
            if (isShowAdType(mActivity, isShowAdType3) == TYPE_GDT) {
                YYUtils.showBanner2(mActivity, bannerContainer);
            } else {
                com.yyes.csj.YYUtils.showBanner2(mActivity, bannerContainer);
            }
        }
    }

    public static UnifiedInterstitialAD showInerstitialByHome2(Activity mActivity, UnifiedInterstitialADListener listener) {
        if (isload(mActivity).equalsIgnoreCase(showAd)) {
            return YYUtils.showInerstitial2(mActivity, listener, null);
        }
        return null;
    }

    public static void showPic(Activity mActivity, ViewGroup bannerContainer) {
        if (isload(mActivity).equalsIgnoreCase(showAd) || isload(mActivity).equalsIgnoreCase(showAdNoInt)) {
            if (isShowAdType(mActivity, isShowAdType4) == TYPE_GDT) {
                YYUtils.showNativeExpressAd(mActivity, bannerContainer);
            } else {
                com.yyes.csj.YYUtils.showPicXiaoHua(mActivity, bannerContainer);
            }
        }
    }

    public static void showZutuyouwen(Activity mActivity, ViewGroup bannerContainer) {
        if (isload(mActivity).equalsIgnoreCase(showAd) || isload(mActivity).equalsIgnoreCase(showAdNoInt)) {
            if (isShowAdType(mActivity, isShowAdType5) == TYPE_GDT) {
                YYUtils.showNativeZutuoyouwen(mActivity, bannerContainer);
            } else {
                com.yyes.csj.YYUtils.showPicXiaoHua(mActivity, bannerContainer);
            }
        }
    }

    public static void showPicOrWorld(Activity mActivity, ViewGroup bannerContainer) {
        if (isload(mActivity).equalsIgnoreCase(showAd) || isload(mActivity).equalsIgnoreCase(showAdNoInt)) {
            if (isShowAdType(mActivity, isShowAdType6) == TYPE_GDT) {
                YYUtils.showNativeTuWeng(mActivity, bannerContainer);
            } else {
                com.yyes.csj.YYUtils.showPicOrWorld(mActivity, bannerContainer);
            }
        }
    }

    public static String hindAd = "2";
    public static String showAd = "1";
    public static String showAdNoInt = "3";

    public static MyBackDialog showBack(Activity mActivity) {
        MyBackDialog myBackDialog = null;
        if (isload(mActivity).equalsIgnoreCase(showAd) || isload(mActivity).equalsIgnoreCase(showAdNoInt)) {
            myBackDialog = CommonUtils.getMyBackDialog(mActivity, TYPE_AD, true);
            myBackDialog.mBtnClose.setVisibility(View.VISIBLE);
            if (AnalyticsConfig.getChannel(mActivity).equalsIgnoreCase("huawei")) {
                if (SevenUtils.isBaiduAdShow(mActivity)) {
                    showPic(mActivity, myBackDialog.getViewAd());
                }
            } else {
                showPic(mActivity, myBackDialog.getViewAd());
            }
        } else {
            myBackDialog = CommonUtils.getMyBackDialog(mActivity, TYPE_AD, false);
        }
        return myBackDialog;
    }

    public static void showXieyi(Activity mActivity) {
        if (isload(mActivity).equalsIgnoreCase(showAd) && !com.yyes.utils.SPUtils.getXieyi(mActivity)) {
            MyXieyiDialog myXieyiDialog = CommonUtils.getMyXieyiDialog(mActivity, TYPE_AD, true);
            if (myXieyiDialog != null) {
                LinearLayout mRlAd = myXieyiDialog.getViewAd();
                myXieyiDialog.mBtnClose.setVisibility(View.VISIBLE);
                if (AnalyticsConfig.getChannel(mActivity).equalsIgnoreCase("huawei")) {
                    if (SevenUtils.isBaiduAdShow(mActivity)) {
                        showPic(mActivity, mRlAd);
                    }
                } else {
                    showPic(mActivity, mRlAd);
                }
            }
        } else {
            CommonUtils.getMyXieyiDialog(mActivity, TYPE_AD, false);
        }
    }

    public static boolean isBaiduAdShow(Context mContext) {
        String huawei_time = SPUtils.getHuaweiTime(mContext);
        long huawei_time_last = 0;
        if (huawei_time != null) {
            huawei_time_last = Long.valueOf(huawei_time);
        }
        int huawei_num = SPUtils.getHuaweiNum(mContext);
        long huawei_time_now = System.currentTimeMillis() / 1000;
        if (huawei_time_now - (huawei_time_last + 1 * 24 * 60 * 60) > 0) {
            huawei_num = huawei_num + 1;
            SPUtils.setHuaweiNum(mContext, huawei_num);
            SPUtils.setHuaweiTime(mContext, huawei_time_now + "");
        }
        if (huawei_num > 1) {
            return true;
        } else {
            return false;
        }
    }

    public static void onResume(Context mContext) {
        if (com.yyes.utils.SPUtils.getXieyi(mContext) || isEndDay(mContext) || isBaiduAdShow(mContext)) {
            MobclickAgent.onResume(mContext);
        }
    }

    public static void onPause(Context mContext) {
        if (com.yyes.utils.SPUtils.getXieyi(mContext) || isEndDay(mContext) || isBaiduAdShow(mContext)) {
            MobclickAgent.onPause(mContext);
        }
    }

    public static boolean isAdShow(Context mContext) {
        String huawei_time = SPUtils.getHuaweiTime(mContext);
        long huawei_time_last = 0;
        if (huawei_time != null) {
            huawei_time_last = Long.valueOf(huawei_time);
        }
        int huawei_num = SPUtils.getHuaweiNum(mContext);
        long huawei_time_now = System.currentTimeMillis() / 1000;
        if (huawei_time_now - (huawei_time_last + 4 * 60 * 60) > 0) {
            huawei_num = huawei_num + 1;
            SPUtils.setHuaweiNum(mContext, huawei_num);
            SPUtils.setHuaweiTime(mContext, huawei_time_now + "");
        }
        if (huawei_num > 1) {
            return true;
        } else {
            return false;
        }
    }
}
