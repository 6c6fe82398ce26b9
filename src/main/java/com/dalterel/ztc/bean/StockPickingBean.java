/*
 * Carries a stock-picking result made of a count, a list of ListBean entries and a PickingType
 * value. Each ListBean extends PickingType, so every entry inherits whatever state PickingType
 * defines. On top of that, each entry holds its own code, abbreviation and type strings,
 * picking-day figures, and current price and change strings. count is a separate int that nothing
 * computes from the list, so it matches list.size() only if whoever fills the bean keeps them
 * equal.
 */
package com.dalterel.ztc.bean;

import java.util.List;

public class StockPickingBean {
    /**
     * A primitive int, so it reads 0 when never set, and getCount returns it even when list is
     * null.
     */
    private int count;
    private List<ListBean> list;
    /**
     * Since ListBean is a PickingType subtype, an entry can also be passed to setPickingType where
     * a PickingType is expected.
     */
    private PickingType pickingType;
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public  PickingType getPickingType() {
        return pickingType;
    }

    public void setPickingType( PickingType pickingType) {
        this.pickingType = pickingType;
    }

    public static class ListBean extends PickingType{

        private String InnerCode;
        private String PickingDay;
        private String SecuCode;
        private String SecuAbbr;
        private String SecuType;
        /**
         * The picking-day strings and the later price, change and change_l fields are stored
         * separately; nothing here computes a change between the picking-day price and the current
         * price.
         */
        private String PickingDayChange;
        private String PickingDayPrice;
        private String PickingDayChangeL;

        private String price;
        private String change_l;
        private String change;

        public String getInnerCode() {
            return InnerCode;
        }

        public void setInnerCode(String innerCode) {
            InnerCode = innerCode;
        }

        public String getPickingDay() {
            return PickingDay;
        }

        public void setPickingDay(String pickingDay) {
            PickingDay = pickingDay;
        }

        public String getSecuCode() {
            return SecuCode;
        }

        public void setSecuCode(String secuCode) {
            SecuCode = secuCode;
        }

        public String getSecuAbbr() {
            return SecuAbbr;
        }

        public void setSecuAbbr(String secuAbbr) {
            SecuAbbr = secuAbbr;
        }

        public String getSecuType() {
            return SecuType;
        }

        public void setSecuType(String secuType) {
            SecuType = secuType;
        }

        public String getPickingDayChange() {
            return PickingDayChange;
        }

        public void setPickingDayChange(String pickingDayChange) {
            PickingDayChange = pickingDayChange;
        }

        public String getPickingDayPrice() {
            return PickingDayPrice;
        }

        public void setPickingDayPrice(String pickingDayPrice) {
            PickingDayPrice = pickingDayPrice;
        }

        public String getPickingDayChangeL() {
            return PickingDayChangeL;
        }

        public void setPickingDayChangeL(String pickingDayChangeL) {
            PickingDayChangeL = pickingDayChangeL;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getChange_l() {
            return change_l;
        }

        public void setChange_l(String change_l) {
            this.change_l = change_l;
        }

        public String getChange() {
            return change;
        }

        public void setChange(String change) {
            this.change = change;
        }
    }
}
