/*
 * Stand-in for the Banner library (com.youth.banner 1.4), which no registry here serves: a
 * ViewPager of the images, drawn by the given ImageLoader, turning every delay time and
 * reporting a tap with its position.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
