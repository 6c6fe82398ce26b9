/*
 * Mirrors the five-day intraday answer as nested types: data holds a list, and each element
 * carries its own list of FsBean points, with the float max and min, the double prev and the text
 * axisMD beside them.
 */
package com.dalterel.ztc.retrofit;

import com.dalterel.ztc.bean.FsBean;
import java.util.List;

/**
 * 五日分时的整个回答（retrofit 直接解析，外层带 data）
 */
public class FiveDayEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBeanX> list;

        public List<ListBeanX> getList() {
            return list;
        }

        public static class ListBeanX {
            private String axisMD;
            private float max;
            private float min;
            private double prev;
            /**
             * Same getter name as DataBean.getList, but one level deeper.
             */
            private List<FsBean> list;

            public String getAxisMD() {
                return axisMD;
            }

            public float getMax() {
                return max;
            }

            public float getMin() {
                return min;
            }

            public double getPrev() {
                return prev;
            }

            public List<FsBean> getList() {
                return list;
            }
        }
    }
}
