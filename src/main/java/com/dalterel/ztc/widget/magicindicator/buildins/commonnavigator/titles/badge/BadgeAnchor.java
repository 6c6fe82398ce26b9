/*
 * Points a badge can align to: view edges, content edges, centres, and the middle of each edge.
 */
package com.dalterel.ztc.widget.magicindicator.buildins.commonnavigator.titles.badge;

public enum  BadgeAnchor {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    CONTENT_LEFT,
    CONTENT_TOP,
    CONTENT_RIGHT,
    CONTENT_BOTTOM,
    CENTER_X,
    CENTER_Y,
    LEFT_EDGE_CENTER_X, // 左侧面的中心的X
    TOP_EDGE_CENTER_Y,  //顶部中心的Y
    RIGHT_EDGE_CENTER_X,
    BOTTOM_EDGE_CENTER_Y
}
