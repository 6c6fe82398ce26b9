package com.dalterel.ztc.util;

import android.content.Context;

import com.dalterel.ztc.bean.PopBean;

import java.util.List;

/**
 * The drop-down menu of price-adjustment types: the same menu as Pop_KMenu.
 */
public class Pop_FQMenu extends Pop_KMenu {

    public Pop_FQMenu(Context context, List<PopBean> list) {
        super(context, list);
        setTextSize(12);
    }
}
