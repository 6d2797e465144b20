/*
 * Robolectric checks of the first screens. The splash screen shows the agreement on a first start:
 * Cancel closes everything without saving, and OK saves consent and opens SelectActivity. Once
 * consent is stored, the dialog does not come back. In ad mode the splash screen waits before it
 * moves on. SelectActivity asks once for a rating and asks to share until the user has shared, and
 * the share gate sits on one button. Back on SelectActivity asks with the leave dialog.
 */
package com.bralarex.catanddog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.yyes.MyBackDialog;
import com.yyes.MyXieyiDialog;
import com.yyes.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Robolectric gives each test a new application, so every test starts from empty preferences.
     */
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstStartCancelSavesNothingAndFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MyXieyiDialog dialog = (MyXieyiDialog) ShadowDialog.getLatestDialog();
        // Back does not close the agreement dialog.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // Cancel closes the dialog and the splash screen, saves nothing and starts nothing.
        dialog.mTvCancel.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        assertFalse(SPUtils.getXieyi(app));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void firstStartOkSavesConsentAndOpensSelect() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((MyXieyiDialog) ShadowDialog.getLatestDialog()).mTvOK.performClick();
        assertTrue(SPUtils.getXieyi(app));
        assertEquals(SelectActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A second start with consent saved shows no new dialog: the agreement stays the latest,
        // and only one dialog was ever shown.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MyXieyiDialog.class, ShadowDialog.getLatestDialog().getClass());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void adModeOpensSelectAfterTheNoAdSplash() {
        Modes.consent(app);
        Modes.adMode(app);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // idle() runs only tasks due now, so nothing has started yet.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Moving the clock on 2000 ms lets the delayed hand-over to SelectActivity run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(SelectActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void gatedButtonSharesFirstThenOpensItsScreen() {
        Modes.consent(app);
        Modes.adMode(app);
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class).setup().get();
        // The first tap goes through the share gate and opens the chooser; once shared, the same
        // button opens AnimalScreenActivity.
        select.mBtn4.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(select).getNextStartedActivity().getAction());
        select.mBtn4.performClick();
        assertEquals(AnimalScreenActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void selectAsksForARatingOnceAndToShareUntilShared() {
        Modes.consent(app);
        Modes.adMode(app);
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class).setup().get();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The rating question is shown first and the share question second.
        assertEquals(2, shown.size());
        ((AlertDialog) shown.get(0)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((AlertDialog) shown.get(1)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the latest start first, so the share chooser comes before
        // the store page opened by the earlier click.
        Intent chooser = shadowOf(select).getNextStartedActivity();
        // The shared text sits in the intent wrapped inside the chooser.
        assertEquals("分享一款好玩的应用，叫<猫和狗>", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("market://details?id=com.bralarex.catanddog", shadowOf(select).getNextStartedActivity().getDataString());
        Robolectric.buildActivity(SelectActivity.class).setup();
        // The count stays at 2: the rating was already asked and sharing is saved, so a new
        // SelectActivity asks nothing.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void leaveDialogOkFinishesSelect() {
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class).setup().get();
        // Back opens the leave dialog and does not close the screen.
        select.onBackPressed();
        MyBackDialog dialog = (MyBackDialog) ShadowDialog.getLatestDialog();
        assertFalse(select.isFinishing());
        dialog.mTvOK.performClick();
        assertTrue(select.isFinishing());
    }
}
