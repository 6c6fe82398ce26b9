package com.dalterel.ztc.activity.channel;

public class ChannelEntity {
}
