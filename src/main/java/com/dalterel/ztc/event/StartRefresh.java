/*
 * Stateless event whose type alone signals that a refresh should start.
 */
package com.dalterel.ztc.event;

/**
 * 开始刷新事件
 */
public class StartRefresh {

    public StartRefresh() {
    }

}
