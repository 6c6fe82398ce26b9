package com.dalterel.ztc.event;

/**无数据提示*/
public class InformationPromptEvent {
}
