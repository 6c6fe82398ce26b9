package com.dalterel.ztc.event;

/**
 * 颜色变化
 */
public class ColorChangeEvent {
}
