/*
 * Contract for a navigator hosted by an indicator. Attach and detach bracket its use, and
 * notifyDataSetChanged rebuilds it. The three page callbacks match ViewPager's
 * OnPageChangeListener, so a pager listener can forward them unchanged.
 */
package com.dalterel.ztc.widget.magicindicator.abs;

public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void notifyDataSetChanged();

    void onDetachFromMagicIndicator();

    /**
     * {@link#ViewPager} 的 {@link ViewPager.OnPageChangeListener#onPageScrolled}
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /**
     * {@link#ViewPager} 的 {@link ViewPager.OnPageChangeListener#onPageSelected}
     */
    void onPageSelected(int position);

    /**
     * {@link#ViewPager} 的 {@link ViewPager.OnPageChangeListener#onPageScrollStateChanged}
     */
    void onPageScrollStateChanged(int state);
}
