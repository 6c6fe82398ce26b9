package com.dalterel.ztc.bean;

public class SysPlate {
}
