/*
 * Declares the callbacks a list screen raises: a navigation request for an order type, a footer
 * tap, and a tap on one stock entry with its security code.
 */
package com.dalterel.ztc.chance.listener;

import android.content.Context;

import com.dalterel.ztc.bean.ChanceHomeBean;

public interface ItemListener {
    void navigation(String orderType);

    void footer();

    void item(Context context, String secuCode, ChanceHomeBean.ListBeanX.ListBean entity);
}
