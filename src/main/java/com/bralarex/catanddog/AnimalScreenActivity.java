/*
 * Shows a grid of seven entries, each pairing a title with an icon at the same index; entries past
 * a stored index are drawn faded with a lock icon. The adapter and the tap listener both compare
 * the position with SPUtils.getShare. An unlocked tap opens AnimalScreenInfoActivity with the
 * position. A locked tap shows a toast, opens a share chooser naming the app, saves the tapped
 * position through SPUtils.saveShare and redraws the grid. onCreate also starts AlertService, and
 * back closes the screen either at once or through the dialog from SevenUtils.showBack, depending
 * on SevenUtils.isload.
 */
package com.bralarex.catanddog;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ninexgen.activity.BaseActivity;
import com.tonglian.animal.AlertService;
import com.tonglian.animal.AnimalScreenInfoActivity;
import com.tonglian.animal.SPUtils;

public class AnimalScreenActivity extends BaseActivity {
	/**
	 * Public and static, so other classes can read them. titles and imgs must have the same
	 * length, because getCount uses titles while setData indexes both arrays.
	 */
	public static Integer[] titles = new Integer[] { R.string.title1,
			R.string.title2, R.string.title3, R.string.title4, R.string.title5,
			R.string.title6, R.string.title7 };
	public static Integer[] imgs = new Integer[] { R.drawable.icon_bunny,
			R.drawable.icon_cat, R.drawable.icon_mysz, R.drawable.icon_turtle,
			R.drawable.icon_snake, R.drawable.icon_lizard, R.drawable.icon_lion };
	GridView mGridView;
	MainAdapter mMainAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Colors the status bar on API 21 and up; the translucent flag is cleared first because it
		// would keep the color from showing.
		if (Build.VERSION.SDK_INT >= 21) {
			getWindow().clearFlags(
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			getWindow().setStatusBarColor(getResources().getColor(R.color.main_title));
		}
		setContentView(R.layout.activity_animal_screen);

		mGridView = (GridView) findViewById(R.id.gridView);
		mMainAdapter = new MainAdapter();
		mGridView.setAdapter(mMainAdapter);

		SevenUtils.showBannerByHome2(this, ((ViewGroup) findViewById(R.id.viewAd)));

		mGridView.setOnItemClickListener(mOnItemClickListener);

		setMyTitle(getString(R.string.to_animal_pinmu));
		mHeader.mViewLinear.setVisibility(View.INVISIBLE);
		
		// Runs every time this screen is created. Starting a service that is already running
		// delivers another start command rather than creating a second instance.
		startService(new Intent(this, AlertService.class));
	}

	class MainAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return titles.length;
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			HolderView holder;
			if (convertView == null) {
				convertView = LayoutInflater.from(AnimalScreenActivity.this)
						.inflate(R.layout.item_aminal_main, null);
				holder = new HolderView(convertView);
				convertView.setTag(holder);
			} else {
				holder = (HolderView) convertView.getTag();
			}
			holder.setData(position);
			return convertView;
		}

		public class HolderView {
			ImageView img, check,lock;
			TextView tv;

			public HolderView(View convertView) {
				img = (ImageView) convertView.findViewById(R.id.img);
				tv = (TextView) convertView.findViewById(R.id.tv);
				lock=(ImageView) convertView.findViewById(R.id.lock);
				check=(ImageView) convertView.findViewById(R.id.check);
			}

			public void setData(int position) {
				tv.setText(titles[position]);
				img.setImageResource(imgs[position]);
				
				// Example: if getShare returns 2, positions 0 to 2 show at full opacity with no
				// lock, and 3 to 6 show at half alpha with the lock visible. Both branches set the
				// alpha and the lock visibility because a recycled cell may carry the other state.
				if (position > SPUtils.getShare(AnimalScreenActivity.this)) {
					img.setAlpha(0.5f);
					lock.setVisibility(View.VISIBLE);
				} else {
					lock.setVisibility(View.GONE);
					img.setAlpha(1f);
				}
				
			}
		}
	}

	private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			// Uses the same comparison as setData, so a cell drawn as locked is treated as locked
			// on tap.
			if (position > SPUtils.getShare(AnimalScreenActivity.this)) {// 分享
				// The toast tells the user that sharing unlocks the entry. The intent that follows
				// is a plain-text send whose text includes app_name, offered through a chooser.
				Toast.makeText(AnimalScreenActivity.this, "《分享》后可以解锁哦",
						Toast.LENGTH_LONG).show();
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
				intent.putExtra(
						Intent.EXTRA_TEXT,
						"有款好用的应用，叫《"
								+ getString(R.string.app_name)
								+ "》，快去下载吧");
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				AnimalScreenActivity.this.startActivity(Intent.createChooser(
						intent, "分享"));
				
				// The tapped position is saved as soon as the chooser starts, without waiting for
				// a share to finish; notifyDataSetChanged then redraws every cell against the new
				// stored value.
				SPUtils.saveShare(AnimalScreenActivity.this, position);
				mMainAdapter.notifyDataSetChanged();
			} else {
				Intent intent = new Intent(AnimalScreenActivity.this,
						AnimalScreenInfoActivity.class);
                // Passes the tapped index under the key "position".
                intent.putExtra("position", position);			   
				startActivity(intent);
			}
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is consumed here and handed to myOnkeydown.
			myOnkeydown();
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

	Handler mHandler = new Handler();
}
