/*
 * Holds a counted list of security-listing entries plus a remark colour and list key. Each
 * ListBean carries price, date, code, name, title, link and status values. All values are strings
 * except count, and every method only stores or returns a field, so nothing is parsed or checked
 * here.
 */
package com.dalterel.ztc.bean;

import java.util.List;

public class XGRLBean {
    private String remark_color;
    private String list_key;
    /**
     * Set independently of list; nothing keeps it matching the list length.
     */
    private int count;
    private List<ListBean> list;

    public String getRemark_color() {
        return remark_color;
    }

    public void setRemark_color(String remark_color) {
        this.remark_color = remark_color;
    }

    public String getList_key() {
        return list_key;
    }

    public void setList_key(String list_key) {
        this.list_key = list_key;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Setters assign the capitalised fields without this., which works only because each parameter
     * name starts lower-case; a parameter named exactly like its field would turn the assignment
     * into a self-assignment and leave the field null.
     */
    public static class ListBean {
        private String IssuePrice;// 发行价
        private String GrayPrice;
        private String ProposedListDate;// 上市时间
        private String price_desc; //价格
        private String date_desc;   //时间

        private String ListDateChange;// 市值动态
        /**
         * With field-name mapping such as Gson's default, this exact spelling is the key that is
         * read, so the field, getter and setter names must stay as they are.
         */
        private String TotalChane;
        private String SecuType;  // 证券类型
        private String SecuInfoUrl; // 文件链接
        /**
         * Floor and ceiling are two separate strings; nothing here compares them or checks that
         * the floor is not above the ceiling.
         */
        private String IssuePriceFloor; // 发行价(下限)
        private String IssuePriceCeiling; // 发行价(上限)

        private String IssueEndDate; // 发行结束日期
        private String SecuCode;// 证券代码
        private String SecuAbbr; // 证券名称
        private String InfoTitle; // 标题
        private String FileUrl; // 文件链接
        private String status; //状态

        public String getIssuePrice() {
            return IssuePrice;
        }

        public void setIssuePrice(String issuePrice) {
            IssuePrice = issuePrice;
        }

        public String getGrayPrice() {
            return GrayPrice;
        }

        public void setGrayPrice(String grayPrice) {
            GrayPrice = grayPrice;
        }

        public String getProposedListDate() {
            return ProposedListDate;
        }

        public void setProposedListDate(String proposedListDate) {
            ProposedListDate = proposedListDate;
        }

        /**
         * Reads Price, which is declared further down next to this pair rather than with the other
         * fields.
         */
        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        /**
         * Separate from price_desc and IssuePrice; the three are stored and returned
         * independently, so setting one leaves the others unchanged.
         */
        private String Price;


        public String getListDateChange() {
            return ListDateChange;
        }

        public void setListDateChange(String listDateChange) {
            ListDateChange = listDateChange;
        }

        public String getTotalChane() {
            return TotalChane;
        }

        public void setTotalChane(String totalChane) {
            TotalChane = totalChane;
        }

        public String getSecuType() {
            return SecuType;
        }

        public void setSecuType(String secuType) {
            SecuType = secuType;
        }

        public String getSecuInfoUrl() {
            return SecuInfoUrl;
        }

        public void setSecuInfoUrl(String secuInfoUrl) {
            SecuInfoUrl = secuInfoUrl;
        }

        public String getIssuePriceCeiling() {
            return IssuePriceCeiling;
        }

        public void setIssuePriceCeiling(String issuePriceCeiling) {
            IssuePriceCeiling = issuePriceCeiling;
        }

        public String getIssuePriceFloor() {
            return IssuePriceFloor;
        }

        public void setIssuePriceFloor(String issuePriceFloor) {
            IssuePriceFloor = issuePriceFloor;
        }

        public String getIssueEndDate() {
            return IssueEndDate;
        }

        public void setIssueEndDate(String issueEndDate) {
            IssueEndDate = issueEndDate;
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

        public String getInfoTitle() {
            return InfoTitle;
        }

        public void setInfoTitle(String infoTitle) {
            InfoTitle = infoTitle;
        }

        public String getFileUrl() {
            return FileUrl;
        }

        public void setFileUrl(String fileUrl) {
            FileUrl = fileUrl;
        }

        public String getPrice_desc() {
            return price_desc;
        }

        public void setPrice_desc(String price_desc) {
            this.price_desc = price_desc;
        }

        public String getDate_desc() {
            return date_desc;
        }

        public void setDate_desc(String date_desc) {
            this.date_desc = date_desc;
        }

        /**
         * Status is free text; no set of allowed values is enforced here.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
