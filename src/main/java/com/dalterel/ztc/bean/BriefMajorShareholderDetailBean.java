/*
 * Holds a list of group_date strings and a list of ListBean shareholder rows, each row with name,
 * volume, holding and date text plus an int percentage. Both lists are stored and returned by
 * reference. Nothing in the class pairs a date in group_date with rows by their EndDate.
 */
package com.dalterel.ztc.bean;

import java.util.List;

public class BriefMajorShareholderDetailBean {

    private List<String> group_date;
    private List<ListBean> list;

    public List<String> getGroup_date() {
        return group_date;
    }

    public void setGroup_date(List<String> group_date) {
        this.group_date = group_date;
    }


    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String SHName;
        private String EquityVolume;
        private String HoldSum;
        private String HSInTotalShares;
        private String PersonalEquity;
        private String EndDate;
        /**
         * An int kept apart from the String HSInTotalShares, and setting either leaves the other
         * unchanged. It reads 0 when never set, so a 0 alone does not show whether a value was
         * given.
         */
        private int HSInTotalSharesPercent;

        public String getSHName() {
            return SHName;
        }

        public void setSHName(String SHName) {
            this.SHName = SHName;
        }

        public String getEquityVolume() {
            return EquityVolume;
        }

        public void setEquityVolume(String equityVolume) {
            EquityVolume = equityVolume;
        }

        public String getHoldSum() {
            return HoldSum;
        }

        public void setHoldSum(String holdSum) {
            HoldSum = holdSum;
        }

        public String getHSInTotalShares() {
            return HSInTotalShares;
        }

        /**
         * The parameter shares the field's name, so this. is needed here; the other setters in
         * this row assign without it because their parameters start lower case.
         */
        public void setHSInTotalShares(String HSInTotalShares) {
            this.HSInTotalShares = HSInTotalShares;
        }

        public String getPersonalEquity() {
            return PersonalEquity;
        }

        public void setPersonalEquity(String personalEquity) {
            PersonalEquity = personalEquity;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String endDate) {
            EndDate = endDate;
        }

        public int getHSInTotalSharesPercent() {
            return HSInTotalSharesPercent;
        }

        public void setHSInTotalSharesPercent(int HSInTotalSharesPercent) {
            this.HSInTotalSharesPercent = HSInTotalSharesPercent;
        }
    }
}
