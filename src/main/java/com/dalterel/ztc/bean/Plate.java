/*
 * Holds a page of board entries: a list of ListBean rows and a separate int count. Each row mixes
 * category fields, industry fields, rise, fall and flat tallies, average change values and one
 * nested SecuInfoBean for a single security. All row values are Strings, so sorting or arithmetic
 * needs parsing first. Accessors store and return references unchanged.
 */
package com.dalterel.ztc.bean;

import java.util.List;

public class Plate {

    /**
     * Null until setList is called; it has no tie to count.
     */
    private List<ListBean> list;

    /**
     * Returns the stored count, which defaults to 0 and is never derived from list.size(), so a
     * page with five rows can still report 0 if the count was not set.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
    private int count;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A row may fill only some of these fields; any field never set stays null.
     */
    public static class ListBean{

        private String category_name;
        private String concept_cate_id;
        /**
         * Exposed through getImageurl and setImageurl, so its property name is imageurl rather
         * than back_image_url; any name-based mapping sees imageurl.
         */
        private String back_image_url;
        private String totalChange;
        /**
         * The rise, fall and flat tallies are Strings; compute a total only after parsing all
         * three, because a null or empty value would fail the parse.
         */
        private String rise;
        private String fall;
        private String flat;
        /**
         * AvgChangeVal and AvgChange are two separate strings that no method here relates to each
         * other.
         */
        private String AvgChangeVal;
        private String AvgChange;

        private SecuInfoBean SecuInfo;

        private String IndustryNum;
        private String IndustryName;

        public String getIndustryNum() {
            return IndustryNum;
        }

        /**
         * Works without this because the parameter differs from the field IndustryNum in case; the
         * same pattern holds for the other capitalised fields.
         */
        public void setIndustryNum(String industryNum) {
            IndustryNum = industryNum;
        }

        public String getIndustryName() {
            return IndustryName;
        }

        public void setIndustryName(String industryName) {
            IndustryName = industryName;
        }

        public String getAvgChangeVal() {
            return AvgChangeVal;
        }

        public void setAvgChangeVal(String avgChangeVal) {
            AvgChangeVal = avgChangeVal;
        }

        public String getAvgChange() {
            return AvgChange;
        }

        public void setAvgChange(String avgChange) {
            AvgChange = avgChange;
        }

        public String getTotalChange() {
            return totalChange;
        }

        public void setTotalChange(String totalChange) {
            this.totalChange = totalChange;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getConcept_cate_id() {
            return concept_cate_id;
        }

        public void setConcept_cate_id(String concept_cate_id) {
            this.concept_cate_id = concept_cate_id;
        }

        public String getImageurl() {
            return back_image_url;
        }

        public void setImageurl(String imageurl) {
            this.back_image_url = imageurl;
        }

        public SecuInfoBean getSecuInfo() {
            return SecuInfo;
        }

        public void setSecuInfo(SecuInfoBean secuInfo) {
            SecuInfo = secuInfo;
        }

        public String getRise() {
            return rise;
        }

        public void setRise(String rise) {
            this.rise = rise;
        }

        public String getFall() {
            return fall;
        }

        public void setFall(String fall) {
            this.fall = fall;
        }

        public String getFlat() {
            return flat;
        }

        public void setFlat(String flat) {
            this.flat = flat;
        }

        /**
         * Holds the code, abbreviation and change for one security as Strings, with no parsing.
         */
        public static class SecuInfoBean {
            private String SecuCode;
            private String SecuAbbr;
            private String change;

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

            public String getChange() {
                return change;
            }

            public void setChange(String change) {
                this.change = change;
            }


        }
    }
}
