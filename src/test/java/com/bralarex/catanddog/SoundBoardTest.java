/*
 * Robolectric checks of the sound-board screens opened from SelectActivity. A grid of tiles plays
 * a raw sound and moves a check mark. Each new tap releases the previous player. DogActivity also
 * records, answers OK with a random clip from data_mp3 and can play a picked file. Back stops
 * playback and closes, except in ad mode, where AnimalActivity first asks with the leave dialog.
 * Helpers open a screen from its button, tap tiles and read the mark.
 */
package com.bralarex.catanddog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;

import com.yyes.MyBackDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SoundBoardTest {

    @Before
    public void playableSounds() {
        // Every sound is reported as 1000 ms long and ready at once, so the shadow player can play
        // raw resources.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Starts the screen that the given SelectActivity button opens. */
    static <T extends Activity> T open(int buttonId, Class<T> screen) {
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class).setup().get();
        select.findViewById(buttonId).performClick();
        Intent intent = shadowOf(select).getNextStartedActivity();
        // Asserts that the button targets the expected screen before starting it with the same
        // intent.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void tap(GridView grid, int position) {
        // No real tile view is needed; this runs the grid's item click listener for the position.
        grid.performItemClick(null, position, 0);
    }

    static boolean marked(GridView grid, int position) {
        // A tile is marked when its imgCheck view is visible in a freshly built row.
        return grid.getAdapter().getView(position, null, grid).findViewById(R.id.imgCheck).getVisibility() == View.VISIBLE;
    }

    /** The player plays, and its sound is one of the given set. */
    static void assertPlaysOneOf(MediaPlayer player, int[] sounds) {
        assertTrue(player.isPlaying());
        // getSourceResId gives the raw resource the player was last set to.
        int played = shadowOf(player).getSourceResId();
        assertTrue(Arrays.stream(sounds).anyMatch(id -> id == played));
    }

    @Test
    public void catTileTapPlaysItsSoundAndMovesTheMark() {
        DogActivity cats = open(R.id.btn1, DogActivity.class);
        GridView grid = cats.findViewById(R.id.gridView);
        // 30 cat tiles, with the first marked before any tap.
        assertEquals(30, grid.getAdapter().getCount());
        assertTrue(marked(grid, 0));
        tap(grid, 3);
        // Positions are zero-based and the sound names one-based: position 3 plays cat_4.
        assertEquals(R.raw.cat_4, shadowOf(cats.mediaPlayer).getSourceResId());
        assertTrue(cats.mediaPlayer.isPlaying());
        assertTrue(marked(grid, 3));
        assertEquals(false, marked(grid, 0));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.to_cat), cats.mHeader.mTvTitle.getText().toString());
    }

    @Test
    public void dogRecordStopOkAnswersWithASoundOfTheSet() {
        DogActivity dogs = open(R.id.btn2, DogActivity.class);
        assertEquals(24, ((GridView) dogs.findViewById(R.id.gridView)).getAdapter().getCount());
        // The first press starts recording and keeps OK gone; the second stops it and shows OK and
        // Delete.
        dogs.mBtnRecording.performClick();
        assertEquals(View.GONE, dogs.mBtnRecordOk.getVisibility());
        dogs.mBtnRecording.performClick();
        assertEquals(View.VISIBLE, dogs.mBtnRecordOk.getVisibility());
        assertEquals(View.VISIBLE, dogs.mBtnDelete.getVisibility());
        dogs.mBtnRecordOk.performClick();
        // OK hides itself and answers with a sound from the dog set.
        assertEquals(View.GONE, dogs.mBtnRecordOk.getVisibility());
        assertPlaysOneOf(dogs.mediaPlayer, dogs.data_mp3);
    }

    @Test
    public void pickedFilePlaysAfterATileAndOkStillAnswersWithATileSound() {
        DogActivity dogs = open(R.id.btn2, DogActivity.class);
        tap(dogs.findViewById(R.id.gridView), 2);
        // As on a device, a call that the player's state does not allow throws.
        shadowOf(dogs.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        Uri song = Uri.parse("file:///sdcard/Music/bark.mp3");
        // Request code 1000 with RESULT_OK hands in the picked file; mFileName takes the last
        // segment of its path.
        dogs.onActivityResult(1000, Activity.RESULT_OK, new Intent().setData(song));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("bark.mp3", dogs.mFileName);
        // The file, not a raw resource, becomes the player's data source.
        assertEquals(DataSource.toDataSource(dogs, song), shadowOf(dogs.mediaPlayer).getDataSource());
        assertTrue(dogs.mediaPlayer.isPlaying());
        // Recording, stopping and OK after a picked file still answer from data_mp3.
        dogs.mBtnRecording.performClick();
        dogs.mBtnRecording.performClick();
        dogs.mBtnRecordOk.performClick();
        assertPlaysOneOf(dogs.mediaPlayer, dogs.data_mp3);
    }

    @Test
    public void deleteDiscardsTheTakeAndBackStopsAndCloses() {
        DogActivity dogs = open(R.id.btn2, DogActivity.class);
        GridView grid = dogs.findViewById(R.id.gridView);
        tap(grid, 5);
        // Position 5 plays dog_6.
        assertEquals(R.raw.dog_6, shadowOf(dogs.mediaPlayer).getSourceResId());
        dogs.mBtnRecording.performClick();
        // Starting to record stops the tile sound.
        assertTrue(!dogs.mediaPlayer.isPlaying());
        dogs.mBtnRecording.performClick();
        // Delete hides itself and makes the record button clickable again.
        dogs.mBtnDelete.performClick();
        assertEquals(View.GONE, dogs.mBtnDelete.getVisibility());
        assertTrue(dogs.mBtnRecording.isClickable());
        MediaPlayer first = dogs.mediaPlayer;
        tap(grid, 5);
        // Tapping again releases the player the earlier tap made.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        // Back stops playback and closes the screen.
        dogs.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(!dogs.mediaPlayer.isPlaying());
        assertTrue(dogs.isFinishing());
    }

    @Test
    public void animalTileTapPlaysItsSound() {
        AnimalActivity animals = open(R.id.btn3, AnimalActivity.class);
        GridView grid = animals.findViewById(R.id.gridView);
        // 33 animal tiles: the last one, 32, plays the zebra, and the first, 0, plays the bear.
        assertEquals(33, grid.getAdapter().getCount());
        tap(grid, 32);
        assertEquals(R.raw.a_zebra, shadowOf(animals.mediaPlayer).getSourceResId());
        assertTrue(animals.mediaPlayer.isPlaying());
        assertTrue(marked(grid, 32));
        MediaPlayer zebra = animals.mediaPlayer;
        tap(grid, 0);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(zebra).getState());
        assertEquals(R.raw.a_bear, shadowOf(animals.mediaPlayer).getSourceResId());
    }

    @Test
    public void animalBackAsksInAdModeAndClosesOtherwise() {
        AnimalActivity animals = open(R.id.btn3, AnimalActivity.class);
        // On fresh preferences the header's back closes the screen at once.
        animals.mHeader.mBtnBack.performClick();
        assertTrue(animals.isFinishing());

        // Consent keeps the agreement dialog away, and ad mode makes back ask first.
        Modes.consent(RuntimeEnvironment.getApplication());
        Modes.adMode(RuntimeEnvironment.getApplication());
        animals = open(R.id.btn3, AnimalActivity.class);
        animals.mHeader.mBtnBack.performClick();
        assertTrue(!animals.isFinishing());
        ((MyBackDialog) ShadowDialog.getLatestDialog()).mTvOK.performClick();
        assertTrue(animals.isFinishing());
    }
}
