/*
 * Search list callback: one call passes a stock code, and the other passes a list position for
 * removing a search record.
 */
package com.dalterel.ztc.inter;

public interface SearchClickListener {

    void onclick(String code);// 搜索某支股票

    void del(int position); // 删除搜索记录
}
