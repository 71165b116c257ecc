package com.zalmevan.doctor.views;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 会员卡片切换: the side cards shrink and fade; vertical cards scale on the y axis only.
 */
public class VpTranform implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private final boolean vertical;

    public VpTranform(boolean vertical) {
        this.vertical = vertical;
    }

    @Override
    public void transformPage(View page, float position) {
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleY(scale);
        if (!vertical) {
            page.setScaleX(scale);
        }
        page.setAlpha(0.5f + (scale - MIN_SCALE) / (1 - MIN_SCALE) * 0.5f);
    }
}
