/*
 * ListView subclass with a text header and a text footer added in code. A downward drag released
 * with the first row in view calls the listener's onRefresh, and a tap on the footer calls
 * onLoadMore, each only when enabled and a listener is set. The caller resets the hint texts with
 * stopRefresh and stopLoadMore when loading ends. Header and footer are added in the constructor,
 * before any adapter can be set, and neither is selectable.
 */
package com.tuoniu.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bralarex.catanddog.R;

/**
 * A ListView whose pull-down at the top asks for a refresh and whose footer asks for more rows.
 */
public class XListView extends ListView {
    /** How far (in dp) a pull must go down before it refreshes. */
    private static final int PULL_DISTANCE = 60;

    private IXListViewListener mListener;
    private boolean mPullRefresh;
    /**
     * Both flags start false, so until the setters are called the gestures do nothing while the
     * header and footer still show.
     */
    private boolean mPullLoad;
    private float mDownY;
    private LinearLayout mHeader;
    private TextView mHeaderHint;
    private TextView mHeaderTime;
    private TextView mFooter;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp in pixels, for example 36 px at density 3.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mHeader = new LinearLayout(context);
        mHeader.setOrientation(LinearLayout.VERTICAL);
        mHeader.setGravity(Gravity.CENTER);
        mHeader.setPadding(padding, padding, padding, padding);
        mHeaderHint = new TextView(context);
        mHeaderHint.setText(R.string.xlistview_header_hint_normal);
        mHeaderTime = new TextView(context);
        mHeader.addView(mHeaderHint);
        mHeader.addView(mHeaderTime);
        // null data and false keep the header out of item clicks and selection.
        addHeaderView(mHeader, null, false);

        mFooter = new TextView(context);
        mFooter.setGravity(Gravity.CENTER);
        mFooter.setPadding(padding, padding, padding, padding);
        mFooter.setText(R.string.xlistview_footer_hint_normal);
        mFooter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap switches the hint to loading and then calls onLoadMore.
                if (mPullLoad && mListener != null) {
                    mFooter.setText(R.string.xlistview_footer_hint_loading);
                    mListener.onLoadMore();
                }
            }
        });
        addFooterView(mFooter, null, false);
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoad = enable;
        // GONE hides the footer without removing it from the list.
        mFooter.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setPullRefreshEnable(boolean enable) {
        mPullRefresh = enable;
        mHeader.setVisibility(enable ? VISIBLE : GONE);
    }

    public void stopRefresh() {
        mHeaderHint.setText(R.string.xlistview_header_hint_normal);
    }

    public void stopLoadMore() {
        mFooter.setText(R.string.xlistview_footer_hint_normal);
    }

    public void setRefreshTime(String time) {
        mHeaderTime.setText(time);
    }

    /**
     * A drag that starts with the first row in view and ends more than PULL_DISTANCE lower asks
     * for a refresh.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The down position is kept so the release can measure how far the drag went.
            mDownY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && mPullRefresh && mListener != null
                && getFirstVisiblePosition() == 0
                && ev.getY() - mDownY > PULL_DISTANCE * getResources().getDisplayMetrics().density) {
            // For example, at density 2 the drag must go more than 120 px.
            mHeaderHint.setText(R.string.xlistview_header_hint_loading);
            mListener.onRefresh();
        }
        // The event is always passed on, so the list scrolls normally during the pull.
        return super.onTouchEvent(ev);
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
