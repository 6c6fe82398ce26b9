/*
 * Shared string keys naming data categories such as ratings, research reports and announcements,
 * as well as the Hong Kong Connect detail pages. Each value is "data_" followed by the constant's
 * name in lower case.
 */
package com.dalterel.ztc.chance.ui;

public interface HkDataConfig {
    /**
     * 评级
     */
    String PJ = "data_pj";

    /**
     * 研报
     */
    String YB = "data_yb";

    /**
     * 公告
     */
    String GONGGAO = "data_gonggao";

    /**
     * All values are distinct, so comparing a key against them matches at most one category. A new
     * entry needs a value not already used.
     */
    String WSEZZGZD = "data_wsezzgzd";

    String TZBW = "data_tzbw";

    String AJB = "data_ajb";

    String GBHD = "data_gbhd";

    String FCHB = "data_fchb";

    String GKXX = "data_gkxx";

    String YJYL = "data_yjyl";

    String XGRL = "data_xgrl";

    String Zjlx = "data_zjlx";

    String GDDH = "data_gddh";

    String Qscgbd = "data_qscgbd";

    String YJGB = "data_yjgb";

    String Qscg = "data_qscg";

    String TFP = "data_tfp";

    String FHPX = "data_fhpx";

    /*
     * 港股通详情页面
     */

    /**
     * 持股变动
     */
    String Ggtccbd = "data_ggtccbd";
    /**
     * 持股排行
     */
    String Ggtccph = "data_ggtccph";
    /**
     * 龙虎榜
     */
    String Ggtlhb = "data_ggtlhb";

    String XGBX = "data_xgbx";

    String NXJHB = "data_nxjhb";

    String CMFB = "data_cmfb";
}
