package com.yyes;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralarex.catanddog.R;

/**
 * Title bar of the screens: a back button, the title and a right-hand area. Its root has the id
 * layout_parent. Back finishes the activity unless BaseActivity.setMyTitle rewires it.
 */
public class Header extends LinearLayout {
    public View mBtnBack;
    public TextView mTvTitle;
    public LinearLayout mViewLinear;

    public Header(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_header, this);
        mBtnBack = findViewById(R.id.btnBack);
        mTvTitle = (TextView) findViewById(R.id.tvHeaderTitle);
        mViewLinear = (LinearLayout) findViewById(R.id.viewLinear);
        mBtnBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).finish();
            }
        });
    }
}
