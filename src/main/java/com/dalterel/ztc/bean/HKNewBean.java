/*
 * Holds a count and a list of blocks. Each block has list_key and list_type strings and four
 * separately typed lists: grid of GridBean, list of StockListBean, image_grid of name/type pairs
 * and index_grid of IndexInListBean. A GridBean may in turn hold one SecuInfoBean. The accessors
 * only store and return references, so lists are shared with callers and any list not set stays
 * null; nothing here decides which of the four lists a block fills.
 */
package com.dalterel.ztc.bean;

import java.util.List;

public class HKNewBean {

    /**
     * Stored separately from list rather than taken from list.size(), and 0 until set.
     */
    private int count;
    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * The four lists are independent fields; a block may carry any of them, so code reading one
     * must not assume the others are null or non-null.
     */
    public static class ListBeanX {

        private String list_key;
        private String list_type;
        private List<GridBean> grid;
        private List<StockListBean> list;
        /**
         * Its elements are the small ListBean below, each just a name and a type string.
         */
        private List<ListBean> image_grid;
        /**
         * IndexInListBean and StockListBean are not imported, so they resolve from this package.
         */
        private List<IndexInListBean> index_grid;


        public List<IndexInListBean> getIndex_grid() {
            return index_grid;
        }

        public void setIndex_grid(List<IndexInListBean> index_grid) {
            this.index_grid = index_grid;
        }

        public List<ListBean> getImage_grid() {
            return image_grid;
        }

        public void setImage_grid(List<ListBean> image_grid) {
            this.image_grid = image_grid;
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

        public List<GridBean> getGrid() {
            return grid;
        }

        public void setGrid(List<GridBean> grid) {
            this.grid = grid;
        }

        public List<StockListBean> getList() {
            return list;
        }

        public void setList(List<StockListBean> list) {
            this.list = list;
        }


        /**
         * type is a String, not an enum or int, so matching it is a text comparison; null and
         * unknown values pass through unchanged.
         */
        public static class ListBean {

            private String name;
            private String type;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * One grid cell with two groups of fields: first category_name, back_image_url,
         * concept_cate_id and totalChange, then the industry fields and SecuInfo. Nothing here
         * ties the groups together, so either group may be null when the other is set.
         */
        public static class GridBean {

            private String category_name;
            private String back_image_url;
            private String concept_cate_id;
            /**
             * totalChange and the other change values are Strings kept as set; sorting them as
             * text puts "10.2" before "2.5".
             */
            private String totalChange;

            private String IndustryNum;
            private String IndustryName;
            private String AvgChangeVal;
            private String AvgChange;
            private SecuInfoBean SecuInfo;

            public String getIndustryNum() {
                return IndustryNum;
            }

            public void setIndustryNum(String industryNum) {
                // The parameter starts lower-case, so the bare name is the field; naming it
                // IndustryNum would turn this into a self-assignment.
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

            public String getConcept_cate_id() {
                return concept_cate_id;
            }

            public void setConcept_cate_id(String concept_cate_id) {
                this.concept_cate_id = concept_cate_id;
            }

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public String getTotalChange() {
                return totalChange;
            }

            public void setTotalChange(String totalChange) {
                this.totalChange = totalChange;
            }

            /**
             * The accessors are named Imageurl but read and write back_image_url; code or mappings
             * that go by field name must use back_image_url.
             */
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
            /**
             * Nested security summary for one grid cell; all five fields are Strings.
             */
            public static class SecuInfoBean {
                private String SecuAbbr;
                private String change;
                private String SecuCode;
                /**
                 * change and change_l are separate strings; neither is derived here from the other
                 * or from price.
                 */
                private String change_l;
                private String price;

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

                public String getSecuCode() {
                    return SecuCode;
                }

                public void setSecuCode(String secuCode) {
                    SecuCode = secuCode;
                }

                public String getChange_l() {
                    return change_l;
                }

                public void setChange_l(String change_l) {
                    this.change_l = change_l;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }
    }
}
