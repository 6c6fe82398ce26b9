/*
 * One item of the horizontal list inside an information list entry. It holds fields for several
 * kinds of item (title and image, chance stock info, code and name, activity id and type, date).
 * The class has only getters, so a given item may leave many of them null.
 */
package com.dalterel.ztc.itemlist.model;

import com.dalterel.ztc.chance.bean.StockInfo;

/**
 * 列表条目里横向列表的一项（专题、会议、机会、数据）
 */
public class ListTypeInListItemBean {
    private String title;
    private String image;
    private String appcontent_url;
    private String create_time_desc;
    private String chance_id;
    /**
     * Nested object, may be null when the item is not a chance entry.
     */
    private StockInfo stockInfo;
    private String name;
    private String code;
    private String SecuAbbr;
    private String activity_id;
    private String activity_type_desc;
    private String date;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getAppcontent_url() {
        return appcontent_url;
    }

    public String getCreate_time_desc() {
        return create_time_desc;
    }

    public String getChance_id() {
        return chance_id;
    }

    public StockInfo getStockInfo() {
        return stockInfo;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getSecuAbbr() {
        return SecuAbbr;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public String getActivity_type_desc() {
        return activity_type_desc;
    }

    public String getDate() {
        return date;
    }
}
