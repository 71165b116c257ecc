/*
 * A ViewPager that ignores touch, so pages change only through setCurrentItem, which jumps without
 * animating.
 */
package com.zalmevan.doctor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不可滑动的 ViewPager: pages change only through the tab bar.
 */
public class NoSlidingViewPager extends ViewPager {

    public NoSlidingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false from both touch handlers means a swipe never reaches the paging logic.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Every single-argument call is forced to jump straight to the page, without smooth
        // scrolling.
        super.setCurrentItem(item, false);
    }
}
