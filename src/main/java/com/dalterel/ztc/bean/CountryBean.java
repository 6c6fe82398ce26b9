package com.dalterel.ztc.bean;

/**
 * 当前 IP 所在地的回答；调用方不读其中任何内容
 */
public class CountryBean {
}
