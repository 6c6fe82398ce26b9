package com.dalterel.ztc.event;

/*
* 更改密码
*
 */

public class PwdUpdate {
}
