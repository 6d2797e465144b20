/*
 * Voice-changer screen: it records microphone audio into files under the app's records directory,
 * lists them newest first, and replays a chosen file with a pitch and speed preset. The isRecord
 * extra picks the mode: recording mode shows the record button, list mode shows past files, and
 * main mode plays the fileName extra at once in the voice given by state. mFile is the shared
 * current file that showVoices sets and play reads, so a file must be chosen before a voice is
 * tapped. A non-null mRecorder marks a recording in progress, and mPlayer is released before each
 * new playback and on destroy.
 */
package com.ninexgen.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Toast;

import com.bralarex.catanddog.R;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The voice changer: records the voice (IS_RECORDING), lists the recordings (IS_RECORD) or takes
 * the file in "fileName" (IS_MAIN), and plays the chosen file in one of the voices.
 */
public class MainActivity extends BaseActivity {
    public static final int IS_MAIN = 0;
    public static final int IS_RECORDING = 1;
    public static final int IS_RECORD = 2;
    /** Pitch and speed of each voice of R.array.voice_names, by index. */
    private static final float[][] VOICES = {{1f, 1f}, {1.6f, 1.1f}, {0.7f, 0.95f}, {0.5f, 0.8f}, {1f, 1.8f}, {1f, 0.6f}};

    Button mBtnRecord;
    ListView mListView;
    GridView mGridVoices;
    File mDir;
    File[] mFiles;
    File mFile;
    MediaRecorder mRecorder;
    MediaPlayer mPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_voice);
        setMyTitle(getResources().getString(R.string.to_zhenren));
        // INVISIBLE hides the header's right-hand area but keeps its space in the layout.
        mHeader.mViewLinear.setVisibility(View.INVISIBLE);
        mDir = new File(getFilesDir(), "records");
        // The result of mkdirs is ignored when the directory already exists; showRecords relies on
        // this directory existing, since listFiles returns null for a missing one.
        mDir.mkdirs();

        mBtnRecord = (Button) findViewById(R.id.btnRecord);
        mListView = (ListView) findViewById(R.id.listView);
        mGridVoices = (GridView) findViewById(R.id.gridVoices);
        mGridVoices.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.voice_names)));
        mGridVoices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                play(position);
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions match mFiles because showRecords builds the adapter names in the same
                // sorted order.
                showVoices(mFiles[position]);
            }
        });
        mBtnRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A live recorder means the button currently reads stop, so this tap ends the
                // recording instead of starting another.
                if (mRecorder != null) {
                    stopRecording();
                } else if (Build.VERSION.SDK_INT >= 23
                        && checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 is not checked in onRequestPermissionsResult; a grant there
                    // starts recording directly.
                    requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                } else {
                    startRecording();
                }
            }
        });

        // With no extra the screen opens in list mode, IS_RECORD.
        int isRecord = getIntent().getIntExtra("isRecord", IS_RECORD);
        if (isRecord != IS_RECORDING) {
            mBtnRecord.setVisibility(View.GONE);
        }
        if (isRecord == IS_MAIN) {
            mListView.setVisibility(View.GONE);
            showVoices(new File(getIntent().getStringExtra("fileName")));
            // The state extra indexes VOICES, so it must be 0 to 5 to match the six presets; the
            // default 0 is the unchanged voice {1, 1}.
            play(getIntent().getIntExtra("state", 0));
        } else {
            showRecords();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults comes from a cancelled request, so it is treated like a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startRecording();
        }
    }

    /** Records into a new timestamped file of mDir; the file is made first, the recorder overwrites it. */
    private void startRecording() {
        // Millisecond timestamps keep names unique for recordings started at least 1 ms apart.
        File file = new File(mDir, "voice_" + System.currentTimeMillis() + ".m4a");
        MediaRecorder recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(file.getPath());
        try {
            file.createNewFile();
            // If prepare fails, the recorder is released and the empty file deleted, so no blank
            // entry appears in the list.
            recorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            recorder.release();
            file.delete();
            return;
        }
        recorder.start();
        // The fields are set only after start succeeds, so mRecorder != null means a recording is
        // running.
        mRecorder = recorder;
        mFile = file;
        mBtnRecord.setText(R.string.voice_stop);
    }

    private void stopRecording() {
        mRecorder.stop();
        mRecorder.release();
        mRecorder = null;
        mBtnRecord.setText(R.string.voice_record);
        // The list is refreshed so the new file appears at the top, and then that file becomes the
        // current one for the voice grid.
        showRecords();
        showVoices(mFile);
    }

    /** Lists the recordings of mDir, newest first. */
    private void showRecords() {
        mFiles = mDir.listFiles();
        // Reversed arguments give newest first: for a modified at 100 and b at 200,
        // Long.compare(200, 100) is 1, so a sorts after b.
        Arrays.sort(mFiles, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        String[] names = new String[mFiles.length];
        for (int i = 0; i < mFiles.length; i++) {
            names[i] = mFiles[i].getName();
        }
        mListView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }

    private void showVoices(File file) {
        mFile = file;
        mGridVoices.setVisibility(View.VISIBLE);
    }

    /** Plays mFile in the voice of VOICES[voice]. */
    private void play(int voice) {
        if (mPlayer != null) {
            // Releasing first ends any earlier playback, so only one voice plays at a time.
            mPlayer.release();
        }
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(mFile.getPath());
            mPlayer.prepare();
        } catch (IOException e) {
            Toast.makeText(this, R.string.voice_error, Toast.LENGTH_SHORT).show();
            return;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            // Below API 23 PlaybackParams is unavailable, so the file plays unchanged whatever
            // voice was tapped; for example, voice 1 plays at pitch 1.6 and speed 1.1.
            mPlayer.setPlaybackParams(new PlaybackParams().setPitch(VOICES[voice][0]).setSpeed(VOICES[voice][1]));
        }
        mPlayer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A recording still running when the screen closes is stopped and released; its file stays
        // in mDir.
        if (mRecorder != null) {
            mRecorder.stop();
            mRecorder.release();
        }
        if (mPlayer != null) {
            mPlayer.release();
        }
    }
}
