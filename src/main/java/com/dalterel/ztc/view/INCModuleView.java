/*
 * Extends BaseView with one callback that delivers a loaded ModuleBean.
 */
package com.dalterel.ztc.view;

import com.dalterel.ztc.bean.ModuleBean;

public interface INCModuleView extends BaseView {
    void loadSuccess(ModuleBean bean);
}
