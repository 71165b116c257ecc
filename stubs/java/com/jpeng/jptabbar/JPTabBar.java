/*
 * Stand-in for the JPTabBar library (com.jpeng.jptabbar), which no registry here serves: a row of
 * tabs built from the titles and icons the activity marks with @Titles, @NorIcons and @SeleIcons;
 * a tap asks the listener onInterruptSelect, then switches the ViewPager and calls onTabSelect.
 */
package com.jpeng.jptabbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;

import java.lang.reflect.Field;

/**
 * Reads the titles and icon arrays by reflection from the context's own declared fields, so tabs
 * exist only when the inflating context is the annotated activity; setSelectTab recolours every
 * tab and sets a top icon only where an icon array covers that index.
 */
public class JPTabBar extends LinearLayout {
    private String[] titles = new String[0];
    private int[] normalIcons;
    private int[] selectedIcons;
    private ViewPager pager;
    private OnTabSelectListener listener;
    private int selected;

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        readAnnotations(context);
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(context);
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && listener.onInterruptSelect(index)) return;
                    setSelectTab(index);
                    if (pager != null) pager.setCurrentItem(index, false);
                    if (listener != null) listener.onTabSelect(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setSelectTab(0);
    }

    private void readAnnotations(Object owner) {
        for (Field f : owner.getClass().getDeclaredFields()) {
            try {
                f.setAccessible(true);
                if (f.isAnnotationPresent(Titles.class)) titles = (String[]) f.get(owner);
                if (f.isAnnotationPresent(NorIcons.class)) normalIcons = (int[]) f.get(owner);
                if (f.isAnnotationPresent(SeleIcons.class)) selectedIcons = (int[]) f.get(owner);
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    public void setContainer(ViewPager pager) {
        this.pager = pager;
    }

    public void setTabListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getSelectPosition() {
        return selected;
    }

    public void setSelectTab(int index) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            int[] icons = i == index ? selectedIcons : normalIcons;
            if (icons != null && i < icons.length) tab.setCompoundDrawablesWithIntrinsicBounds(0, icons[i], 0, 0);
            tab.setTextColor(i == index ? Color.rgb(29, 181, 163) : Color.GRAY);
        }
    }
}
