/*
 * One holder shared by several kinds of list item, so it has news fields, research report fields,
 * security fields and link fields together. Each item fills only its own subset, and every other
 * field stays null. All values, dates included, are Strings, so ordering by date or parsing change
 * needs conversion by the caller. Fields are declared in scattered places around their accessors,
 * which does not affect Java behaviour.
 */
package com.dalterel.ztc.bean;

public class StockInListBean {

    private String FileUrl; //资讯URl
    /**
     * InfoPublDate and InfoPublDate_desc are stored separately; no method here derives the
     * description from the date.
     */
    private String InfoPublDate;
    private String InfoPublDate_desc;
    private String InfoTitle;//资讯标题
    private String CompanyLogo;
    /**
     * Stored as given with no format check; callers that use it as a lookup id must handle null.
     */
    private String content_id;

    public String getShortCompanyName() {
        return ShortCompanyName;
    }

    public void setShortCompanyName(String shortCompanyName) {
        ShortCompanyName = shortCompanyName;
    }

    public String getMedia() {
        return Media;
    }

    public void setMedia(String media) {
        Media = media;
    }

    public String getReleaseTime() {
        return ReleaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        ReleaseTime = releaseTime;
    }

    /**
     * Declared after their accessors, which Java allows; these three hold the research report
     * fields.
     */
    private String ReleaseTime; //研报发布时间
    private String ShortCompanyName;  //研报所属公司
    private String Media;  //研报所属分析机构

    /**
     * SecuCode, SecuAbbr, SecuType and change identify the related security and its change, all as
     * Strings.
     */
    private String SecuCode;

    public String getPublishDate() {
        return PublishDate;
    }

    public void setPublishDate(String publishDate) {
        PublishDate = publishDate;
    }

    /**
     * A third date field beside InfoPublDate and ReleaseTime; which one is filled depends on the
     * item kind, so callers must pick the right one.
     */
    private String PublishDate;

    public String getReportTitle() {
        return ReportTitle;
    }

    public void setReportTitle(String reportTitle) {
        ReportTitle = reportTitle;
    }

    /**
     * Separate from InfoTitle, so code that shows a title must choose between the two for each
     * item kind.
     */
    private String ReportTitle;


    public String getInfoPublDate_desc() {
        return InfoPublDate_desc;
    }

    public void setInfoPublDate_desc(String infoPublDate_desc) {
        InfoPublDate_desc = infoPublDate_desc;
    }

    public String getDetailUrl() {
        return DetailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        DetailUrl = detailUrl;
    }



    /**
     * One of three link fields, along with FileUrl and Url; none has a fallback to another.
     */
    private String DetailUrl;


    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    /**
     * Set only through setUrl; stays null otherwise.
     */
    private String Url;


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

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    private String SecuAbbr;
    private String SecuType;
    /**
     * Kept as text; parse before comparing, and treat null as unset.
     */
    private String change;



    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getInfoPublDate() {
        return InfoPublDate;
    }

    public void setInfoPublDate(String infoPublDate) {
        InfoPublDate = infoPublDate;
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

    public String getCompanyLogo() {
        return CompanyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        CompanyLogo = companyLogo;
    }
}
