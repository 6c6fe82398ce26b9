/*
 * Wraps a list of KListInBean entries with two int fields, nodata and des. Both ints read 0 when
 * unset, and the list stays null until setList is called.
 */
package com.dalterel.ztc.bean;

import java.util.List;

public class KLineBean {

    private int nodata;
    private int des;
    private List<KListInBean> list;

    public int getNodata() {
        return nodata;
    }

    public void setNodata(int nodata) {
        this.nodata = nodata;
    }

    public int getDes() {
        return des;
    }

    public void setDes(int des) {
        this.des = des;
    }

    public List<KListInBean> getList() {
        return list;
    }

    public void setList(List<KListInBean> list) {
        this.list = list;
    }

}
