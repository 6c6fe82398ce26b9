package com.dalterel.ztc.divideitem;

public class TitleItemBean {
}
