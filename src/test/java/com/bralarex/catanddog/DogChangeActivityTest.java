/*
 * Robolectric checks of the record-and-answer timer on DogChangeActivity. Recording counts seconds
 * into numtime and shows them as mm:ss. OK then plays a random clip from data_mp3 while the count
 * runs down to 00:00. The tests poll the main looper until the timer text appears. They also check
 * a quick restart, leaving the screen while counting, and deleting a take.
 */
package com.bralarex.catanddog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class DogChangeActivityTest {

    @Before
    public void playableSounds() {
        // Every sound is reported as 1000 ms long with no preparation delay, so the shadow player
        // can prepare and play raw resources.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Runs the main looper until the timer shows text, for at most five seconds. */
    static void waitForTime(DogChangeActivity screen, String text) throws InterruptedException {
        // 100 rounds of 50 ms make the five-second limit; each round runs the timer updates posted
        // to the main looper.
        for (int i = 0; i < 100 && !text.contentEquals(screen.mTvTimeRecoder.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, screen.mTvTimeRecoder.getText().toString());
    }

    @Test
    public void countedSecondsPlayAClipUntilZero() throws InterruptedException {
        DogChangeActivity screen = SoundBoardTest.open(R.id.btnRe, DogChangeActivity.class);
        // Before anything is recorded, OK is hidden and pressing it plays nothing.
        assertEquals(View.INVISIBLE, screen.mBtnRecordOk.getVisibility());
        screen.mBtnRecordOk.performClick();
        assertFalse(screen.mediaPlayer.isPlaying());

        screen.mBtnRecording.performClick();
        waitForTime(screen, "00:02");
        screen.mBtnRecording.performClick();
        assertEquals(View.VISIBLE, screen.mBtnRecordOk.getVisibility());
        // numtime holds the seconds counted while recording; the playback that follows counts them
        // down.
        int counted = screen.numtime;
        screen.mBtnRecordOk.performClick();
        MediaPlayer first = screen.mediaPlayer;
        // A second press on OK releases the first player, which ends in state END, and starts a
        // new clip.
        screen.mBtnRecordOk.performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        SoundBoardTest.assertPlaysOneOf(screen.mediaPlayer, screen.data_mp3);
        assertEquals(24, screen.data_mp3.length);
        // The countdown stops playback at 00:00 and hides OK again.
        waitForTime(screen, "00:00");
        assertFalse(screen.mediaPlayer.isPlaying());
        assertEquals(View.INVISIBLE, screen.mBtnRecordOk.getVisibility());
        assertTrue(counted >= 2);
        // 1.5 s more must leave the display at 00:00, so the countdown neither goes negative nor
        // starts again.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:00", screen.mTvTimeRecoder.getText().toString());
    }

    @Test
    public void restartWithinASecondCountsOnce() throws InterruptedException {
        DogChangeActivity screen = SoundBoardTest.open(R.id.btnRe, DogChangeActivity.class);
        // Start, stop and start again at once; a count of 2 after 1.5 s means the restart did not
        // add a second ticking counter.
        screen.mBtnRecording.performClick();
        screen.mBtnRecording.performClick();
        screen.mBtnRecording.performClick();
        Thread.sleep(1500);
        assertEquals(2, screen.numtime);
    }

    @Test
    public void leavingWhileCountingStopsTheCounter() throws InterruptedException {
        ActivityController<DogChangeActivity> controller = Robolectric.buildActivity(DogChangeActivity.class).setup();
        DogChangeActivity screen = controller.get();
        screen.mBtnRecording.performClick();
        // Back while counting is consumed and closes the screen.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(screen.isFinishing());
        controller.pause().stop().destroy();
        // No main-looper idle runs between the two samples, and the count must not change between
        // them after destroy.
        Thread.sleep(1200);
        int counted = screen.numtime;
        Thread.sleep(1200);
        assertEquals(counted, screen.numtime);
    }

    @Test
    public void deleteResetsTheCount() throws InterruptedException {
        // btnDogSort opens the same screen as btnRe.
        DogChangeActivity screen = SoundBoardTest.open(R.id.btnDogSort, DogChangeActivity.class);
        screen.mBtnRecording.performClick();
        waitForTime(screen, "00:01");
        screen.mBtnRecording.performClick();
        // Delete sets the display back to 00:00 and hides itself, and OK is left with nothing to
        // play.
        screen.mBtnDelete.performClick();
        assertEquals("00:00", screen.mTvTimeRecoder.getText().toString());
        assertEquals(View.INVISIBLE, screen.mBtnDelete.getVisibility());
        screen.mBtnRecordOk.performClick();
        assertFalse(screen.mediaPlayer.isPlaying());
    }
}
