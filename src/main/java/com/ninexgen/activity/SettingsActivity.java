/*
 * Settings screen on BaseActivity's header: the share item sends a fixed text that includes the
 * app name through CommonUtils, the rate item opens the store page, the agreement item shows a
 * dialog with the agreement text, and the version line shows the build's version name.
 */
package com.ninexgen.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bralarex.catanddog.BuildConfig;
import com.bralarex.catanddog.R;
import com.yyes.utils.CommonUtils;

/**
 * Settings: share the app, rate it, read the user agreement, and the version.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setMyTitle(getResources().getString(R.string.settings_title));
        // INVISIBLE hides the header's right-hand area while keeping its space.
        mHeader.mViewLinear.setVisibility(View.INVISIBLE);
        findViewById(R.id.tvShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The app name is placed between angle brackets inside a fixed share message.
                CommonUtils.shareText(SettingsActivity.this, "分享一款好玩的应用，叫<" + getString(R.string.app_name) + ">");
            }
        });
        findViewById(R.id.tvRate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.openStore(SettingsActivity.this);
            }
        });
        findViewById(R.id.tvXieyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The OK button gets no listener, so it only closes the dialog.
                new AlertDialog.Builder(SettingsActivity.this).setTitle(R.string.xieyi_title)
                        .setMessage(R.string.xieyi_text).setPositiveButton(android.R.string.ok, null).show();
            }
        });
        ((TextView) findViewById(R.id.tvVersion)).setText(getString(R.string.settings_version, BuildConfig.VERSION_NAME));
    }
}
