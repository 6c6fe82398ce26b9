/*
 * Contract for a pager indicator: it receives the pager's scroll, selection and scroll-state
 * callbacks, and onPositionDataProvide hands it a list of PositionData to position against.
 */
package com.dalterel.ztc.widget.magicindicator.buildins.commonnavigator.abs;

import com.dalterel.ztc.widget.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
    /**
     * 滑动停止时
     */
    void onPageSelected(int position);

    /**
     * {@link#ViewPager} 的 {@link ViewPager.OnPageChangeListener#onPageScrollStateChanged}
     */
    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
