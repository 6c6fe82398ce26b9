/*
 * Stateless counterpart to StartRefresh, with only a no-argument constructor.
 */
package com.dalterel.ztc.event;

/**
 * 停止刷新事件
 */
public class StopRefresh {

    public StopRefresh() {
    }

}
