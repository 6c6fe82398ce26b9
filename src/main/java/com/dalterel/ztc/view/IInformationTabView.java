/*
 * Extends the common view with callbacks for a loaded banner and an advert load's success flag.
 */
package com.dalterel.ztc.view;

import com.dalterel.ztc.bean.Banner;
import com.dalterel.ztc.bean.InformationTabItemBean;
import com.dalterel.ztc.common.ICommonView;

public interface IInformationTabView<T> extends ICommonView<T> {
    void loadBannerSuccess(Banner result);
    void loadAdvertIsSuccess(boolean isSuccess, InformationTabItemBean result);
}
