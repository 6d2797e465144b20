/*
 * Shows a grid of dog or cat sound cells and plays the matching raw sound when a cell is tapped;
 * the "isDogOrCat" intent extra chooses which. The mode sets the status bar colour, header title,
 * button drawables and the data_mp3 array. Its indices must line up with the adapter's image and
 * text arrays, because a grid position is used directly as an index into data_mp3. A record button
 * flow switches button icons, visibility and tip text, and its OK button answers with a random
 * sound from the same array. One MediaPlayer field is shared by every path: play() either replaces
 * it with one built from a raw resource or resets it to stream a picked file Uri, and onDestroy
 * releases it.
 */
package com.bralarex.catanddog;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ninexgen.activity.BaseActivity;
import com.ninexgen.libs.utils.Utils;

import java.io.IOException;
import java.util.Random;

public class DogActivity extends BaseActivity {

    int current;
    boolean flag = true;
    /**
     * Flipped by initPalay; callers set it false first, so the call ends with it true and does not
     * stop the player.
     */
    boolean isPause = true;
    boolean isLocal = false;
    int num = 10;
    /**
     * Index of the sound to play, shared by the grid click, the OK button's random pick and
     * play(); it must stay below data_mp3.length.
     */
    private int position = 0;
    /**
     * Uri of a file picked through onActivityResult; when non-null, play() streams it instead of a
     * raw resource, and the grid and OK paths clear it to null before playing.
     */
    Uri data = null;
    /**
     * Replaced rather than reused each time play() takes the raw-resource branch, so listeners set
     * on an older instance do not carry over.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    boolean isProgress = false;
    /**
     * Ends up holding only the last path segment of the picked file, e.g. "/sdcard/Music/a.mp3"
     * becomes "a.mp3".
     */
    String mFileName;
    boolean isDogOrCat = true;
    int max;
    ImageButton mBtnRecording, mBtnDelete, mBtnRecordOk;
    TextView mTvTip;
    /**
     * True between the first and second taps of mBtnRecording.
     */
    boolean isRecorder = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_activity_dog);
        mGridView = (GridView) findViewById(R.id.gridView);
        mBtnRecording = (ImageButton) findViewById(R.id.btnRecording);
        mBtnDelete = (ImageButton) findViewById(R.id.btnDelete);
        mBtnRecordOk = (ImageButton) findViewById(R.id.btnRecordOk);
        mAdapter = new DogAdapter(this);
        mGridView.setAdapter(mAdapter);
        SevenUtils.showBannerByHome2(this, (ViewGroup) findViewById(R.id.viewAd));
        mGridView.setOnItemClickListener(mOnItemClickListener);

        setMyTitle(getString(R.string.ghost_sound));
        mHeader.mViewLinear.setVisibility(View.INVISIBLE);

        // Defaults to true, so an intent without the extra opens dog mode.
        isDogOrCat = getIntent().getBooleanExtra("isDogOrCat", true);
        mAdapter.setDogOrCat(isDogOrCat);
        if (isDogOrCat) {
            // setStatusBarColor exists from API 21, and it only takes effect with the translucent
            // flag cleared and the bar-background flag added.
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().setStatusBarColor(getResources().getColor(R.color.main_title));
            }
            mHeader.mTvTitle.setText(R.string.to_dog);
            // 24 dog sounds, one per entry in dogimgs and dogtexts, so grid position i plays
            // dog_(i+1).
            data_mp3 = new int[]{
                    R.raw.dog_1,
                    R.raw.dog_2,
                    R.raw.dog_3,
                    R.raw.dog_4,
                    R.raw.dog_5,
                    R.raw.dog_6,
                    R.raw.dog_7,
                    R.raw.dog_8,
                    R.raw.dog_9,
                    R.raw.dog_10,
                    R.raw.dog_11,
                    R.raw.dog_12,
                    R.raw.dog_13,
                    R.raw.dog_14,
                    R.raw.dog_15,
                    R.raw.dog_16,
                    R.raw.dog_17,
                    R.raw.dog_18,
                    R.raw.dog_19,
                    R.raw.dog_20,
                    R.raw.dog_21,
                    R.raw.dog_22,
                    R.raw.dog_23,
                    R.raw.dog_24
            };
            // setImgs rebuilds the adapter's check map for 24 entries and checks cell 0; the
            // notify call then redraws the grid with the new arrays.
            mAdapter.setImgs(dogimgs);
            mAdapter.setTexts(dogtexts);
            mAdapter.notifyDataSetChanged();
        } else {
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().setStatusBarColor(getResources().getColor(R.color.cat_color));
            }
            mHeader.findViewById(R.id.layout_parent).setBackgroundColor(getResources().getColor(R.color.cat_color));
            mHeader.mTvTitle.setText(R.string.to_cat);
            // 30 cat sounds matching the 30 cat images and texts the adapter holds by default,
            // which cat mode keeps, so no setImgs call is made here.
            data_mp3 = new int[]{
                    R.raw.cat_1,
                    R.raw.cat_2,
                    R.raw.cat_3,
                    R.raw.cat_4,
                    R.raw.cat_5,
                    R.raw.cat_6,
                    R.raw.cat_7,
                    R.raw.cat_8,
                    R.raw.cat_9,
                    R.raw.cat_10,
                    R.raw.cat_11,
                    R.raw.cat_12,
                    R.raw.cat_13,
                    R.raw.cat_14,
                    R.raw.cat_15,
                    R.raw.cat_16,
                    R.raw.cat_17,
                    R.raw.cat_18,
                    R.raw.cat_19,
                    R.raw.cat_20,
                    R.raw.cat_21,
                    R.raw.cat_22,
                    R.raw.cat_23,
                    R.raw.cat_24,
                    R.raw.cat_25,
                    R.raw.cat_26,
                    R.raw.cat_27,
                    R.raw.cat_28,
                    R.raw.cat_29,
                    R.raw.cat_30
            };

            mBtnRecording.setBackgroundResource(R.drawable.cat_circle);
            mBtnRecording.setImageResource(R.drawable.cat_start_selector);
            mBtnDelete.setBackgroundResource(R.drawable.cat_delete_selector);
            mBtnRecordOk.setBackgroundResource(R.drawable.cat_tick_selector);
        }
        // isPause starts true, so this first call sets it false and stops the player before
        // anything has played.
        initPalay();
        mTvTip = (TextView) findViewById(R.id.tvTip);

        mBtnRecording.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // First tap shows the stop icon and recording tip. Second tap restores the start
                // icon, reveals delete and OK, and makes this button unclickable until one of them
                // re-enables it.
                if (!isRecorder) {
                    if (isDogOrCat) {
                        mBtnRecording.setImageResource(R.drawable.dog_stop_selector);
                    } else {
                        mBtnRecording.setImageResource(R.drawable.cat_stop_selector);
                    }
                    isRecorder = true;
                    mTvTip.setText(R.string.tip_recoding);
                } else {
                    if (isDogOrCat)
                        mBtnRecording.setImageResource(R.drawable.dog_start_selector);
                    else
                        mBtnRecording.setImageResource(R.drawable.cat_start_selector);
                    isRecorder = false;
                    mTvTip.setText(R.string.tip_go);
                    mBtnDelete.setVisibility(View.VISIBLE);
                    mBtnRecordOk.setVisibility(View.VISIBLE);
                    mBtnRecording.setClickable(false);
                }
                // Either tap halts a sound that is still playing.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            }
        });
        mBtnRecordOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isDogOrCat)
                    mBtnRecording.setImageResource(R.drawable.dog_start_selector);
                else
                    mBtnRecording.setImageResource(R.drawable.cat_start_selector);
                mBtnRecording.setClickable(true);
                isRecorder = false;
                mTvTip.setText(R.string.tip_recorder);
                mBtnDelete.setVisibility(View.GONE);
                mBtnRecordOk.setVisibility(View.GONE);
                // answer with a random sound
                Random random = new Random();
                // nextInt(length) yields 0..length-1, e.g. 0..23 in dog mode, so the index is
                // valid for data_mp3; the grid highlight is not moved to it.
                position = random.nextInt(data_mp3.length);
                // Clearing the Uri sends play() into the raw-resource branch.
                data = null;
                play();
            }
        });
        mBtnDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isDogOrCat)
                    mBtnRecording.setImageResource(R.drawable.dog_start_selector);
                else
                    mBtnRecording.setImageResource(R.drawable.cat_start_selector);
                mBtnRecording.setClickable(true);
                isRecorder = false;
                mTvTip.setText(R.string.tip_recorder);
                mBtnDelete.setVisibility(View.GONE);
                mBtnRecordOk.setVisibility(View.GONE);
                // Delete returns to the idle state without playing anything.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            }
        });
    }

    /**
     * Stops the player only when isPause was true on entry, then sets it false. With isPause
     * false, as the grid click and onActivityResult set it, the call just sets it true and leaves
     * playback alone.
     */
    private void initPalay() {
        if (!isPause) {
            isPause = true;
        } else {
            isPause = false;
            mediaPlayer.stop();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key: stops the sound and closes the activity without passing the event
        // to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            mediaPlayer.stop();
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases whichever MediaPlayer the field holds now, either the one last created by
        // play() or the initial one.
        mediaPlayer.release();
    }

    @Override
    public void myOnkeydown() {
        if (SevenUtils.isload(DogActivity.this).equalsIgnoreCase("1")) {
            SevenUtils.showBack(DogActivity.this).mTvOK.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    finish();
                    flag = false;
                }
            });
        } else {
            finish();
            flag = false;
        }
    }

    private void play() {
        // With a picked Uri, the existing player is reset to idle so a new data source can be set;
        // any exception from these calls returns without playing.
        if (data != null) {
            // play the picked file asynchronously
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(DogActivity.this, data);
            } catch (IllegalArgumentException e1) {
                e1.printStackTrace();
                return;
            } catch (SecurityException e1) {
                e1.printStackTrace();
                return;
            } catch (IllegalStateException e1) {
                e1.printStackTrace();
                return;
            } catch (IOException e1) {
                e1.printStackTrace();
                return;
            }
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Preparation runs in the background, and start() is called from the prepared callback
            // rather than here.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.start();

                }
            });
        } else {
            try {
                // MediaPlayer.create returns an already prepared player for the raw resource, so
                // start() can follow directly. The old instance is released first because the
                // field is overwritten.
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(this, data_mp3[position]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer arg0) {
                }
            });
            mediaPlayer.start();
        }
    }

    private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // The parameter shadows the field, so the qualified name is needed to store the tapped
            // index for play().
            DogActivity.this.position = position;
            mAdapter.setCheck(position);
            mAdapter.notifyDataSetChanged();
            flag = true;
            data = null;
            // With isPause false, initPalay only flips it back to true and does not stop the
            // player; play() then replaces the player anyway.
            isPause = false;
            initPalay();
            play();
        }
    };

    /**
     * Scans from the last character backwards and returns false at the first non-digit. It returns
     * true when every character is a digit, and also for an empty string, where i drops to -1 at
     * once. E.g. "123" gives true and "12a" gives false.
     */
    public static boolean isNumeric(String str) {
        int i = str.length();
        do {
            if (--i < 0)
                return true;
        } while (Character.isDigit(str.charAt(i)));
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1000 with RESULT_OK is handled; every result is still passed to super.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            this.data = data.getData();
            mFileName = Utils.getRealPathFromURI(this, this.data);
            // When no real path is resolved, the Uri's own path is used instead.
            if (mFileName.equals(""))
                mFileName = this.data.getPath();
            String name[] = mFileName.split("/");
            mFileName = name[name.length - 1];
            num = 10;
            isPause = false;
            initPalay();
            // Clears every check mark, since the picked file matches no grid cell.
            mAdapter.setReset();
            mAdapter.notifyDataSetChanged();
            play();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private DogAdapter mAdapter;
    private GridView mGridView;

    public int[] dogimgs = {
            R.drawable.dog_1, R.drawable.dog_2,R.drawable.dog_3,R.drawable.dog_4,R.drawable.dog_5,
            R.drawable.dog_6, R.drawable.dog_7,R.drawable.dog_8,R.drawable.dog_9,R.drawable.dog_10,
            R.drawable.dog_11, R.drawable.dog_12,R.drawable.dog_13,R.drawable.dog_14,R.drawable.dog_15,
            R.drawable.dog_16, R.drawable.dog_17,R.drawable.dog_18,R.drawable.dog_19,R.drawable.dog_20,
            R.drawable.dog_21, R.drawable.dog_22,R.drawable.dog_23,R.drawable.dog_24,
    };

    public int[] dogtexts = {
            R.string.dog1, R.string.dog2, R.string.dog3, R.string.dog4, R.string.dog5,
            R.string.dog6, R.string.dog7, R.string.dog8, R.string.dog9, R.string.dog10,
            R.string.dog11,R.string.dog12, R.string.dog13, R.string.dog14, R.string.dog15,
            R.string.dog16, R.string.dog17, R.string.dog18, R.string.dog19, R.string.dog20,
            R.string.dog21, R.string.dog22, R.string.dog23, R.string.dog24,
    };

    Handler mHandler = new Handler();
    /**
     * Raw sound resource ids for the current mode, assigned in onCreate and null before that.
     */
    int[] data_mp3;


}
