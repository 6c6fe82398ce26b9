package com.dalterel.ztc.luyan;

public class LuYanBean {
}
