/*
 * Extends BaseView with one callback that delivers the loaded NCModule data.
 */
package com.dalterel.ztc.view;

import com.dalterel.ztc.bean.NCModule;

public interface INCFragmentView extends BaseView {
    void loadSuccess(NCModule data);
}
