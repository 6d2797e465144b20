/*
 * List adapter over Fun items: it inflates item_fun rows, reusing recycled views, and fills each
 * with the joke text and a picture that ImageLoader's shared instance loads asynchronously. The
 * loader must be configured before the first row binds.
 */
package com.tuoniu;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralarex.catanddog.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tuoniu.data.bean.Fun;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of jokes: each shows a Fun's text and its picture, loaded by Universal Image Loader.
 */
public class FunListAdapter extends BaseAdapter {
    private Activity mActivity;
    private List<Fun> mData = new ArrayList<Fun>();

    public FunListAdapter(Activity activity) {
        mActivity = activity;
    }

    public void setData(List<Fun> data) {
        // The list is kept by reference; callers must call notifyDataSetChanged afterwards for the
        // rows to update.
        mData = data;
    }

    public int getCount() {
        return mData.size();
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    public long getItemId(int position) {
        // The row position doubles as the id, so ids change when the data changes.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mActivity.getLayoutInflater().inflate(R.layout.item_fun, parent, false);
        }
        Fun fun = mData.get(position);
        ((TextView) convertView.findViewById(R.id.tvContent)).setText(fun.getText());
        // This runs on every bind, recycled rows included, so each row's picture follows its
        // current Fun.
        ImageLoader.getInstance().displayImage(fun.getImg(), (ImageView) convertView.findViewById(R.id.img));
        return convertView;
    }
}
