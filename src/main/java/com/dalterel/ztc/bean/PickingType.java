package com.dalterel.ztc.bean;

public class PickingType {
}
