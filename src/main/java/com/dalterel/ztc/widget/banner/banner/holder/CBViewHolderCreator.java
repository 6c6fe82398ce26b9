/*
 * Factory callback whose single method returns a holder of the generic Holder type.
 */
package com.dalterel.ztc.widget.banner.banner.holder;

/**
 * Describe: 创建ViewHolder的接口
 */
public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
