/*
 * Model of a concept board page: name, intro and background image, change and rise/fall/flat
 * counts as strings, and its member stocks.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 一个概念板块：介绍、涨跌家数和成分股
 */
public class GaiNianDetailBean {
    private String category_name;
    private String category_intr;
    private String back_image_url;
    private String change;
    /**
     * rise, fall and flat are strings, so summing them needs parsing; count is a separate int.
     */
    private String rise;
    private String fall;
    private String flat;
    private int count;
    /**
     * Members reuse the shared StockListBean, as ChanceHomeBean and HKListBean do.
     */
    private List<StockListBean> list;

    public String getCategory_name() {
        return category_name;
    }

    public String getCategory_intr() {
        return category_intr;
    }

    public String getBack_image_url() {
        return back_image_url;
    }

    public String getChange() {
        return change;
    }

    public String getRise() {
        return rise;
    }

    public String getFall() {
        return fall;
    }

    public String getFlat() {
        return flat;
    }

    public int getCount() {
        return count;
    }

    public List<StockListBean> getList() {
        return list;
    }
}
