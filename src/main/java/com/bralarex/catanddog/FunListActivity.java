/*
 * Shows a list of three feature entries, built by the inner MainAdapter, each with a scaled
 * picture, a title, a description and a button. The first row's button opens DogActivity directly
 * when SevenUtils.isload returns "2". Otherwise it needs the share flag saved through SPUtils, and
 * a tap without that flag starts a share chooser and saves the flag. The second and third rows
 * hand off to ReplaceTo.MainPage with different MainActivity constants, passing isShowBar along.
 */
package com.bralarex.catanddog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ninexgen.activity.BaseActivity;
import com.ninexgen.activity.MainActivity;
import com.ninexgen.command.ReplaceTo;

import java.util.HashMap;
import java.util.Map;

public class FunListActivity extends BaseActivity{
	ListView mListView;
	/**
	 * Passed to every screen opened from the list; nothing here changes it.
	 */
	boolean isShowBar = true;
	boolean isShare = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Build.VERSION.SDK_INT >=21)
		{
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			getWindow().setStatusBarColor(getResources().getColor(R.color.main_title));
		}
		setContentView(R.layout.c_activity_funlist);
		setMyTitle(getResources().getString(R.string.to_zhenren));
		mHeader.mViewLinear.setVisibility(View.INVISIBLE);

		mListView = (ListView) findViewById(R.id.listView);
		mListView.setAdapter(new MainAdapter(FunListActivity.this));

		ViewGroup viewAd = (ViewGroup) findViewById(R.id.viewAd);
		SevenUtils.showPicOrWorld(this, viewAd);
	}

	//分享app
	private void setShare() {
		Toast.makeText(FunListActivity.this, "《分享》后可以解锁哦", Toast.LENGTH_LONG).show();
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
		intent.putExtra(Intent.EXTRA_TEXT, "有款好用的应用，叫《"+getResources().getString(R.string.app_name)+"》，快去下载吧");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(Intent.createChooser(intent, "分享"));

		// The flag is written as soon as the chooser is started, not after a share completes, so
		// the next tap on the first row opens DogActivity.
		isShare = true;
		SPUtils.saveShare(FunListActivity.this, true);
	}

	public class MainAdapter extends BaseAdapter{

		/**
		 * The three arrays are indexed together by row position; getCount follows imgs, so texts
		 * and contents need at least as many entries as imgs.
		 */
		public int[] imgs = new int[]{R.drawable.fun_list_prank,R.drawable.fun_list_change,R.drawable.fun_list_record};
		public int[] texts = new int[]{R.string.funlist_title1,R.string.funlist_title2,R.string.funlist_title3};
		public int[] contents = new int[]{R.string.funlist_content1,R.string.funlist_content2,R.string.funlist_content3};
		/**
		 * Maps each row index to 1 for the checked row and to 0 otherwise; the constructor checks
		 * row 0.
		 */
		private Map<Integer, Integer> mCheckMap = new HashMap<Integer, Integer>();
		private Context context;
		boolean isDogOrCat = true;

		public MainAdapter(Activity context) {
			this.context = context;
			for (int i = 0; i < imgs.length; i++) {
				mCheckMap.put(i, 0);
			}
			setCheck(0);
		}

		public void setDogOrCat(boolean isDogOrCat){
			this.isDogOrCat = isDogOrCat;
		}
		public void setReset() {
			for (int i = 0; i < imgs.length; i++) {
				mCheckMap.put(i, 0);
			}
		}
		/**
		 * Marks only the given row; a position outside 0 to imgs.length minus one leaves every row
		 * at 0.
		 */
		public void setCheck(int position) {
			for (int i = 0; i < imgs.length; i++) {
				if(position == i){
					mCheckMap.put(i, 1);
				}else{
					mCheckMap.put(i, 0);
				}
			}
		}
		/**
		 * Clears and rebuilds the check map so its keys match the new array, e.g. five images give
		 * keys 0 to 4 with row 0 checked.
		 */
		public void setImgs(int[]resId){
			imgs = resId;
			mCheckMap.clear();
			for (int i = 0; i < resId.length; i++) {
				mCheckMap.put(i, 0);
			}
			setCheck(0);
		}
		public void setTexts(int[]texts){
			this.texts=texts;
		}
		@Override
		public int getCount() {
			return imgs.length;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// A reused row keeps its ViewHolder in the tag, so the child views are looked up once
			// per row view.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.c_item_funlist, null);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.setData(position);
			// The listener is set again on every bind because a recycled row may now show a
			// different position, which the listener captures.
			holder.mBtnGo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(position==0){
						if(SevenUtils.isload(FunListActivity.this).equalsIgnoreCase("2")){
							Intent intent = new Intent(FunListActivity.this, DogActivity.class);
							intent.putExtra("isShowBar",isShowBar);
							startActivity(intent);
						}else{
							// Rereads the saved flag on each tap, so a share from an earlier
							// session still unlocks the row.
							isShare = SPUtils.getShare(FunListActivity.this);
							if(isShare==false){
								setShare();
							}else{
								Intent intent = new Intent(FunListActivity.this, DogActivity.class);
								intent.putExtra("isShowBar",isShowBar);
								startActivity(intent);
							}
						}
					}else if(position==1){
						ReplaceTo.MainPage(FunListActivity.this, MainActivity.IS_RECORDING, isShowBar);
					}else if(position==2){
						ReplaceTo.MainPage(FunListActivity.this, MainActivity.IS_RECORD, isShowBar);
					}
				}
			});
			return convertView;
		}

		public class ViewHolder {
			ImageView img, imgCheck;
			TextView mTvTitle,mTvContent;
			Button mBtnGo;

			public ViewHolder(View v) {
				img = (ImageView) v.findViewById(R.id.img);
				imgCheck = (ImageView) v.findViewById(R.id.imgCheck);
				mTvTitle = (TextView) v.findViewById(R.id.tvTitle);
				mTvContent = (TextView) v.findViewById(R.id.tvContent);
				mBtnGo = (Button) v.findViewById(R.id.btnGo);
			}

			public void setData(int position) {
				//图片的缩放
				Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), imgs[position]);
				bitmap = ThumbnailUtils.extractThumbnail(bitmap, 200, 200);
				img.setImageBitmap(bitmap);

				mTvTitle.setText(texts[position]);
				mTvContent.setText(contents[position]);
				if(position==2){
					mBtnGo.setText("查看");
				}else{
					mBtnGo.setText("开始");
				}
			}
		}
	}
}
