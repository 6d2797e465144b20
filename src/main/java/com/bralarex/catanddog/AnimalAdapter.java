/*
 * Backs the animal grid: each cell shows a 200-pixel thumbnail from imgs and a label from texts at
 * the same index, plus a check mark that is visible only for the selected cell. Selection lives in
 * mCheckMap, which maps every index to 0 or 1. The constructor and setImgs fill it and select
 * index 0, and setCheck rewrites it so that at most one entry is 1. Callers change the selection
 * with setCheck and then call notifyDataSetChanged so getView rebinds the cells.
 */
package com.bralarex.catanddog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yyes.voice.CircleImageView;

import java.util.HashMap;
import java.util.Map;

public class AnimalAdapter extends BaseAdapter {

	/**
	 * Image ids. The length of this array sets getCount and the number of keys in mCheckMap.
	 */
	public int[] imgs = { R.drawable.a_bear
			, R.drawable.a_bee
			, R.drawable.a_camel
			, R.drawable.a_cattle
			, R.drawable.a_cock
			, R.drawable.a_crocodile
			, R.drawable.a_crow
			, R.drawable.a_dolphin
			, R.drawable.a_donkey
			, R.drawable.a_duck
			, R.drawable.a_elephant
			, R.drawable.a_fly
			, R.drawable.a_fox
			, R.drawable.a_frog
			, R.drawable.a_giraffe
			, R.drawable.a_hippo
			, R.drawable.a_horse
			, R.drawable.a_lion
			, R.drawable.a_monkey
			, R.drawable.a_ostrich
			, R.drawable.a_owl
			, R.drawable.a_panda
			, R.drawable.a_parrot
			, R.drawable.a_penguin
			, R.drawable.a_pig
			, R.drawable.a_rabbit
			, R.drawable.a_rhinoceros
			, R.drawable.a_sheep
			, R.drawable.a_squirrel
			, R.drawable.a_tiger
			, R.drawable.a_turkey
			, R.drawable.a_wolf
			, R.drawable.a_zebra
	};
	/**
	 * Label ids read at the same index as imgs, so this array must be at least as long as imgs.
	 */
	public int[] texts = { R.string.a_bear
			, R.string.a_bee
			, R.string.a_camel
			, R.string.a_cattle
			, R.string.a_cock
			, R.string.a_crocodile
			, R.string.a_crow
			, R.string.a_dolphin
			, R.string.a_donkey
			, R.string.a_duck
			, R.string.a_elephant
			, R.string.a_fly
			, R.string.a_fox
			, R.string.a_frog
			, R.string.a_giraffe
			, R.string.a_hippo
			, R.string.a_horse
			, R.string.a_lion
			, R.string.a_monkey
			, R.string.a_ostrich
			, R.string.a_owl
			, R.string.a_panda
			, R.string.a_parrot
			, R.string.a_penguin
			, R.string.a_pig
			, R.string.a_rabbit
			, R.string.a_rhinoceros
			, R.string.a_sheep
			, R.string.a_squirrel
			, R.string.a_tiger
			, R.string.a_turkey
			, R.string.a_wolf
			, R.string.a_zebra
	};

	/**
	 * Keys are cell indices; value 1 means checked and 0 means unchecked.
	 */
	private Map<Integer, Integer> mCheckMap = new HashMap<Integer, Integer>();
	private Context context;

	public AnimalAdapter(Activity context) {
		this.context = context;

		for (int i = 0; i < imgs.length; i++) {
			mCheckMap.put(i, 0);
		}
		setCheck(0);
	}

	/**
	 * Clears every mark without touching the arrays.
	 */
	public void setReset() {
		for (int i = 0; i < imgs.length; i++) {
			mCheckMap.put(i, 0);
		}
	}

	/**
	 * A value outside 0..imgs.length-1 leaves every entry at 0, so no check mark shows. For
	 * example, setCheck(2) with 33 images sets key 2 to 1 and the other 32 keys to 0.
	 */
	public void setCheck(int positions) {
		for (int i = 0; i < imgs.length; i++) {
			if (positions == i) {
				mCheckMap.put(i, 1);
			} else {
				mCheckMap.put(i, 0);
			}
		}
	}

	/**
	 * Clears and refills the map because the new array may differ in length. Otherwise stale keys
	 * would remain, and missing keys would make the unboxing in setData fail.
	 */
	public void setImgs(int[] imgs) {
		this.imgs = imgs;
		mCheckMap.clear();
		for (int i = 0; i < imgs.length; i++) {
			mCheckMap.put(i, 0);
		}
		setCheck(0);
	}

	/**
	 * Only replaces the labels; the length is not checked against imgs.
	 */
	public void setTexts(int[] texts) {
		this.texts = texts;
	}

	@Override
	public int getCount() {
		return imgs.length;
	}

	/**
	 * Items and ids are not used; callers work with the position directly.
	 */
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
		ViewHolder holder;
		// Inflates only when no recycled view is offered, and caches the child views in a holder
		// on the tag so reused cells skip findViewById.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_animal, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.setData(position);
		return convertView;
	}

	public class ViewHolder {
		CircleImageView img;
		ImageView imgCheck;
		TextView mTvTitle;

		public ViewHolder(View convertView) {
			img = (CircleImageView) convertView.findViewById(R.id.img);
			imgCheck = (ImageView) convertView.findViewById(R.id.imgCheck);
			mTvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
		}

		public void setData(int position) {
			// Decodes the full drawable on every bind, then extractThumbnail scales and
			// center-crops it to 200x200.
			Bitmap b = BitmapFactory.decodeResource(AnimalAdapter.this.context
					.getResources(), imgs[position]);
			Bitmap orgBitmap = ThumbnailUtils.extractThumbnail(b, 200, 200);
			img.setImageBitmap(orgBitmap);
			mTvTitle.setText(texts[position]);
			// The Integer from the map is unboxed here, so the position must have a key.
			if (mCheckMap.get(position) == 0) {
				imgCheck.setVisibility(View.GONE);
			} else {
				imgCheck.setVisibility(View.VISIBLE);
			}
		}
	}
}
