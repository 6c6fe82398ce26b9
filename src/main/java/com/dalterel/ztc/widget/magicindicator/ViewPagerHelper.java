/*
 * Keeps a MagicIndicator in step with a ViewPager by registering a listener that forwards each
 * page callback unchanged.
 */
package com.dalterel.ztc.widget.magicindicator;

import android.support.v4.view.ViewPager;

/**
 * 让 MagicIndicator 跟随 ViewPager.
 */
public class ViewPagerHelper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // Each call adds a new listener and none is removed here, so binding the same pair twice
        // delivers every event twice.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
