/*
 * Walks from SelectActivity's settings button into SettingsActivity and clicks each row in turn:
 * share, rate, the tvXieyi dialog and the version label.
 */
package com.ninexgen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.bralarex.catanddog.Modes;
import com.bralarex.catanddog.R;
import com.bralarex.catanddog.SelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void eachRowDoesItsAction() {
        Modes.consent(RuntimeEnvironment.getApplication());
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class).setup().get();
        select.findViewById(R.id.btnSetting).performClick();
        // The settings screen is built from the intent SelectActivity actually started, so the
        // button's target is covered.
        Intent started = shadowOf(select).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        assertEquals("设置", settings.mHeader.mTvTitle.getText().toString());

        settings.findViewById(R.id.tvShare).performClick();
        // Share wraps the text intent in a chooser, and the inner intent travels in EXTRA_INTENT.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("分享一款好玩的应用，叫<猫和狗>", share.getStringExtra(Intent.EXTRA_TEXT));

        settings.findViewById(R.id.tvRate).performClick();
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Rate opens the market details page for the app's package id.
        assertEquals("market://details?id=com.bralarex.catanddog", store.getDataString());

        settings.findViewById(R.id.tvXieyi).performClick();
        // The latest alert dialog is the one the click just created; its message must be the
        // xieyi_text string.
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(settings.getString(R.string.xieyi_text), dialog.getMessage().toString());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        String version = ((TextView) settings.findViewById(R.id.tvVersion)).getText().toString();
        // Only a 3.1 substring is required, so the surrounding label text may change.
        assertTrue(version.contains("3.1"));
    }
}
