package com.tuoniu;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tuoniu.data.bean.Fun;

import java.util.List;

public class FunListAdapter extends BaseAdapter {
    public FunListAdapter(Activity activity) {
    }

    public void setData(List<Fun> data) {
    }

    public int getCount() {
        return 0;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }
}
