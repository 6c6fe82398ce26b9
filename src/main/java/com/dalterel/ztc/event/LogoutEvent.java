/*
 * Stateless event; the explicit no-argument constructor is its only member.
 */
package com.dalterel.ztc.event;

/**
 * 注销事件
 */
public class LogoutEvent {

    public LogoutEvent() {
    }
}
