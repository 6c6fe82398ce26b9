/*
 * One page of the information list as received: a total count, entries typed as
 * InformationListTypeBean, banners and a button flag. All of it is read-only.
 */
package com.dalterel.ztc.bean;

import com.dalterel.ztc.itemlist.model.InformationListTypeBean;
import java.util.List;

/**
 * 资讯列表的一页：条目、总数、轮播和控制条右侧按钮
 */
public class InformationTabItemBean {
    /**
     * count is a primitive, so a missing key reads as 0.
     */
    private int count;
    private List<InformationListTypeBean> list;
    private List<BannerListBean> banner_list;
    /**
     * isShowButton is a string flag, not a boolean. Compare it as text; a missing key leaves it
     * null.
     */
    private String isShowButton;

    public int getCount() {
        return count;
    }

    public List<InformationListTypeBean> getList() {
        return list;
    }

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    public String getIsShowButton() {
        return isShowButton;
    }
}
