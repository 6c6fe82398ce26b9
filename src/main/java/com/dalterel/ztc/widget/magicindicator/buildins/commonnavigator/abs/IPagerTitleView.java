package com.dalterel.ztc.widget.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    /**
     * index is this title's page and totalCount is the page count.
     */
    void onSelected(int index, int totalCount);
    void onDeselected(int index, int totalCount);

    /**
     *
     * @param index 索引
     * @param totalCount  总数
     * @param leavePercent  离开的动画百分比
     * @param leftToRight  从左到右
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);
    /**
     * enterPercent mirrors leavePercent in onLeave, for the title being scrolled toward.
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
