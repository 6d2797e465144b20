/*
 * Shows a grid of animals and plays the matching sound when a cell is tapped. The adapter draws
 * the cells and marks the selected one. The tap listener stores the index, moves the mark and
 * calls play, which swaps in a fresh MediaPlayer for the raw sound at that same index. The player
 * field is shared by play, the back-key handler and onDestroy. The sound array is filled at the
 * end of onCreate, so it is set before any tap can arrive.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import com.ninexgen.activity.BaseActivity;

public class AnimalActivity extends BaseActivity {

	private GridView mGridView;
	private AnimalAdapter mAdapter;
	private int position = 0;
	int[] data_mp3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On API 21 and up the translucent-status flag is cleared and system-bar drawing is
		// enabled, because setStatusBarColor has no effect while the status bar is translucent.
		if (Build.VERSION.SDK_INT >= 21) {
			getWindow().clearFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			getWindow().setStatusBarColor(getResources().getColor(R.color.main_title));
		}
		setContentView(R.layout.c_activity_animal);
		mGridView = (GridView) findViewById(R.id.gridView);
		mAdapter = new AnimalAdapter(this);
		mGridView.setAdapter(mAdapter);

		SevenUtils.showBannerByHome2(this, (ViewGroup) findViewById(R.id.viewAd));
		mGridView.setOnItemClickListener(mOnItemClickListener);

		setMyTitle(getString(R.string.to_animal));
		mHeader.mViewLinear.setVisibility(View.INVISIBLE);
		
		// Sound ids in the same order as the adapter's image and text arrays. A tapped grid index
		// is used directly here, so adding or reordering an animal must be done in all three
		// arrays.
		data_mp3=new int[]{
				R.raw.a_bear,
				R.raw.a_bee,
				R.raw.a_camel,
				R.raw.a_cattle,
				R.raw.a_cock,
				R.raw.a_crocodile,
				R.raw.a_crow,
				R.raw.a_dolphin,
				R.raw.a_donkey,
				R.raw.a_duck,
				R.raw.a_elephant,
				R.raw.a_fly,
				R.raw.a_fox,
				R.raw.a_frog,
				R.raw.a_giraffe,
				R.raw.a_hippo,
				R.raw.a_horse,
				R.raw.a_lion,
				R.raw.a_monkey,
				R.raw.a_ostrich,
				R.raw.a_owl,
				R.raw.a_panda,
				R.raw.a_parrot,
				R.raw.a_penguin,
				R.raw.a_pig,
				R.raw.a_rabbit,
				R.raw.a_rhinoceros,
				R.raw.a_sheep,
				R.raw.a_squirrel,
				R.raw.a_tiger,
				R.raw.a_turkey,
				R.raw.a_wolf,
				R.raw.a_zebra
		};
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back stops playback before myOnkeydown decides whether to finish. Returning true
		// consumes the key so the default back handling does not also run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			mediaPlayer.stop();
			myOnkeydown();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases whichever player play created last.
		mediaPlayer.release();
	}

	@Override
	public void myOnkeydown() {
		// When SevenUtils.isload returns "1" (case ignored), finishing waits for a click on the OK
		// view of the object returned by showBack; otherwise the activity closes at once.
		if (SevenUtils.isload(this).equalsIgnoreCase("1")) {
			SevenUtils.showBack(this).mTvOK
					.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View arg0) {
							finish();
						}
					});
		} else {
			finish();
		}
	}

	private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Copies the tapped index into the field because play reads it from there, not from a
			// parameter.
			AnimalActivity.this.position = position;
			mAdapter.setCheck(position);
			mAdapter.notifyDataSetChanged();
			play();
		}
	};

	
	/**
	 * Scans from the last character to the first and returns true when every character passes
	 * Character.isDigit. So "" returns true, and "12a" returns false on the first check; a null
	 * argument throws.
	 */
	public static boolean isNumeric(String str) {
		int i = str.length();
		do {
			if (--i < 0) {
				return true;
			}
		} while (Character.isDigit(str.charAt(i)));
		return false;
	}

	/**
	 * Starts as an unprepared player so release and stop have an object to act on before the first
	 * tap.
	 */
	MediaPlayer mediaPlayer = new MediaPlayer();
	Handler mHandler = new Handler();

	private void play() {

		try {
			// The old player is released before the new one is created, so quick taps don't leave
			// earlier sounds playing or holding resources.
			mediaPlayer.release();
			mediaPlayer=MediaPlayer.create(this, data_mp3[position]);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} 
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer.start();	
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
}
