package com.viewpagerindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for ViewPagerIndicator's PageIndicator: an indicator bound to a ViewPager.
 */
public interface PageIndicator {
    void setViewPager(ViewPager view);
}
