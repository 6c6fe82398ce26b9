/*
 * Serves as a parsed K-line bar and, through greenDAO's @Entity, as a row of a local table. Every
 * column except the Long key is a String, so sorting or arithmetic on prices needs parsing by
 * callers. The setters let greenDAO and row-building code fill each column.
 */
package com.dalterel.ztc.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * K 线的一根（一天、一周或一月），也是本地 K 线缓存表的一行：secucode、type 和 fqType 说明它属于哪只股票、
 * 哪种周期和哪种复权。价格和量都是服务器给的字符串。
 */
@Entity
public class KListInBean {
    /**
     * With autoincrement, greenDAO assigns the key on insert. Leave id null for a new row, because
     * a non-null id is used as given.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * secucode, type and fqType together name the series a row belongs to. Rows that differ in any
     * one of them are different series, so all three must be set before insert.
     */
    private String secucode;
    private String type;
    /**
     * fqType holds the adjustment id string, such as PopBean.bfq for unadjusted data.
     */
    private String fqType;
    /**
     * axisData is stored as text, so sorting by this column is lexical. The order matches time
     * only if the server's format has a fixed width.
     */
    private String axisData;
    private String openPrice;
    private String highPrice;
    private String lowPrice;
    private String closePrice;
    /**
     * prevcloseprice keeps its all-lowercase name. greenDAO derives the column name from the
     * property name, so renaming it changes the column.
     */
    private String prevcloseprice;
    private String change;
    private String change_l;
    private String zf;
    /**
     * volume and value are separate strings, and no unit or scaling is applied here.
     */
    private String volume;
    private String value;
    /**
     * m5, m10 and m20 arrive with each bar as strings, and nothing here computes them from
     * closePrice.
     */
    private String m5;
    private String m10;
    private String m20;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSecucode() {
        return secucode;
    }

    public void setSecucode(String secucode) {
        this.secucode = secucode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFqType() {
        return fqType;
    }

    public void setFqType(String fqType) {
        this.fqType = fqType;
    }

    public String getAxisData() {
        return axisData;
    }

    public void setAxisData(String axisData) {
        this.axisData = axisData;
    }

    public String getOpenPrice() {
        return openPrice;
    }

    public void setOpenPrice(String openPrice) {
        this.openPrice = openPrice;
    }

    public String getHighPrice() {
        return highPrice;
    }

    public void setHighPrice(String highPrice) {
        this.highPrice = highPrice;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

    public String getClosePrice() {
        return closePrice;
    }

    public void setClosePrice(String closePrice) {
        this.closePrice = closePrice;
    }

    public String getPrevcloseprice() {
        return prevcloseprice;
    }

    public void setPrevcloseprice(String prevcloseprice) {
        this.prevcloseprice = prevcloseprice;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getChange_l() {
        return change_l;
    }

    public void setChange_l(String change_l) {
        this.change_l = change_l;
    }

    public String getZf() {
        return zf;
    }

    public void setZf(String zf) {
        this.zf = zf;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getM5() {
        return m5;
    }

    public void setM5(String m5) {
        this.m5 = m5;
    }

    public String getM10() {
        return m10;
    }

    public void setM10(String m10) {
        this.m10 = m10;
    }

    public String getM20() {
        return m20;
    }

    public void setM20(String m20) {
        this.m20 = m20;
    }
}
