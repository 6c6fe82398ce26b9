/*
 * Extends BaseView with four separate result callbacks, one each for index, daily limit, plate and
 * HK list data, each delivered on its own call.
 */
package com.dalterel.ztc.view;

import com.dalterel.ztc.bean.DailyLimit;
import com.dalterel.ztc.bean.HKListBean;
import com.dalterel.ztc.bean.IndexBean;
import com.dalterel.ztc.bean.Plate;

public interface IQuotationTabHKView extends BaseView {
    void indexSuccess(IndexBean indexBean);

    void dailyLimitSuccess(DailyLimit dailyLimit);

    void plateSuccess(Plate plate);

    void hkListBean(HKListBean data);
}
