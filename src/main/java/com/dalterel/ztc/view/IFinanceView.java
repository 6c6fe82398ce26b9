/*
 * Specializes IGeneralView so that success delivers a FinanceDetailBean; it adds no members.
 */
package com.dalterel.ztc.view;

import com.dalterel.ztc.bean.FinanceDetailBean;

public interface IFinanceView extends IGeneralView<FinanceDetailBean> {
}
