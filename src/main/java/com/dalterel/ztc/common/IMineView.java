/*
 * Extends the common list callbacks with delivery of a Recommend result.
 */
package com.dalterel.ztc.common;

import com.dalterel.ztc.bean.Recommend;

public interface IMineView<T> extends ICommonView<T> {
    void getRecommendResult(Recommend result);
}
