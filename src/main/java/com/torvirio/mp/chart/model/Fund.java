package com.torvirio.mp.chart.model;

/**
 * 基金/理财
 */
public class Fund {
    /**
     * date is a long; change and percentage are kept as text, not numbers.
     */
    public long date;   //时间
    public float jz;    //净值
    public String change; //涨幅
    public String percentage;//涨幅百分比
}
