/*
 * Lets the user time a span with a toggle button, then plays a randomly chosen dog or cat sound
 * and repeats it for that many seconds. The first press of mBtnRecording starts a background
 * thread that counts seconds into numtime. The second press stops that thread, copies the count
 * into playtime and picks an index into data_mp3. mBtnRecordOk then starts the animations and the
 * MediaPlayer, plus a second thread that counts playtime down; playback and the animations stop
 * when it reaches zero. The fields are shared between the main thread, the two worker threads and
 * the player's completion callback.
 */
package com.bralarex.catanddog;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ninexgen.activity.BaseActivity;
import com.ninexgen.activity.RadarView;

import java.util.Random;

public class DogChangeActivity extends BaseActivity {

	RadarView mRadarView;
	ImageView mImgRecord;
	ImageButton mBtnRecording,mBtnDelete,mBtnRecordOk;
	TextView mTvTimeRecoder,mTvRecord;

	private int position = 0;
	/**
	 * Starts as an unprepared player so the stop and release calls made before the first sound
	 * have an object to act on; play replaces it.
	 */
	MediaPlayer mediaPlayer = new MediaPlayer();

	/**
	 * Set from the launching intent in onCreate: true, which is also the default, selects the dog
	 * sounds and false selects the cat sounds.
	 */
	boolean isDogOrCat = true;

	/**
	 * True while the seconds counter is running, so the next press of mBtnRecording stops the
	 * counter instead of starting it.
	 */
	boolean isPause = false;
	/**
	 * Seconds counted by the timer thread; it is written on that thread and read on the main
	 * thread.
	 */
	int numtime = 0;
	/**
	 * Seconds of playback left; set from numtime when counting stops and decremented by the
	 * countdown thread.
	 */
	int playtime = 0;
	/**
	 * Keeps the counter loop in initTimeNum running; clearing it ends that loop within about a
	 * second.
	 */
	boolean numtimeFlag = true;
	/** The newest counter and countdown threads; an older one ends when it sees it is replaced. */
	volatile Thread timeThread, playThread;
	Handler mHandler = new Handler();
	int[] data_mp3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setStatusBarColor exists only from API 21, so older devices keep their default status
		// bar.
		if (Build.VERSION.SDK_INT >=21)
		{
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			getWindow().setStatusBarColor(getResources().getColor(R.color.main_title));
		}
		setContentView(R.layout.c_activity_dog_change);

		mRadarView = (RadarView) findViewById(R.id.radarView);
		mImgRecord = (ImageView) findViewById(R.id.imgRecord);
		mBtnRecording = (ImageButton) findViewById(R.id.btnRecording);
		mBtnDelete = (ImageButton) findViewById(R.id.btnDelete);
		mBtnRecordOk = (ImageButton) findViewById(R.id.btnRecordOk);
		mTvTimeRecoder = (TextView) findViewById(R.id.tvTimeRecoder);
		mTvRecord = (TextView) findViewById(R.id.tvRecord);
		ViewGroup viewAd = (ViewGroup) findViewById(R.id.viewAd);
		SevenUtils.showBannerByHome2(this, viewAd);

		setMyTitle(getResources().getString(R.string.to_animal));
		mHeader.mViewLinear.setVisibility(View.INVISIBLE);
		data_mp3 = new int[]{R.raw.a_bear,R.raw.a_bee,R.raw.a_camel,R.raw.a_cattle,R.raw.a_cock,R.raw.a_crocodile
				,R.raw.a_crow,R.raw.a_dolphin,R.raw.a_donkey,R.raw.a_duck,R.raw.a_elephant,R.raw.a_fly
				,R.raw.a_fox,R.raw.a_frog,R.raw.a_giraffe,R.raw.a_hippo,R.raw.a_horse,R.raw.a_lion
				,R.raw.a_monkey,R.raw.a_ostrich,R.raw.a_owl,R.raw.a_panda,R.raw.a_parrot,R.raw.a_penguin
				,R.raw.a_pig,R.raw.a_rabbit,R.raw.a_rhinoceros,R.raw.a_sheep,R.raw.a_squirrel,R.raw.a_tiger
				,R.raw.a_turkey,R.raw.a_wolf,R.raw.a_zebra};
		isDogOrCat = this.getIntent().getBooleanExtra("isDogOrCat", true);
		if(isDogOrCat){
			mHeader.mTvTitle.setText(R.string.to_dog2);
			data_mp3 = new int[]{R.raw.dog_1,R.raw.dog_2,R.raw.dog_3,R.raw.dog_4,R.raw.dog_5,R.raw.dog_6
					,R.raw.dog_7,R.raw.dog_8,R.raw.dog_9,R.raw.dog_10,R.raw.dog_11,R.raw.dog_12
					,R.raw.dog_13,R.raw.dog_14,R.raw.dog_15,R.raw.dog_16,R.raw.dog_17,R.raw.dog_18
					,R.raw.dog_19,R.raw.dog_20,R.raw.dog_21,R.raw.dog_22,R.raw.dog_23,R.raw.dog_24};
		} else {
			mHeader.mTvTitle.setText(R.string.to_cat2);
			data_mp3 = new int[]{R.raw.cat_1,R.raw.cat_2,R.raw.cat_3,R.raw.cat_4
					,R.raw.cat_5,R.raw.cat_6,R.raw.cat_7,R.raw.cat_8,R.raw.cat_9,R.raw.cat_10
					,R.raw.cat_11,R.raw.cat_12,R.raw.cat_13,R.raw.cat_14,R.raw.cat_15,R.raw.cat_16
					,R.raw.cat_17,R.raw.cat_18,R.raw.cat_19,R.raw.cat_20,R.raw.cat_21,R.raw.cat_22
					, R.raw.cat_23, R.raw.cat_24, R.raw.cat_25,R.raw.cat_26, R.raw.cat_27, R.raw.cat_28
					, R.raw.cat_29, R.raw.cat_30};
		}

		mBtnRecording.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				initPaly();
			}
		});
		mBtnRecordOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With no counted seconds there is nothing to count down, so a press after delete,
				// or before any count, does nothing.
				if(numtime!=0){
					// Playback starts first, and the countdown thread then decrements playtime,
					// which the completion callback checks to decide whether to replay.
					initRecord();
					initplaytime();
				}
			}
		});
		mBtnDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Discards the counted span; with numtime back at zero, the OK check above blocks
				// playback until a new count is made.
				mBtnRecordOk.setVisibility(View.INVISIBLE);
				mBtnDelete.setVisibility(View.INVISIBLE);
				numtime = 0;
				mTvTimeRecoder.setText(returnTime(numtime));
			}
		});
	}

	//点击返回键的监听
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Stops playback before finishing, and returns true so the default back handling in super
		// is not run as well.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			mediaPlayer.stop();
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing both loop conditions stops the worker threads: numtimeFlag ends the counter,
		// and a null playThread no longer equals the countdown thread.
		numtimeFlag = false;
		playThread = null;
		mediaPlayer.release();
	}

	@Override
	public void myOnkeydown() {
		// When SevenUtils.isload gives "1" in any letter case, the screen closes only after mTvOK
		// on the object returned by SevenUtils.showBack is tapped; otherwise it closes at once.
		if(SevenUtils.isload(this).equalsIgnoreCase("1")){
			SevenUtils.showBack(this).mTvOK.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}else{
			finish();
		}
	}

	/**
	 * 点击录音，震动效果
	 */
	private void initPaly() {
		// First press: reset the count to zero, stop any sound and start a fresh counter;
		// numtimeFlag is set before initTimeNum so the new loop runs.
		if(isPause==false){
			isPause=true;
			Animation imageAnimation = AnimationUtils.loadAnimation(this, R.anim.img_scale);
			if (imageAnimation != null) {
				mImgRecord.startAnimation(imageAnimation);
			}
			mBtnRecording.setImageResource(R.drawable.zanting);
			mBtnDelete.setVisibility(View.INVISIBLE);
			mBtnRecordOk.setVisibility(View.INVISIBLE);
			mTvRecord.setText("点击录音");
			mediaPlayer.stop();
			numtimeFlag=true;
			numtime=0;
			initTimeNum();
		}else{
			// Second press: stop the counter, keep its value as the playback length and pick the
			// sound.
			isPause=false;
			mediaPlayer.stop();
			mImgRecord.clearAnimation();
			mBtnRecording.setImageResource(R.drawable.bd_bofang);
			mBtnDelete.setVisibility(View.VISIBLE);
			mBtnRecordOk.setVisibility(View.VISIBLE);
			mTvRecord.setText("开始录音");
			numtimeFlag=false;
			playtime=numtime;
			Random random = new Random();//实例化一个Random的对象random
			// nextInt returns 0 up to length minus one, so with the 24 dog sounds the index is 0
			// to 23 and stays in range.
			position = random.nextInt(data_mp3.length);
		}
	}
	/**
	 * A background thread adds one to numtime about once per second while numtimeFlag is true. The
	 * label is updated through runOnUiThread because views may only be changed on the main thread.
	 * An older counter stops once a newer one has started.
	 */
	private void initTimeNum() {
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				while (numtimeFlag && timeThread == Thread.currentThread()){
					numtime++;
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mTvTimeRecoder.setText(returnTime(numtime));
						}
					});
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		});
		timeThread = thread;
		thread.start();
	}
	/**
	 * Counts playtime down once per second and shows it as mm:ss. At zero it stops playback and
	 * animations and hides the buttons. For example, playtime 3 shows 00:02, 00:01, 00:00. A newer
	 * countdown takes over from this one.
	 */
	private void initplaytime() {
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				while (playThread == Thread.currentThread()){
					playtime--;
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							String a=String.valueOf(playtime / 60);
							String b=String.valueOf(playtime % 60);
							a = a.length()==1?"0"+a:a;
							b = b.length()==1?"0"+b:b;
							mTvTimeRecoder.setText(a+":"+b);
							if(playtime==0){
								mediaPlayer.stop();
								mImgRecord.clearAnimation();
								mRadarView.stopRippleAnimation();
								mBtnRecordOk.setVisibility(View.INVISIBLE);
								mBtnDelete.setVisibility(View.INVISIBLE);
							}
						}
					});
					// Leaving the loop at zero keeps playtime from going negative; the UI task
					// posted just above does the teardown.
					if(playtime==0){
						break;
					}
					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		});
		playThread = thread;
		thread.start();
	}
	/**
	 * Starts the ripple and the scale animation, then the sound, using the position chosen when
	 * counting stopped.
	 */
	private void initRecord() {
		mRadarView.startRippleAnimation();
		Animation imageAnimation = AnimationUtils.loadAnimation(this, R.anim.img_scale);
		if (imageAnimation != null) {
			mImgRecord.startAnimation(imageAnimation);
		}
		play();
	}

	/**
	 * 播放音频
	 */
	private void play() {
		try {
			// The new player is stored in the field, so the stop calls in the back key, toggle and
			// countdown act on the one that is playing. The one before it is released.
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
		mediaPlayer.start();
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer arg0) {
				// A clip that ends while countdown time remains is restarted, so a short sound
				// repeats until playtime is zero; at zero the same teardown as the countdown runs.
				if(playtime==0){
					mediaPlayer.stop();
					mImgRecord.clearAnimation();
					mRadarView.stopRippleAnimation();
					mBtnRecordOk.setVisibility(View.INVISIBLE);
					mBtnDelete.setVisibility(View.INVISIBLE);
				}else{
					mediaPlayer.start();
				}

			}

		});
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Formats seconds as mm:ss by zero-padding single digits, e.g. 75 gives 01:15; minutes are not
	 * capped, so 6000 gives 100:00.
	 */
	private String returnTime(int time){
		String a=String.valueOf(time / 60);
		String b=String.valueOf(time % 60);
		a = a.length()==1?"0"+a:a;
		b = b.length()==1?"0"+b:b;
		return a+":"+b;
	}

}
