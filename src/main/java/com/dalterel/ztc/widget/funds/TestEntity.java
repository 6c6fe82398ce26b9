package com.dalterel.ztc.widget.funds;

public class TestEntity {
}
