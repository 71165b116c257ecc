/*
 * Stand-in for the JPTabBar library (com.jpeng.jptabbar), which no registry here serves: a row of
 * tabs built from the titles and icons the activity marks with @Titles, @NorIcons and @SeleIcons;
 * a tap asks the listener onInterruptSelect, then switches the ViewPager and calls onTabSelect.
 */
package com.jpeng.jptabbar.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Titles {
}
