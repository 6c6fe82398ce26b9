/*
 * Extends BaseView with callbacks for a loaded tab list and for a completed navigation save.
 */
package com.dalterel.ztc.view;

import com.dalterel.ztc.bean.TabBean;

import java.util.List;

public interface IInformationView extends BaseView {

    void loadTabDataSuccess(List<TabBean> tabs);

    void saveNavigationSuccess();
}
