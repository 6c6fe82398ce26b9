/*
 * Refresh callback that receives a detail bean and returns, for a given type, the codes to watch.
 */
package com.dalterel.ztc.inter;

import com.dalterel.ztc.bean.GaiNianDetailBean;

public interface DataFetchRefreshGaiNianDetail {
    //数据监听
    void dataRefresh(GaiNianDetailBean bean);

    String getSecuCode(int type);//当前需要监听哪些secu
}
