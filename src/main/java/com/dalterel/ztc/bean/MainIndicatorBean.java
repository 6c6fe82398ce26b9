/*
 * Holds two views of three series named income, basicepsp and profit. PicDataBean carries Float
 * series, a year_list and one scale bean per series, while ListDataBean carries rows of text
 * values. Each series appears once in each half, so adding a series means adding a list and a
 * scale bean to PicDataBean and a list to ListDataBean. There is no logic: fields stay null until
 * their setters run, and nothing checks that series, years and rows line up.
 */
package com.dalterel.ztc.bean;

import java.util.List;

public class MainIndicatorBean {

    private PicDataBean pic_data;
    private ListDataBean list_data;

    /**
     * Returns the stored reference itself, so a caller that changes the returned PicDataBean
     * changes this object too.
     */
    public PicDataBean getPic_data() {
        return pic_data;
    }

    public void setPic_data(PicDataBean pic_data) {
        this.pic_data = pic_data;
    }

    public ListDataBean getList_data() {
        return list_data;
    }

    public void setList_data(ListDataBean list_data) {
        this.list_data = list_data;
    }

    /**
     * The three Float lists and year_list are separate lists and nothing ties their lengths
     * together. Code reading element i of each must check every size itself.
     */
    public static class PicDataBean {

        private IncomeYscalelistBean income_yscalelist;
        private BasicepspYscalelistBean basicepsp_yscalelist;
        private ProfitYscalelistBean profit_yscalelist;
        /**
         * Elements are boxed Float, so a null element throws NullPointerException when unboxed to
         * float, for example in a float loop variable. Check elements before using them as
         * primitives.
         */
        private List<Float> profit_list;
        private List<Float> basicepsp_list;
        private List<Float> income_list;
        private List<String> year_list;

        public ProfitYscalelistBean getProfit_yscalelist() {
            return profit_yscalelist;
        }

        public void setProfit_yscalelist(ProfitYscalelistBean profit_yscalelist) {
            this.profit_yscalelist = profit_yscalelist;
        }

        public BasicepspYscalelistBean getBasicepsp_yscalelist() {
            return basicepsp_yscalelist;
        }

        public void setBasicepsp_yscalelist(BasicepspYscalelistBean basicepsp_yscalelist) {
            this.basicepsp_yscalelist = basicepsp_yscalelist;
        }

        public IncomeYscalelistBean getIncome_yscalelist() {
            return income_yscalelist;
        }

        public void setIncome_yscalelist(IncomeYscalelistBean income_yscalelist) {
            this.income_yscalelist = income_yscalelist;
        }

        public List<String> getYear_list() {
            return year_list;
        }

        public void setYear_list(List<String> year_list) {
            this.year_list = year_list;
        }

        public List<Float> getProfit_list() {
            return profit_list;
        }

        public void setProfit_list(List<Float> profit_list) {
            this.profit_list = profit_list;
        }

        public List<Float> getBasicepsp_list() {
            return basicepsp_list;
        }

        public void setBasicepsp_list(List<Float> basicepsp_list) {
            this.basicepsp_list = basicepsp_list;
        }

        public List<Float> getIncome_list() {
            return income_list;
        }

        public void setIncome_list(List<Float> income_list) {
            this.income_list = income_list;
        }




        /**
         * IncomeYscalelistBean, BasicepspYscalelistBean and ProfitYscalelistBean share the same
         * unit and scale_list fields but are separate types. A change to one shape must be copied
         * to the other two.
         */
        public static class IncomeYscalelistBean {

            private String unit;
            /**
             * scale_list holds its entries as Strings, and unit is a separate string kept beside
             * them, so showing a labelled entry means joining the two.
             */
            private List<String> scale_list;

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public List<String> getScale_list() {
                return scale_list;
            }

            public void setScale_list(List<String> scale_list) {
                this.scale_list = scale_list;
            }

        }

        public static class BasicepspYscalelistBean {

            private String unit;
            private List<String> scale_list;

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public List<String> getScale_list() {
                return scale_list;
            }

            public void setScale_list(List<String> scale_list) {
                this.scale_list = scale_list;
            }
        }

        public static class ProfitYscalelistBean {

            private String unit;
            private List<String> scale_list;

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public List<String> getScale_list() {
                return scale_list;
            }

            public void setScale_list(List<String> scale_list) {
                this.scale_list = scale_list;
            }
        }
    }

    /**
     * All three lists share the one nested ListBean type, so each row carries every column
     * (EndDate, OperatingIncome, BasicEPS and so on) whichever list it sits in.
     */
    public static class ListDataBean {
        private List<ListBean> incomedata_list;
        private List<ListBean> basicepspdata_list;
        private List<ListBean> profitdata_list;

        public List<ListBean> getProfitdata_list() {
            return profitdata_list;
        }

        public void setProfitdata_list(List<ListBean> profitdata_list) {
            this.profitdata_list = profitdata_list;
        }

        public List<ListBean> getBasicepspdata_list() {
            return basicepspdata_list;
        }

        public void setBasicepspdata_list(List<ListBean> basicepspdata_list) {
            this.basicepspdata_list = basicepspdata_list;
        }

        public List<ListBean> getIncomedata_list() {
            return incomedata_list;
        }

        public void setIncomedata_list(List<ListBean> incomedata_list) {
            this.incomedata_list = incomedata_list;
        }

        /**
         * Unlike the Float lists in PicDataBean, every value here is a String. Growth and EPS
         * figures need parsing before any arithmetic, and parsing fails on null or non-numeric
         * text.
         */
        public static class ListBean {

            private String NetProfitGR1Y;
            private String BasicEPS1Y;
            private String OperProfitGR1Y;
            private String BasicEPS;
            private String OperatingProfit;
            /**
             * EndDate is text, so ordering rows by it compares strings. That matches date order
             * only if every value uses the same fixed-width format.
             */
            private String EndDate;
            private String OperatingIncome;

            public String getEndDate() {
                return EndDate;
            }

            /**
             * The parameter shadows the field, so the this. prefix is needed for the assignment to
             * reach the field.
             */
            public void setEndDate(String EndDate) {
                this.EndDate = EndDate;
            }

            public String getOperatingIncome() {
                return OperatingIncome;
            }

            public void setOperatingIncome(String OperatingIncome) {
                this.OperatingIncome = OperatingIncome;
            }

            public String getNetProfitGR1Y() {
                return NetProfitGR1Y;
            }

            public void setNetProfitGR1Y(String NetProfitGR1Y) {
                this.NetProfitGR1Y = NetProfitGR1Y;
            }

            public String getBasicEPS() {
                return BasicEPS;
            }

            public void setBasicEPS(String BasicEPS) {
                this.BasicEPS = BasicEPS;
            }

            public String getBasicEPS1Y() {
                return BasicEPS1Y;
            }

            public void setBasicEPS1Y(String BasicEPS1Y) {
                this.BasicEPS1Y = BasicEPS1Y;
            }

            public String getOperatingProfit() {
                return OperatingProfit;
            }

            public void setOperatingProfit(String OperatingProfit) {
                this.OperatingProfit = OperatingProfit;
            }

            public String getOperProfitGR1Y() {
                return OperProfitGR1Y;
            }

            public void setOperProfitGR1Y(String OperProfitGR1Y) {
                this.OperProfitGR1Y = OperProfitGR1Y;
            }


        }
    }
}
