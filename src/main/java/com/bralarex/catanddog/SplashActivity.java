/*
 * Runs the launch screen: it waits for the user to accept an agreement dialog, then either
 * requests a full-screen splash ad or goes straight to SelectActivity. Acceptance leads through
 * startMyActivity into fetchSplashAD. That method uses the TTAdNative splash loader when
 * SevenUtils.isShowAdType returns TYPE_CSJ; otherwise, or after that loader fails, it uses a
 * SplashAD whose listener is this activity. SplashAD then drives the screen through callbacks:
 * onADLoaded shows the ad in container, onADTick updates the skip text, onADDismissed calls next,
 * and onNoAD schedules a delayed exit on handler. The canJump flag is shared by next, onPause and
 * onResume, so an ad dismissed while the activity is paused only navigates once it resumes.
 */
package com.bralarex.catanddog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.yyes.MyXieyiDialog;
import com.yyes.csj.UIUtils;
import com.yyes.gdt.DemoUtil;
import com.yyes.gdt.YYUtils;
import com.yyes.utils.CommonUtils;
import com.yyes.utils.SPUtils;

public class SplashActivity extends Activity implements SplashADListener {

	/**
	 * Format with one integer placeholder, filled by onADTick with the whole seconds left.
	 */
	private static final String SKIP_TEXT = "点击跳过 %d";

	////////////////////////////////////////////////////////////////////////////////////////////////

	public boolean canJump = false;
	private ViewGroup container;
	private ImageView splashHolder;
	private TextView skipView;
	private SplashAD splashAD;
	CSJSplashAd mCsjSplashAd;//头条
	FrameLayout bgSplash;

	/**
	 * When false, next and onNoAD finish without opening SelectActivity; the other exits
	 * (startMyActivity, the close callback in showSplashAd) open it regardless.
	 */
	private boolean needStartDemoList = true;
	/**
	 * 为防止无广告时造成视觉上类似于"闪退"的情况，设定无广告时页面跳转根据需要延迟一定时间，
	 * 延时从拉取广告开始算起。
	 */
	private int minSplashTimeWhenNoAD = 2000;
	/**
	 * 记录拉取广告的时间
	 */
	private long fetchSplashADTime = 0;
	/**
	 * Bound to the main looper so the delayed exit posted by onNoAD runs on the UI thread;
	 * onDestroy clears it.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());
	private long firstTime;
	private boolean isFirst = true;

	@SuppressLint({ "MissingInflatedId", "WrongViewCast" })
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView, so this call and the fullscreen
		// flags come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_splash2);
		firstTime = System.currentTimeMillis();
		container = findViewById(R.id.splash_container);
		boolean isCustomSkip = getIntent().getBooleanExtra("custom_skip_btn", false);
		skipView = findViewById(R.id.skip_view);
		skipView.setVisibility(View.VISIBLE);
		splashHolder = findViewById(R.id.splash_holder);
		boolean needLogo = getIntent().getBooleanExtra("need_logo", true);
		needStartDemoList = getIntent().getBooleanExtra("need_start_demo_list", true);
		if (!needLogo) {
			findViewById(R.id.app_logo).setVisibility(View.GONE);
		}
		MyXieyiDialog myXieyiDialog = CommonUtils.getMyXieyiDialog(this,"291", false);
		// Agreement gate: until the flag is saved, nothing loads; OK records acceptance,
		// initialises SevenUtils if isInit2 is false and continues, while Cancel closes the
		// activity.
		if (!SPUtils.getXieyi(this)) {
			if (myXieyiDialog != null && myXieyiDialog.mTvOK != null) {
				myXieyiDialog.mTvOK.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Saved before startMyActivity because that method checks SPUtils.getXieyi
						// to decide whether to fetch an ad.
						SPUtils.saveXieyi(SplashActivity.this, true);
						if (!SevenUtils.isInit2) {
							SevenUtils.init2(SplashActivity.this);
						}
						startMyActivity();
						myXieyiDialog.dismiss();
					}
				});
			}

			if (myXieyiDialog != null && myXieyiDialog.mTvCancel != null) {
				myXieyiDialog.mTvCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						myXieyiDialog.dismiss();
						finish();
					}
				});
			}

			myXieyiDialog.setCancelable(false);
		} else {
			// Agreement already accepted on an earlier launch, so go on without showing the
			// dialog's buttons.
			startMyActivity();
		}
	}


	@SuppressLint("ResourceType")
	public void startMyActivity() {

		// Only an isload value of "1" or "3" (case-insensitive) leads to an ad request; any other
		// value opens SelectActivity and finishes.
		if (SevenUtils.isload(this).equalsIgnoreCase("1") || SevenUtils.isload(this).equalsIgnoreCase("3")) {
			skipView.setVisibility(View.VISIBLE);
			// Any one of the three conditions is enough to fetch; both branches below make the
			// same call whatever the API level.
			if (SPUtils.getXieyi(this) || SevenUtils.isEndDay(this) || SevenUtils.isBaiduAdShow(this))
			{
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
					fetchSplashAD(this, container, skipView, YYUtils.APPID, YYUtils.SplashPosID, this, 0);
				}else{
					fetchSplashAD(this, container, skipView, YYUtils.APPID, YYUtils.SplashPosID, this, 0);
				}
			} else {
				Intent intent = new Intent(this, SelectActivity.class );
				startActivity(intent);
				finish();
			}
		} else {
			Intent intent = new Intent(this, SelectActivity.class );
			startActivity(intent);
			finish();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Unlike startMyActivity, only "1" fetches here; "3" and every other value go straight to
		// SelectActivity, and the grant results are not read.
		if (SevenUtils.isload(this).equalsIgnoreCase("1")) {
			fetchSplashAD(this, container, skipView, YYUtils.APPID, YYUtils.SplashPosID, this, 0);
		}else{
			Intent intent = new Intent(this, SelectActivity.class );
			startActivity(intent);
			finish();
		}
	}

	/**
	 * 拉取开屏广告。
	 *
	 * @param activity        展示广告的activity
	 * @param adContainer     展示广告的大容器
	 * @param skipContainer   跳过按钮：使用穿山甲开屏时将其隐藏
	 * @param appId           应用ID
	 * @param posId           广告位ID
	 * @param adListener      广告状态监听器
	 * @param fetchDelay      拉取广告的超时时长
	 */
	private void fetchSplashAD(Activity activity, ViewGroup adContainer, View skipContainer,
							   String appId, String posId, SplashADListener adListener, int fetchDelay) {

		// Ensures SevenUtils.init2 has run before any ad request, guarded by isInit2 as in the OK
		// handler.
		if (!SevenUtils.isInit2) {
			SevenUtils.init2(this);
		}


		// CSJ path: the splash view is added to container on render success. If loading or
		// rendering fails, it falls back to SplashAD with the same steps as the else branch.
		if(SevenUtils.isShowAdType(SplashActivity.this,SevenUtils.isShowAdType) == SevenUtils.TYPE_CSJ){
			// ad_view is shown only while this loader is in use; the fallback path below hides it
			// again.
			findViewById(R.id.ad_view).setVisibility(View.VISIBLE);
			TTAdNative mTTSAd = TTAdSdk.getAdManager().createAdNative(SplashActivity.this);

			AdSlot adSlot = new AdSlot.Builder()
					.setCodeId(com.yyes.csj.YYUtils.SplashPosID)
					.setImageAcceptedSize(1080, 1920)
					.build();

			TTAdNative.CSJSplashAdListener csjSplashAdListener = new TTAdNative.CSJSplashAdListener() {
				@Override
				public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
					mCsjSplashAd = csjSplashAd;
				}

				@Override
				public void onSplashLoadFail(CSJAdError error) {
					// Fallback to SplashAD: the timestamp is reset here so onNoAD's minimum delay
					// counts from the fallback request, not the first one.
					fetchSplashADTime = System.currentTimeMillis();
					splashAD = getSplashAd(activity, posId, adListener, fetchDelay);
					setSystemUi();
					splashAD.fetchFullScreenAdOnly();
					findViewById(R.id.ad_view).setVisibility(View.GONE);
				}
				@Override
				public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
					// A render failure takes the same fallback as a load failure.
					onSplashLoadFail(error);
				}
				@Override
				public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
					// Display happens only after rendering succeeds; a successful load by itself
					// only keeps the ad in mCsjSplashAd.
					showSplashAd(csjSplashAd,adContainer);
				}
			};
			// 3500 ms load timeout; the skip view is hidden on this path and is not made visible
			// again if the fallback runs.
			mTTSAd.loadSplashAd(adSlot, csjSplashAdListener, 3500);
			skipContainer.setVisibility(View.INVISIBLE);
		}else {
			// Recorded before the request so onNoAD can measure how long the attempt took.
			fetchSplashADTime = System.currentTimeMillis();

			splashAD = getSplashAd(activity, posId, adListener, fetchDelay);
			setSystemUi();
			// Loads without displaying; display waits for onADLoaded, which reads the splashAD
			// field assigned just above.
			splashAD.fetchFullScreenAdOnly();
			findViewById(R.id.ad_view).setVisibility(View.GONE);
		}

	}

	public void showSplashAd(CSJSplashAd csjSplashAd, ViewGroup mSplashContainer){
		csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
			@Override
			public void onSplashAdShow(CSJSplashAd ad) {

			}

			@Override
			public void onSplashAdClick(CSJSplashAd ad) {

			}

			@Override
			public void onSplashAdClose(CSJSplashAd ad, int closeType) {
				// Every close type leads to SelectActivity, without checking needStartDemoList.
				Intent intent = new Intent(SplashActivity.this, SelectActivity.class);
				startActivity(intent);
				finish();
			}
		});
		View splashView = csjSplashAd.getSplashView();
		// The view is detached from any current parent first, because addView throws
		// IllegalStateException for a child that already has one.
		UIUtils.removeFromParent(splashView);
		mSplashContainer.removeAllViews();
		//把SDK返回的开屏view添加到布局中
		mSplashContainer.addView(splashView);
	}
	@Override
	public void onADPresent() {
		Log.i("AD_DEMO", "SplashADPresent");
	}

	@Override
	public void onADClicked() {
	}

	/**
	 * 倒计时回调，返回广告还将被展示的剩余时间，并更新跳过按钮上的倒计时。
	 *
	 * @param millisUntilFinished 剩余的时间
	 */

	@Override
	public void onADTick(long millisUntilFinished) {
		Log.i("AD_DEMO", "SplashADTick " + millisUntilFinished + "ms");
		if (skipView != null) {
			// Rounds to the nearest second: 4600 ms gives 4.6f, rounded to 5 ("点击跳过 5"), and 4400
			// ms gives 4.
			skipView.setText(String.format(SKIP_TEXT, Math.round(millisUntilFinished / 1000f)));
		}
	}

	@Override
	public void onADExposure() {
		Log.i("AD_DEMO", "SplashADExposure");
	}

	@Override
	public void onADLoaded(long expireTimestamp) {
		// 广告加载成功回调
		splashAD.showFullScreenAd(container);
	}


	@Override
	public void onADDismissed() {
		Log.i("AD_DEMO", "SplashADDismissed");
		// Navigation goes through next so that a dismissal while paused waits for onResume.
		next();
	}

	@Override
	public void onNoAD(AdError error) {
		Log.i("AD_DEMO", String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", error.getErrorCode(),
				error.getErrorMsg()));
		/**
		 * 为防止无广告时造成视觉上类似于"闪退"的情况，设定无广告时页面跳转根据需要延迟一定时间，
		 * 延时从拉取广告开始算起
		 */
		long alreadyDelayMills = System.currentTimeMillis() - fetchSplashADTime;// 从拉广告开始到onNoAD已经消耗了多少时间
		// Example: failure 500 ms after the fetch waits 1500 ms more; failure after 2500 ms leaves
		// at once; exactly 2000 ms gives 0.
		long shouldDelayMills = alreadyDelayMills > minSplashTimeWhenNoAD ? 0 : minSplashTimeWhenNoAD
				- alreadyDelayMills;// 根据已消耗时间，计算还需要延迟的时长
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (needStartDemoList) {
					Intent intent = new Intent(SplashActivity.this, SelectActivity.class);
					startActivity(intent);
				}
				finish();
			}
		}, shouldDelayMills);
	}

	/**
	 * canJump 控制开屏页是否可以跳转：可以跳转时进入下个页面，否则先将其标记为可跳转
	 */
	private void next() {
		// First call while canJump is false only arms the flag; a later call from onResume then
		// navigates, so the exit never happens while another screen is in front.
		if (canJump) {
			if (needStartDemoList) {
				this.startActivity(new Intent(this, SelectActivity.class));
			}
			this.finish();
		} else {
			canJump = true;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Cleared on pause so a dismissal during that time only arms next instead of leaving.
		canJump = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (canJump) {
			next();
		}
		// Set after the check, so the first onResume (flag still false) does not navigate, but a
		// later dismissal in the foreground navigates at once.
		canJump = true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
        // Drops any pending onNoAD exit so it cannot start SelectActivity after this activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);

	}

	/**
	 * 开屏页禁止用户使用返回键和Home键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes these keys, so Back does not leave the splash screen.
		if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void setSystemUi() {
		Window window=  getWindow();
		// Only LAYOUT_STABLE is set; the listener reapplies it whenever the system UI visibility
		// changes.
		window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		// 设置系统状态栏的可见性变化监听器，变化时重新设置。
		window.getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> setSystemUi());

	}
	/**
	 * 获取开屏广告
	 */
	protected SplashAD getSplashAd(Activity activity, String posId, SplashADListener adListener, Integer fetchDelay) {
		// A null delay is passed to SplashAD as 0; the callers here pass 0 already.
		SplashAD splashAd = new SplashAD(activity, posId, adListener, fetchDelay == null ? 0 : fetchDelay);
		splashAd.setLoadAdParams(DemoUtil.getLoadAdParams("splash"));
		return splashAd;
	}

}
