/*
 * Refresh callback that receives a Plate and returns, for a page size, the codes to watch.
 */
package com.dalterel.ztc.inter;

import com.dalterel.ztc.bean.Plate;

public interface GaiNianDataFetchRefreshManager {
    //数据监听
    void dataRefresh(Plate plate);

    String getSecuCode(int pageSize);//当前需要监听哪些secu
}
