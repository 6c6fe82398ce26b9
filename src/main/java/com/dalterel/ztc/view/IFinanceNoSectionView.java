/*
 * View contract for finance details without sections; it adds nothing to IGeneralView.
 */
package com.dalterel.ztc.view;

import com.dalterel.ztc.bean.FinanceDetailNoSectionBean;

public interface IFinanceNoSectionView extends IGeneralView<FinanceDetailNoSectionBean> {
}
