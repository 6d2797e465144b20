/*
 * Shows a pull-to-refresh, load-more list of Fun items fetched page by page through HttpApi.getAD.
 * Pull gestures from XListView reach mIXListViewListener, which sets the refresh-or-append mode
 * and the page counter and then calls request. The response is moved onto the thread behind
 * mHandler, where rows either replace or extend mFunList before the FunListAdapter is refreshed.
 * The page counter and the mode flag are shared between the listener and the response handler, so
 * the mode must be set before each request.
 */
package com.bralarex.catanddog.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.bralarex.catanddog.R;
import com.encore.libs.http.OnRequestListener;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.tuoniu.FunListAdapter;
import com.tuoniu.data.bean.ApiResult;
import com.tuoniu.data.bean.Fun;
import com.tuoniu.data.bean.HttpApi;
import com.tuoniu.list.XListView;

import java.util.ArrayList;
import java.util.List;

public class HappyFragment extends Fragment {
    View mContentView;
    XListView mListView;
    FunListAdapter mFunListAdapter;
    /**
     * Holds the rows shown; after a refresh it becomes the very list returned in the response.
     */
    List<Fun> mFunList = new ArrayList<Fun>();
    /**
     * Starts at 1 and is increased before every later request. Both refresh and load-more advance
     * it, and a failed request steps it back.
     */
    private int mPageNum = 1;
    /**
     * Gates both gestures; they only start a request while this is true.
     */
    boolean isRequesEnd = true;
    Handler mHandler = new Handler();
    /**
     * True makes the next successful response replace the list; false makes it append.
     */
    private boolean isRefush = true;

    /**
     * Ends both the refresh and load-more indicators at once and updates the header's refresh-time
     * label.
     */
    private void onStopLoad() {
        mListView.stopRefresh();
        mListView.stopLoadMore();
        mListView.setRefreshTime("刚刚");
    }

    private void request() {
        // A state of 1 with a non-null object counts as success; anything else is a failure.
        HttpApi.getAD(getActivity(), mPageNum, new OnRequestListener() {
            @Override
            public void onResponse(String id, final int state, final Object object, int arg2) {
                // Posted so that list and adapter changes happen on the thread that created
                // mHandler rather than on the callback's thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mListView.stopLoadMore();
                        if (object == null || state != 1) {
                            // A failed request rolls the counter back, so the next gesture asks
                            // for the same page again; example: load-more moves 3 to 4, the call
                            // fails, the counter returns to 3.
                            mPageNum--;
                        }
                        if (object != null) {
                            if (state == 1) {
                                List<Fun> rows = ((ApiResult) object).getRows();
                                // A successful but empty page leaves the list untouched while
                                // keeping the advanced page number.
                                if (rows != null && rows.size() > 0) {
                                    if (isRefush) {
                                        mFunList = rows;
                                    } else {
                                        for (int i = 0; i < rows.size(); i++) {
                                            mFunList.add(rows.get(i));
                                        }
                                    }

                                    mFunListAdapter.setData(mFunList);
                                    mFunListAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });

            }
        });
    }

    /**
     * Configures the shared ImageLoader singleton: worker threads below normal priority, one
     * cached size per image in memory, MD5-named disk cache files, and LIFO task order so the most
     * recently requested images load first.
     */
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .writeDebugLogs()
                .build();
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(config);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_fun_list, container, false);
        mListView = (XListView) mContentView.findViewById(R.id.listView);
        mListView.setHeaderDividersEnabled(false);
        mListView.setXListViewListener(mIXListViewListener);
        mListView.setPullLoadEnable(true);
        mListView.setPullRefreshEnable(true);
        mFunListAdapter = new FunListAdapter(getActivity());
        mListView.setAdapter(mFunListAdapter);
        // The first page is requested as soon as the view exists, with isRefush still at its
        // initial true, so the response replaces the empty list.
        request();
        initImageLoader(getActivity());
        mListView.setOnItemClickListener(mOnItemClickListener);
        return mContentView;
    }

    AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {

        // Row taps are accepted but do nothing.
        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                                long arg3) {
        }
    };

    public XListView.IXListViewListener mIXListViewListener = new XListView.IXListViewListener() {

        @Override
        public void onRefresh() {
            if (isRequesEnd) {
                // The refresh indicator is stopped after a fixed two seconds whatever the request
                // does; load-more instead stops in the response handler.
                mHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        onStopLoad();
                    }
                }, 2000);
                isRefush = true;
                mPageNum++;
                request();
            }
        }

        @Override
        public void onLoadMore() {
            if (isRequesEnd) {
                isRefush = false;
                mPageNum++;
                request();
            }
        }

    };

}
