/*
 * View callbacks for K-line data, plus one call that receives the last day's result as an untyped
 * object.
 */
package com.dalterel.ztc.view;

import com.dalterel.ztc.bean.KLineBean;
import com.dalterel.ztc.common.ICommonView;

public interface HqView extends ICommonView<KLineBean> {
    void successLastDay(Object o);
}
