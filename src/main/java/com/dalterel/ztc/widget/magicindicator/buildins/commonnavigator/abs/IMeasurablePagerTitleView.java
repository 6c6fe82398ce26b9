/*
 * A title view that also reports the left, top, right and bottom of its content.
 */
package com.dalterel.ztc.widget.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
