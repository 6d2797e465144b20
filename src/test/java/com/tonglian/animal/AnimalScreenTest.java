/*
 * Tests the animal-screen grid and its info screen, whose play button starts AlertService, which
 * places animal images on screen as overlay windows. Helpers tap grid items and open the info
 * screen with its item unlocked through this package's int SPUtils. They also collect overlay
 * windows from the shadow WindowManager and run the service's start command with a short idle.
 * Because frames are paused, delayed and moving overlays advance only as the tests move the looper
 * clock.
 */
package com.tonglian.animal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.bralarex.catanddog.AnimalScreenActivity;
import com.bralarex.catanddog.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnimalScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    // Frames then come only as the clock moves, rather than all at once, so animations take their time.
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void resumeFrames() {
        ShadowChoreographer.setPaused(false);
    }

    private Activity tapItem(int position) {
        AnimalScreenActivity activity = Robolectric.buildActivity(AnimalScreenActivity.class).setup().get();
        GridView grid = (GridView) activity.findViewById(R.id.gridView);
        // Uses id 0 for the clicked row.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
        return activity;
    }

    private Activity openInfo(int position) {
        // Stores the position as the unlock value, so the tap starts the info screen instead of
        // the chooser seen in the locked test.
        SPUtils.saveShare(app, position);
        Intent intent = shadowOf(tapItem(position)).getNextStartedActivity();
        return Robolectric.buildActivity(AnimalScreenInfoActivity.class, intent).setup().get();
    }

    private static List<View> overlays(Context context) {
        List<View> found = new ArrayList<View>();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Only overlay-type windows count, so the activity's own windows are left out.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (((WindowManager.LayoutParams) v.getLayoutParams()).type
                    == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                found.add(v);
            }
        }
        return found;
    }

    private int y(View view) {
        // Vertical position of the overlay window, compared against half the display height.
        return ((WindowManager.LayoutParams) view.getLayoutParams()).y;
    }

    private ServiceController<AlertService> runService(Intent intent) {
        ServiceController<AlertService> service =
                Robolectric.buildService(AlertService.class, intent).create().startCommand(0, 1);
        // 100 ms of looper time runs what the service posts right away, but not delayed work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return service;
    }

    @Test
    public void lockedItemSavesUnlockAndOpensChooser() {
        // Sets the app's boolean share flag, which is separate from the int unlock value read
        // below.
        com.bralarex.catanddog.SPUtils.saveShare(app, true);
        Activity activity = tapItem(3);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        // Tapping a locked item stores its position as the unlock value.
        assertEquals(3, SPUtils.getShare(app));
        // The app's boolean "share" flag lives beside the unlock value, untouched.
        assertTrue(com.bralarex.catanddog.SPUtils.getShare(app));
    }

    @Test
    public void unlockedItemOpensItsAnimal() {
        Activity info = openInfo(4);
        // Item 4 shows title5, so titles are numbered from 1.
        assertEquals(app.getString(R.string.title5),
                ((TextView) info.findViewById(R.id.tvHeaderTitle)).getText().toString());
    }

    @Test
    public void playShowsAnimalsImmediatelyAndStopTakesThemOff() {
        ShadowSettings.setCanDrawOverlays(true);
        Activity info = openInfo(4);
        // The bare start from the grid shows nothing.
        runService(shadowOf(app).getNextStartedService());
        assertEquals(0, overlays(app).size());

        info.findViewById(R.id.btnPlay).performClick();
        ServiceController<AlertService> service = runService(shadowOf(app).getNextStartedService());
        List<View> views = overlays(app);
        // Play shows three overlays within 100 ms; the first uses the snake image and sits in the
        // upper half of the screen.
        assertEquals(3, views.size());
        assertEquals(R.drawable.icon_snake,
                shadowOf(((ImageView) views.get(0)).getDrawable()).getCreatedFromResId());
        assertTrue(y(views.get(0)) < app.getResources().getDisplayMetrics().heightPixels / 2);

        info.findViewById(R.id.btnStop).performClick();
        // Stop asks the system to stop AlertService; destroying the controller then runs its
        // teardown, which must remove every overlay.
        assertEquals(AlertService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertEquals(0, overlays(app).size());
    }

    @Test
    public void delayedAnimalsComeLateFromBelowAndLeaveAtTheEnd() {
        ShadowSettings.setCanDrawOverlays(true);
        Activity info = openInfo(0);
        // Drains the queue so the next read returns the service started by play.
        shadowOf(app).getNextStartedService(); // the grid's bare start
        info.findViewById(R.id.rbDelay).performClick();
        info.findViewById(R.id.rbScreenDown).performClick();
        ((Spinner) info.findViewById(R.id.spinnerDelay)).setSelection(1);
        ((SeekBar) info.findViewById(R.id.discreteSeekBar)).setProgress(2);
        // Seek bar progress 2 shows a count of 2 in the tips text.
        assertEquals(app.getString(R.string.animal_screen_count, 2),
                ((TextView) info.findViewById(R.id.seekBarTips)).getText().toString());
        info.findViewById(R.id.btnPlay).performClick();
        runService(shadowOf(app).getNextStartedService());
        // Nothing appears after 9 s, but two overlays are shown by 10 s, so the chosen delay lies
        // between those times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(0, overlays(app).size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<View> views = overlays(app);
        assertEquals(2, views.size());
        int start = y(views.get(0));
        // With the bottom-start option, overlays begin in the lower half of the screen.
        assertTrue(start > app.getResources().getDisplayMetrics().heightPixels / 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second later the first overlay is higher, so it moves upward.
        assertTrue(y(views.get(0)) < start);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Four more seconds and all overlays are removed.
        assertEquals(0, overlays(app).size());
    }

    @Test
    public void playWithoutOverlayPermissionAsksForIt() {
        ShadowSettings.setCanDrawOverlays(false);
        Activity info = openInfo(0);
        shadowOf(app).getNextStartedService(); // the grid's bare start
        info.findViewById(R.id.btnPlay).performClick();
        // Without overlay permission, play opens the system overlay-permission screen for this
        // package.
        Intent asked = shadowOf(info).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertEquals("package:" + app.getPackageName(), asked.getDataString());
        // The queue was drained earlier, so null shows that play started no service.
        assertEquals(null, shadowOf(app).getNextStartedService());
    }
}
