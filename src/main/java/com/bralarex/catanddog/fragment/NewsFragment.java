/*
 * Hosts a tabbed pager whose pages are two CatFragment lists and a HappyFragment feed, with tab
 * titles taken from CONTENT. The number of titles decides the number of pages, and onCreate may
 * shrink CONTENT before the pager is built in onCreateView.
 */
package com.bralarex.catanddog.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bralarex.catanddog.R;
import com.bralarex.catanddog.SevenUtils;
import com.viewpagerindicator.PageIndicator;
import com.viewpagerindicator.TabPageIndicator;
import com.yyes.Header;

public class NewsFragment extends Fragment {

    /**
     * Static, so once onCreate swaps in the two-title array it stays that way for every later
     * instance in the same process.
     */
    private static String[] CONTENT = new String[]{"狗狗常识", "猫咪常识", "日常一笑"};

    GoogleMusicAdapter mAdapter;
    ViewPager mPager;
    PageIndicator mIndicator;
    View mContentView;
    Header mHeader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String strLoad = SevenUtils.isload(getActivity());
        // When SevenUtils.isload returns "2", in any letter case, the third title is dropped and
        // with it the HappyFragment page, because getCount follows this array.
        if (strLoad.equalsIgnoreCase("2")) {
            CONTENT = new String[]{"狗狗常识", "猫咪常识"};
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.fragment_tabs, container, false);

        // The child fragment manager makes the page fragments owned by this fragment rather than
        // by the activity.
        mAdapter = new GoogleMusicAdapter(getChildFragmentManager());

        mPager = (ViewPager) mContentView.findViewById(R.id.pager);
        mPager.setAdapter(mAdapter);

        TabPageIndicator indicator = (TabPageIndicator) mContentView.findViewById(R.id.indicator);
        indicator.setViewPager(mPager);

        mHeader = (Header) mContentView.findViewById(R.id.header);
        // INVISIBLE hides that part of the header but keeps its space in the layout.
        mHeader.mViewLinear.setVisibility(View.INVISIBLE);
        mHeader.mTvTitle.setText(R.string.to_knowage);
        return mContentView;
    }

    class GoogleMusicAdapter extends FragmentPagerAdapter {
        public GoogleMusicAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            if (position == 0) {
                // Position 0 passes true and position 1 false, choosing which resource table each
                // list shows.
                fragment = new CatFragment(true);
            } else if (position == 1) {
                fragment = new CatFragment(false);
            } else {
                fragment = new HappyFragment();
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index within CONTENT if a position past its length is asked
            // for.
            return CONTENT[position % CONTENT.length].toUpperCase();
        }

        @Override
        public int getCount() {
            return CONTENT.length;
        }
    }
}
