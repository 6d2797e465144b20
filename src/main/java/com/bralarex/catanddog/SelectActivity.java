/*
 * Serves as a home menu: each button opens another screen, and two of them sit behind a one-time
 * share prompt unless SevenUtils.isload returns "2". onCreate wires the listeners and uses that
 * same mode string to decide which buttons are visible. It also raises music volume to at least
 * half of its maximum and sets up banner and interstitial ads. The interstitial is built only when
 * the agreement, end-day or ad-show check passes, and is loaded and shown only in mode "1".
 * onActivityResult turns a picked file for request 1000 into a path handed to MainActivity.
 */
package com.bralarex.catanddog;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ninexgen.activity.MainActivity;
import com.ninexgen.activity.SettingsActivity;
import com.ninexgen.libs.utils.Utils;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.yyes.utils.CommonUtils;

public class SelectActivity extends Activity {
	Button mBtn1;
	Button mBtn2;
	Button mBtn3;
	Button mBtn4;
	Button mBtnKnowledge;
	ImageButton mBtnRe;
	Button mBtn5;
	View mView5;
	ImageButton mBtnFun;
	/**
	 * Cached copy of the stored share flag, refreshed from SPUtils.getShare on each gated tap and
	 * set to true by setShare.
	 */
	boolean isShare = false;
	boolean isLib = false;
	ImageButton mBtnDogSort;
	LinearLayout more;
	int adNum = 0;
	int mState = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/*安卓版本不等于小于 安卓5的安卓版本才可以设置*/
		if (Build.VERSION.SDK_INT >= 21) {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			getWindow().setStatusBarColor(getResources().getColor(R.color.main_title));
		}
		isLib=getIntent().getBooleanExtra("isLib",false);
		setContentView(R.layout.c_activity_select);
		mBtn1=(Button)findViewById(R.id.btn1);
		mBtn2=(Button)findViewById(R.id.btn2);
		mBtn3=(Button)findViewById(R.id.btn3);
		mBtn4=(Button)findViewById(R.id.btn4);
		mBtn5=(Button)findViewById(R.id.btn5);
		mBtnDogSort=(ImageButton)findViewById(R.id.btnDogSort);
		more=(LinearLayout)findViewById(R.id.more);
		mBtnKnowledge=(Button)findViewById(R.id.btnKnowledge);
		mBtnRe=(ImageButton)findViewById(R.id.btnRe);
		mBtnFun=(ImageButton)findViewById(R.id.btnFun);
		mView5=findViewById(R.id.view5);
		// Both of the first two buttons open DogActivity and differ only in the isDogOrCat extra:
		// false here, true for mBtn2.
		mBtn1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SelectActivity.this, DogActivity.class);
				intent.putExtra("isDogOrCat",false);
				startActivity(intent);
			}});
		mBtn2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SelectActivity.this, DogActivity.class);
				intent.putExtra("isDogOrCat",true);
				startActivity(intent);
			}});
		mBtn3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SelectActivity.this, AnimalActivity.class);
				startActivity(intent);
			}});
		mBtn4.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Mode "2" skips the gate. Otherwise the first tap shows the share chooser instead
				// of opening the screen, and later taps open it directly once the flag is stored.
				if((SevenUtils.isload(SelectActivity.this).equalsIgnoreCase("2"))) {
					startActivity(new Intent(SelectActivity.this, AnimalScreenActivity.class));
				} else {
					isShare=SPUtils.getShare(SelectActivity.this);
					if(!isShare) {
						setShare();
					} else {
						startActivity(new Intent(SelectActivity.this, AnimalScreenActivity.class));
					}
				}
			}});
		mBtn5.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SelectActivity.this, FunListActivity.class);
				// The isLib extra set to true is what separates this entry from mBtnFun, which
				// opens the same FunListActivity without it.
				intent.putExtra("isLib",true);
				if((SevenUtils.isload(SelectActivity.this).equalsIgnoreCase("2"))) {
					startActivity(intent);
				} else {
					isShare=SPUtils.getShare(SelectActivity.this);
					if(!isShare) {
						setShare();
					} else {
						startActivity(intent);
					}
				}
			}});
		mBtnKnowledge.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(SelectActivity.this, NewsActivity.class));
			}});
		mBtnFun.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(SelectActivity.this, FunListActivity.class));
			}});
		findViewById(R.id.btnSetting).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(SelectActivity.this, SettingsActivity.class));
			}});
		mBtnRe.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(SelectActivity.this, DogChangeActivity.class));
			}});
		more.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Uses the same three-way check as the one that decides whether
				// mUnifiedInterstitialAD is created. The null check covers the case where creation
				// was skipped or returned null.
				if(com.yyes.utils.SPUtils.getXieyi(SelectActivity.this)||SevenUtils.isEndDay(SelectActivity.this)||SevenUtils.isBaiduAdShow(SelectActivity.this)) {
					if(SevenUtils.isload(SelectActivity.this).equalsIgnoreCase("1")) {
						if(mUnifiedInterstitialAD!=null) {
							mUnifiedInterstitialAD.show();
						}
					}
				}
			}});
		mBtnDogSort.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(SelectActivity.this, DogChangeActivity.class));
			}});
		setBtn();
		// mBtn5 and its separator view mView5 are shown only when the mode is "1" or "3", and both
		// are hidden otherwise.
		if(SevenUtils.isload(this).equalsIgnoreCase("1")||SevenUtils.isload(this).equalsIgnoreCase("3")) {
			mBtn5.setVisibility(View.VISIBLE);
		} else {
			mBtn5.setVisibility(View.GONE);
			mView5.setVisibility(View.GONE);
		}
		// In mode "2" the fun button is hidden and the version, rate and share prompts from
		// CommonUtils are not run.
		if(SevenUtils.isload(this).equalsIgnoreCase("2")) {
			mBtnFun.setVisibility(View.GONE);
		} else {
			CommonUtils.isVersion(this);
			CommonUtils.rate(this);
			CommonUtils.share(this ,"分享一款好玩的应用，叫<"+getString(R.string.app_name)+">");}
		AudioManager mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		// Integer division is used, so with a maximum of 15 the target is 7. A current volume of 5
		// is raised to 7, while 7 or more is left as is. Flag 0 changes the volume without showing
		// the system volume UI.
		if (currentVolume < maxVolume / 2) {
			mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume / 2, 0);
		}
		SevenUtils.showBannerByClose(this, (ViewGroup) findViewById(R.id.adView),true);
		SevenUtils.showPicOrWorld(this, (ViewGroup) findViewById(R.id.adView2));
		if(com.yyes.utils.SPUtils.getXieyi(this) || SevenUtils.isEndDay(this)||SevenUtils.isBaiduAdShow(this)) {
			// The listener reacts only to onADClosed; every other callback is left empty.
			mUnifiedInterstitialAD=SevenUtils.showInerstitialByHome2(this, new UnifiedInterstitialADListener() {
				@Override
				public void onADReceive() {
				}
				@Override
				public void onVideoCached() {
				}
				@Override
				public void onNoAD(AdError adError) {
				}
				@Override
				public void onADOpened() {
				}
				@Override
				public void onADExposure() {
				}
				@Override
				public void onADClicked() {
				}
				@Override
				public void onADLeftApplication() {
				}
				@Override
				public void onADClosed() {
					// Loading again after each close means the next tap on the more view has a
					// fresh ad ready to show.
					mUnifiedInterstitialAD.loadAD();
				}
				@Override
				public void onRenderSuccess() {
				}
				@Override
				public void onRenderFail() {
				}
			});
			// The ad is loaded only in mode "1", which matches the only mode in which the more
			// view calls show.
			if(SevenUtils.isload(this).equalsIgnoreCase("1")) {
				if(mUnifiedInterstitialAD!=null) {
					mUnifiedInterstitialAD.loadAD();
				}
			}
		}
		SevenUtils.showXieyi(this);
	}
	private void setBtn() {
	}
	/**
	 * Shows a toast, then opens a share chooser with the app name in the text. The flag is saved
	 * as soon as the chooser starts, so the next tap on either gated button opens its screen
	 * directly.
	 */
	private void setShare() {
		Toast.makeText(this, "《分享》后可以解锁哦", Toast.LENGTH_LONG).show();
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
		intent.putExtra(Intent.EXTRA_TEXT, "有款好用的应用，叫《"+getString(R.string.app_name)+"》，快去下载吧");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(Intent.createChooser(intent, "分享"));
		this.isShare=true;
		SPUtils.saveShare(this, true);
	}
	UnifiedInterstitialAD mUnifiedInterstitialAD;
	/**
	 * 设置返回键拦截
	 */
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so whether the screen closes is left to
		// SevenUtils.showBack.
		SevenUtils.showBack(this);
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Forwards the resume to SevenUtils after the framework call; onPause below does the same
		// for pausing.
		SevenUtils.onResume(this);
	}
	@Override
	protected void onPause() {
		super.onPause();
		SevenUtils.onPause(this);
	}
	String mFileName;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Acts only on request code 1000 with RESULT_OK; cancelled or other results fall straight
		// through to super.
		if(requestCode==1000) {
			if(resultCode==RESULT_OK)
			{
				Uri uri = data.getData();
				mFileName = Utils.getRealPathFromURI(this, uri);
				// When resolving the URI to a real path yields an empty string, the URI's own path
				// is used instead.
				if (mFileName.equals("")) {
					mFileName = uri.getPath();
				}
				// The chosen path, the IS_MAIN mode and mState are passed to MainActivity as
				// extras. mState keeps its initial 0, since nothing in this class reassigns it.
				Intent intent = new Intent().setClass(this, MainActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("isRecord", MainActivity.IS_MAIN);
				intent.putExtra("fileName", mFileName);
				intent.putExtra("state",mState);
				startActivity(intent);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
