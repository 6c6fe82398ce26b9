/*
 * Holds a list of blocks, each with list_key and list_type strings, one ChartBean and a list of
 * rows; each row is a QuShiBean extended with seven String fields. Every accessor only stores or
 * returns a reference, so lists are shared with callers and anything unset stays null.
 */
package com.dalterel.ztc.bean;

import com.dalterel.ztc.widget.funds.QuShiBean;

import java.util.List;

public class FundsBean {

    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    public static class ListBeanX {

        /**
         * ChartBean is not imported, so it resolves from this package; it is only stored and
         * returned here.
         */
        private ChartBean chartData;
        private String list_key;
        private String list_type;
        private List<ListBean> list;

        public ChartBean getChartData() {
            return chartData;
        }

        public void setChartData(ChartBean chartData) {
            this.chartData = chartData;
        }

        public String getList_key() {
            return list_key;
        }

        public void setList_key(String list_key) {
            this.list_key = list_key;
        }

        public String getList_type() {
            return list_type;
        }

        public void setList_type(String list_type) {
            this.list_type = list_type;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Inherits all that QuShiBean declares, so a row can go wherever a QuShiBean is expected;
         * the fields below are added on top.
         */
        public static class ListBean extends QuShiBean{

            /**
             * All seven are Strings kept as set, so amounts, ratios and dates need parsing before
             * any arithmetic or sorting.
             */
            private String ChiHolderName;
            private String ChangeHoldSum;
            private String ChangeSybmol;
            private String ChangeType;
            private String HRatioAfEvent;
            private String EventDate;
            private String CsPosCharacterUnit;

            public String getChiHolderName() {
                return ChiHolderName;
            }

            public void setChiHolderName(String chiHolderName) {
                // The bare name here is the field because the parameter starts lower-case;
                // renaming the parameter to ChiHolderName would make this a self-assignment.
                ChiHolderName = chiHolderName;
            }

            public String getChangeHoldSum() {
                return ChangeHoldSum;
            }

            public void setChangeHoldSum(String changeHoldSum) {
                ChangeHoldSum = changeHoldSum;
            }

            public String getChangeSybmol() {
                return ChangeSybmol;
            }

            public void setChangeSybmol(String changeSybmol) {
                ChangeSybmol = changeSybmol;
            }

            public String getChangeType() {
                return ChangeType;
            }

            public void setChangeType(String changeType) {
                ChangeType = changeType;
            }

            public String getHRatioAfEvent() {
                return HRatioAfEvent;
            }

            public void setHRatioAfEvent(String HRatioAfEvent) {
                // With the parameter named exactly like the field, this. is needed to assign the
                // field.
                this.HRatioAfEvent = HRatioAfEvent;
            }

            public String getEventDate() {
                return EventDate;
            }

            public void setEventDate(String eventDate) {
                EventDate = eventDate;
            }

            public String getCsPosCharacterUnit() {
                return CsPosCharacterUnit;
            }

            public void setCsPosCharacterUnit(String csPosCharacterUnit) {
                CsPosCharacterUnit = csPosCharacterUnit;
            }
        }
    }
}
