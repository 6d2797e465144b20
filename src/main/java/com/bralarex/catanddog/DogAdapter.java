/*
 * Feeds a grid of image cells with titles and highlights at most one checked cell. imgs and texts
 * default to 30 cat resources and can be swapped with setImgs and setTexts. mCheckMap keeps a 0/1
 * flag per index of imgs, which setCheck, setReset and setImgs rewrite; the caller must then call
 * notifyDataSetChanged. getView recycles cells through ViewHolder, whose setData reads the arrays,
 * the map and isDogOrCat to pick the drawables.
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

import java.util.HashMap;
import java.util.Map;

public class DogAdapter extends BaseAdapter {
    public int[] imgs = {
            R.drawable.cat1, R.drawable.cat2, R.drawable.cat3, R.drawable.cat4, R.drawable.cat5,
            R.drawable.cat6, R.drawable.cat7, R.drawable.cat8, R.drawable.cat9, R.drawable.cat10,
            R.drawable.cat11, R.drawable.cat12, R.drawable.cat13, R.drawable.cat14, R.drawable.cat15,
            R.drawable.cat16, R.drawable.cat17, R.drawable.cat18, R.drawable.cat19, R.drawable.cat20,
            R.drawable.cat21, R.drawable.cat22, R.drawable.cat23, R.drawable.cat24, R.drawable.cat25,
            R.drawable.cat26, R.drawable.cat27, R.drawable.cat28, R.drawable.cat29, R.drawable.cat30
    };

    public int[] texts = {
            R.string.cat1, R.string.cat2, R.string.cat3, R.string.cat4, R.string.cat5,
            R.string.cat6, R.string.cat7, R.string.cat8, R.string.cat9, R.string.cat10,
            R.string.cat11, R.string.cat12, R.string.cat13, R.string.cat14, R.string.cat15,
            R.string.cat16, R.string.cat17, R.string.cat18, R.string.cat19, R.string.cat20,
            R.string.cat21, R.string.cat22, R.string.cat23, R.string.cat24, R.string.cat25,
            R.string.cat26, R.string.cat27, R.string.cat28, R.string.cat29, R.string.cat30
    };

    private Context context;
    /**
     * Maps each index of imgs to 1 if checked or 0 if not; it needs a key for every index below
     * getCount, because setData unboxes the value.
     */
    private Map<Integer, Integer> mCheckMap = new HashMap<>();//选中

    public DogAdapter(Activity context) {
        this.context = context;
        for (int i = 0; i < imgs.length; i++) {
            mCheckMap.put(i, 0);
        }
        // Cell 0 starts checked.
        setCheck(0);
    }

    /**
     * Chooses dog or cat background drawables in setData; it does not change the arrays.
     */
    boolean isDogOrCat = true;

    public void setDogOrCat(boolean isDogOrCat) {
        this.isDogOrCat = isDogOrCat;
    }

    public void setReset() {
        for (int i = 0; i < imgs.length; i++) {
            mCheckMap.put(i, 0);
        }
    }

    /**
     * Sets the given index to 1 and every other index to 0; a position outside 0..imgs.length-1
     * leaves all cells unchecked.
     */
    public void setCheck(int position) {
        for (int i = 0; i < imgs.length; i++) {
            if (position == i) {
                mCheckMap.put(i, 1);
            } else {
                mCheckMap.put(i, 0);
            }
        }
    }

    public void setImgs(int[] imgs) {
        this.imgs = imgs;
        // Clearing first drops keys beyond the new length, e.g. 30 cat keys shrink to 24 for the
        // dog array.
        mCheckMap.clear();
        for (int i = 0; i < imgs.length; i++) {
            mCheckMap.put(i, 0);
        }
        setCheck(0);
    }

    /**
     * Leaves the map untouched; texts needs at least imgs.length entries, because setData indexes
     * it with the same position.
     */
    public void setTexts(int[] texts) {
        this.texts = texts;
    }

    @Override
    public int getCount() {
        return imgs.length;
    }

    @Override
    public Object getItem(int arg0) {
        // The grid's click listener works from the position alone, so no item object or id is
        // provided.
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when no recycled view is passed in; a recycled view reuses the holder
        // stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.c_item_dog, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.setData(position);
        return convertView;
    }


    public class ViewHolder {
        ImageView img, imgBg, imgCheck;
        TextView mTvTitle;

        public ViewHolder(View convertView) {
            img = (ImageView) convertView.findViewById(R.id.img);
            imgBg = (ImageView) convertView.findViewById(R.id.imgBg);
            imgCheck = (ImageView) convertView.findViewById(R.id.imgCheck);
            mTvTitle = (TextView) convertView.findViewById(R.id.tvTitle);

        }

        public void setData(int position) {
            // Decodes the full resource, then center-crops and scales it to 200x200 pixels.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), imgs[position]);
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, 200, 200);

            img.setImageBitmap(bitmap);
            mTvTitle.setText(texts[position]);
            // A 0 flag hides the check mark and uses the normal selector background; any other
            // value shows the check and the "down" background.
            if (mCheckMap.get(position) == 0) {
                imgCheck.setVisibility(View.GONE);
                if (isDogOrCat)
                    imgBg.setBackgroundResource(R.drawable.dog_item_bg_selector);
                else
                    imgBg.setBackgroundResource(R.drawable.cat_item_bg_selector);
            } else {
                imgCheck.setVisibility(View.VISIBLE);
                if (isDogOrCat)
                    imgBg.setBackgroundResource(R.drawable.dog_item_bg_down);
                else
                    imgBg.setBackgroundResource(R.drawable.cat_item_bg_down);
            }
        }
    }
}
