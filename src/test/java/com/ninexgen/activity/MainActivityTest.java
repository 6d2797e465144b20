/*
 * Exercises the voice recorder screen reached from FunListActivity: the microphone permission, the
 * order of the recordings list, and playback with each voice's pitch and speed. A MediaPlayer
 * shadow keeps the PlaybackParams that were set. setUp gives every data source a 1000 ms duration
 * and creates the records folder that the screen reads. Tests open the screen through openRow,
 * which clicks a row's button and builds MainActivity from the intent that click started. They
 * seed recordings with file, whose modification times set the expected order.
 */
package com.ninexgen.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bralarex.catanddog.FunListActivity;
import com.bralarex.catanddog.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.ShadowPitchPlayer.class)
public class MainActivityTest {
    /** MediaPlayer's playback params are native: this keeps the ones set. */
    @Implements(MediaPlayer.class)
    public static class ShadowPitchPlayer extends ShadowMediaPlayer {
        /**
         * Stays null until the app sets params, so reads before that return null.
         */
        private PlaybackParams params;

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            this.params = params;
        }

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }
    }

    private Application app;
    private File dir;

    @Before
    public void setUp() {
        // Every data source gets a 1000 ms duration and no preparation delay, so the shadow player
        // can prepare and start any path.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        app = RuntimeEnvironment.getApplication();
        dir = new File(app.getFilesDir(), "records");
        // Created up front so listFiles returns an empty array rather than null before any take
        // exists.
        dir.mkdirs();
    }

    /** Clicks btnGo of FunListActivity's row and starts the screen it opens. */
    private MainActivity openRow(int row) {
        FunListActivity list = Robolectric.buildActivity(FunListActivity.class).setup().get();
        ListView listView = (ListView) list.findViewById(R.id.listView);
        listView.getAdapter().getView(row, null, listView).findViewById(R.id.btnGo).performClick();
        // The intent the click started; its extras choose the screen's mode once it is built from
        // them.
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static void tap(AdapterView<?> view, int position) {
        // The position also serves as the row id.
        view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
    }

    private static File file(File dir, String name, long time) throws Exception {
        File file = new File(dir, name);
        file.createNewFile();
        // Sets the time the list is sorted by; the files themselves stay empty.
        file.setLastModified(time);
        return file;
    }

    @Test
    public void recordingAsksForTheMicThenKeepsTheTakeInTheListAndOffersVoices() {
        MainActivity activity = openRow(1);
        // Without the permission the first click only asks for it and writes no file.
        activity.mBtnRecord.performClick();
        assertEquals(Manifest.permission.RECORD_AUDIO,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(0, dir.listFiles().length);

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Request code 1 with a grant; the shadow grant above makes later permission checks pass
        // as well.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(View.GONE, activity.mGridVoices.getVisibility());
        activity.mBtnRecord.performClick();

        File[] takes = dir.listFiles();
        assertEquals(1, takes.length);
        assertTrue(takes[0].getName().endsWith(".m4a"));
        // The new take's file name becomes the first row.
        assertEquals(takes[0].getName(), activity.mListView.getAdapter().getItem(0));
        assertEquals(View.VISIBLE, activity.mGridVoices.getVisibility());
    }

    @Test
    public void listShowsRecordingsNewestFirstAndNoRowsWhenEmpty() throws Exception {
        // Opened before any file exists, so the list has zero rows.
        assertEquals(0, openRow(2).mListView.getAdapter().getCount());

        // Created in an order that differs from both name order and time order, so only
        // newest-modified-first gives c, b, a.
        file(dir, "a.m4a", 1000000000L);
        file(dir, "c.m4a", 3000000000L);
        file(dir, "b.m4a", 2000000000L);
        ListView listView = openRow(2).mListView;
        assertEquals(3, listView.getAdapter().getCount());
        String[] newestFirst = {"c.m4a", "b.m4a", "a.m4a"};
        for (int i = 0; i < newestFirst.length; i++) {
            assertEquals(newestFirst[i], listView.getAdapter().getItem(i));
        }
    }

    @Test
    public void aVoicePlaysTheFileWithItsPitchAndSpeed() throws Exception {
        File old = file(dir, "old.m4a", 1000000000L);
        File take = file(dir, "new.m4a", 2000000000L);
        MainActivity activity = openRow(2);
        // Row 0 is new.m4a, the newest file; voice 1 must play it at pitch 1.6 and speed 1.1.
        tap(activity.mListView, 0);
        tap(activity.mGridVoices, 1);
        assertPlaying(activity.mPlayer, take, 1.6f, 1.1f);

        // Opens the screen directly with a path and state 2, which must start playback at pitch
        // 0.7 and speed 0.95 without any tap.
        Intent intent = new Intent(app, MainActivity.class).putExtra("isRecord", MainActivity.IS_MAIN)
                .putExtra("fileName", old.getPath()).putExtra("state", 2);
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertPlaying(activity.mPlayer, old, 0.7f, 0.95f);
    }

    private static void assertPlaying(MediaPlayer player, File file, float pitch, float speed) {
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        // The shadow stores a string source as DataSource.toDataSource of the path, so the
        // expected value is built the same way.
        assertEquals(DataSource.toDataSource(file.getPath()), shadowOf(player).getDataSource());
        // A delta of 0 demands exact float values.
        assertArrayEquals(new float[]{pitch, speed},
                new float[]{player.getPlaybackParams().getPitch(), player.getPlaybackParams().getSpeed()}, 0f);
    }
}
