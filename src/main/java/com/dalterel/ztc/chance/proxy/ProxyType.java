/*
 * Contract that each list row type implements for the adapter, plus the string keys that
 * ProxyTypeFactory switches on to pick an implementation.
 */
package com.dalterel.ztc.chance.proxy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * 设计模式:代理模式
 */
interface ProxyType<T, VH extends RecyclerView.ViewHolder> {

    /**
     * These are the keys passed to ProxyTypeFactory.getType. A key with no case there, such as
     * CMFB, XWBD or XGRL, yields a DefaultType built with that key. The keys differ from the short
     * strings that getType() returns; for example, HGType, built for data_hg, returns gonggao.
     */
    String YB = "data_yb";
    String HG = "data_hg";
    String AH = "data_ah";
    String PJ = "data_pj";
    String CMFB = "data_cmfb";
    String FCHB = "data_fchb";
    String FHPX = "data_fhpx";
    String GKXX = "data_gkxx";
    String XWBD = "data_xwbd";
    String XWCX = "data_xwcx";
    String GGTLHB = "data_ggtlhb";
    String GONGGAO = "data_gonggao";
    String TFP = "data_tfp";
    String GBHD = "data_gbhd";
    String AJB = "data_ajb";
    String XGBX = "data_xgbx";
    String GDDH = "data_gddh";
    String GGTCCBD = "data_ggtccbd";
    String QSCGBD = "data_qscgbd";
    String KCCD = "data_kccd";
    String GGTCCPH = "data_ggtccph";
    String QSCG = "data_qscg"; //券商持股
    String YJGB = "data_yjgb";
    String XGRL = "data_xgrl";
    String QYBD = "data_qybd"; //权益变动

    /**
     * 获取项类型
     */
    String getType();

    /**
     * 监听每页中的其中子项
     *
     * @param context 上下文
     * @param bean    每页中的其中项
     */
    void onItemClick(Context context, T bean);

    /**
     * 实时列表点击事件
     */
    void onRealTimeItemClick(Context context, T bean);

    /**
     * 缓存列表点击事件
     *
     * @param context 上下文
     * @param bean    数据体
     */
    void onCacheItemClick(Context context, T bean);

    /**
     * 对应{@link RecyclerView.Adapter#onCreateViewHolder(ViewGroup, int)}
     */
    VH onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * 对应{@link RecyclerView.Adapter#onBindViewHolder(RecyclerView.ViewHolder, int)}
     */
    void onBindItemViewHolder(VH holder, T t, int position);

    /**
     * 默认使用的 getItemViewType
     */
    int getItemViewType(int position);
}
