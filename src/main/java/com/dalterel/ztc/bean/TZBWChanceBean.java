/*
 * One category of the chance memo: name, code, a stock count and the stocks, each with code,
 * abbreviated name, remark, remark colour and reform type, all read through getters.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 投资备忘（机会）的一类（回答是这样的类的数组）：名称、代码、股票数和股票
 */
public class TZBWChanceBean {
    private String name;
    private String code;
    /**
     * Stored on its own and never computed from list, so it need not equal list.size().
     */
    private int count;
    private List<ListBean> list;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String SecuCode;
        private String SecuAbbr;
        private String remark;
        private String remark_color;
        /**
         * The one field this stock entry has beyond the stock entries of TZBWBean.
         */
        private String ReformType;

        public String getSecuCode() {
            return SecuCode;
        }

        public String getSecuAbbr() {
            return SecuAbbr;
        }

        public String getRemark() {
            return remark;
        }

        public String getRemark_color() {
            return remark_color;
        }

        public String getReformType() {
            return ReformType;
        }
    }
}
