/*
 * Stand-in for the JPTabBar library (com.jpeng.jptabbar), which no registry here serves: a row of
 * tabs built from the titles and icons the activity marks with @Titles, @NorIcons and @SeleIcons;
 * a tap asks the listener onInterruptSelect, then switches the ViewPager and calls onTabSelect.
 */
package com.jpeng.jptabbar;

public interface OnTabSelectListener {
    void onTabSelect(int index);

    /** true keeps the current tab. */
    boolean onInterruptSelect(int index);
}
