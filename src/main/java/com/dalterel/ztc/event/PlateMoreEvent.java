package com.dalterel.ztc.event;

/**
 * 添加更多
 */
public class PlateMoreEvent {
}
