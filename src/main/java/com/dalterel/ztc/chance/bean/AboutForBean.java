/*
 * Holds a single list of LabelBean items; QSDetailBean and XWBDDetailBean each carry one of these
 * as their shareholdingsatio_condition.
 */
package com.dalterel.ztc.chance.bean;

import com.dalterel.ztc.bean.LabelBean;

import java.util.List;

public class AboutForBean {
    private List<LabelBean> list_data;

    public List<LabelBean> getList_data() {
        return list_data;
    }

    public void setList_data(List<LabelBean> list_data) {
        this.list_data = list_data;
    }
}
