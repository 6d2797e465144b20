package com.yyes.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.yyes.MyBackDialog;
import com.yyes.MyXieyiDialog;

/**
 * Manifest meta-data, the agreement and leave dialogs, and the start-up prompts of SelectActivity.
 */
public class CommonUtils {

    /**
     * The manifest meta-data value of key, "" when it is absent.
     */
    public static String getMetaDataFromAppication(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get(key) != null) {
                return String.valueOf(metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Shows the user agreement and returns it, or returns null once consent is saved.
     */
    public static MyXieyiDialog getMyXieyiDialog(Activity activity, String type, boolean showAd) {
        if (SPUtils.getXieyi(activity)) {
            return null;
        }
        MyXieyiDialog dialog = new MyXieyiDialog(activity);
        dialog.getViewAd().setVisibility(showAd ? View.VISIBLE : View.GONE);
        dialog.show();
        return dialog;
    }

    /**
     * Shows the leave dialog and returns it; its ad area shows only when showAd is set.
     */
    public static MyBackDialog getMyBackDialog(Activity activity, String type, boolean showAd) {
        MyBackDialog dialog = new MyBackDialog(activity);
        dialog.getViewAd().setVisibility(showAd ? View.VISIBLE : View.GONE);
        dialog.show();
        return dialog;
    }

    /**
     * Prepares the leave dialog of the given ad type: it is built when it is shown, so nothing is
     * loaded ahead here.
     */
    public static void initMyBackDialog(Context context, String type) {
    }

    /**
     * Stand-in for the maker's update check: its server can't be reached here, so it finds no newer
     * version and shows nothing.
     */
    public static void isVersion(Activity activity) {
    }

    /**
     * Asks once for a rating; OK opens this package's store page.
     */
    public static void rate(final Activity activity) {
        if (com.bralarex.catanddog.SPUtils.getPinFen(activity)) {
            return;
        }
        com.bralarex.catanddog.SPUtils.savePinFen(activity, true);
        new AlertDialog.Builder(activity).setMessage("喜欢的话，给个好评吧！")
                .setPositiveButton("去评分", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openStore(activity);
                    }
                }).setNegativeButton("以后再说", null).show();
    }

    public static void openStore(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Asks to share the app until it has been shared; OK opens the share chooser with text.
     */
    public static void share(final Activity activity, final String text) {
        if (com.bralarex.catanddog.SPUtils.getShare(activity)) {
            return;
        }
        new AlertDialog.Builder(activity).setMessage("把好玩的应用分享给朋友吧！")
                .setPositiveButton("分享", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        shareText(activity, text);
                        com.bralarex.catanddog.SPUtils.saveShare(activity, true);
                    }
                }).setNegativeButton("取消", null).show();
    }

    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }
}
