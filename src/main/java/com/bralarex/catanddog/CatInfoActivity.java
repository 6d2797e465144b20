/*
 * Shows one cat or dog entry: an image as the view background, a title and a body text. The entry
 * is chosen by the "position" and "isDogOrCat" intent extras from the static arrays in
 * CatFragment. Its text resource is a string array whose first item becomes the header title and
 * whose second item fills the content view. Back finishes at once.
 */
package com.bralarex.catanddog;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralarex.catanddog.fragment.CatFragment;
import com.ninexgen.activity.BaseActivity;

public class CatInfoActivity extends BaseActivity {
	private ImageView mImg;
	private TextView mTvContent;
	private int position = 0;

	boolean isDogOrCat = true;
	Handler mHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Build.VERSION.SDK_INT >= 21) {
			getWindow().clearFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			getWindow().setStatusBarColor(getResources().getColor(R.color.main_title));
		}
		setContentView(R.layout.activity_cat_info);
		setMyTitle(getString(R.string.to_animal));
		mHeader.mViewLinear.setVisibility(View.INVISIBLE);
		// Caps the header title width at 10 ems; the title is replaced below with the entry's own
		// title.
		mHeader.mTvTitle.setMaxEms(10);
		// With the default true, imgs2 and texts2 are used; false selects imgs and texts. position
		// defaults to 0 and must be in range for the chosen arrays.
		isDogOrCat = getIntent().getBooleanExtra("isDogOrCat", true);
		position = getIntent().getIntExtra("position", 0);

		mImg = (ImageView) findViewById(R.id.img);
		mTvContent = (TextView) findViewById(R.id.tvContent);

		// These first reads are overwritten in both branches below, but they still index imgs and
		// texts, so position must be valid for those arrays too.
		int imgc = CatFragment.imgs[position];
		int textc = CatFragment.texts[position];
		if (isDogOrCat) {
			imgc = CatFragment.imgs2[position];
			textc = CatFragment.texts2[position];
		} else {
			imgc = CatFragment.imgs[position];
			textc = CatFragment.texts[position];
		}
		mImg.setBackgroundResource(imgc);
		// Element 0 is the title and element 1 is the content, so each array needs at least two
		// items.
		String[] a = getResources().getStringArray(textc);
		setMyTitle(a[0]);
		mTvContent.setText(a[1]);
		SevenUtils.showPicOrWorld(this, ((ViewGroup) findViewById(R.id.viewAd)));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes directly here instead of going through myOnkeydown.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void myOnkeydown() {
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

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Formats seconds as mm:ss, padding each part to two digits. For example, 125 gives min "02"
	 * and sec "05", so "02:05". 3725 gives "62:05", since minutes are never carried into hours.
	 */
	private String returnTime(int time) {
		String min, sec;
		int minInt = time / 60;
		min = String.valueOf(minInt);
		if (min.length() == 1) {
			// A char plus a String is string concatenation, so this prepends the character 0 to
			// the digits.
			min = '0' + min;
		}
		int secInt = time % 60;
		sec = String.valueOf(secInt);
		if (sec.length() == 1) {
			sec = '0' + sec;
		}
		min = min + ':' + sec;
		return min;
	}

}
