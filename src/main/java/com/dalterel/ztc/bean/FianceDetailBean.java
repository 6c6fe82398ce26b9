/*
 * Describes one row of a detail list: a type of SECTION or ITEM, a display name fixed at
 * construction, and an optional list of key strings set afterwards.
 */
package com.dalterel.ztc.bean;

import java.util.ArrayList;

/**
 * 业绩详情
 */
public class FianceDetailBean {

    //int型常量表示Section数据类型，这样可以根据类型转换成对应的ViewHolder。
    public static final int SECTION = 1;
    public static final int ITEM = 2;
    /**
     * The only constructor overwrites this initializer.
     */
    public int type = ITEM;
    private String name;
    private ArrayList<String> valuesParams;//接口数组key

    public FianceDetailBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getName() {
        return name;
    }


    public ArrayList<String> getValuesParams() {
        return valuesParams;
    }

    public void setValuesParams(ArrayList<String> valuesParams) {
        this.valuesParams = valuesParams;
    }
}
