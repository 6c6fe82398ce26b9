/*
 * Bundles a security's identity, analysis cycle, holding figures kept as Strings, a title and
 * description, and a nested FundsFlowHZViewBean named pie that carries the chart rows. Every
 * accessor stores or returns the value unchanged, so pie is the same object the caller set and
 * reads null until set.
 */
package com.dalterel.ztc.chance.bean;

/**
 * 港股通持仓变动------Bean
 */

public class GGTCCBDBean {

    private String SecuAbbr;
    private String SecuCode;
    private String SecuType;
    private String analysis_cycle;
    /**
     * holdbase_value and holdyk_ratio stay as text, so any arithmetic on them needs parsing first,
     * and the text is kept exactly as set.
     */
    private String holdbase_value;
    private String holdyk_ratio;//持股盈亏率
    private FundsFlowHZViewBean pie;

    private String description;
    private String title;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the shared reference, so edits to the returned object change this bean's chart data.
     */
    public FundsFlowHZViewBean getPie() {
        return pie;
    }

    public void setPie(FundsFlowHZViewBean pie) {
        this.pie = pie;
    }

    public String getSecuAbbr() {
        return SecuAbbr;
    }

    public void setSecuAbbr(String SecuAbbr) {
        this.SecuAbbr = SecuAbbr;
    }

    public String getSecuCode() {
        return SecuCode;
    }

    public void setSecuCode(String SecuCode) {
        this.SecuCode = SecuCode;
    }

    public String getSecuType() {
        return SecuType;
    }

    public void setSecuType(String SecuType) {
        this.SecuType = SecuType;
    }

    public String getAnalysis_cycle() {
        return analysis_cycle;
    }

    public void setAnalysis_cycle(String analysis_cycle) {
        this.analysis_cycle = analysis_cycle;
    }

    public String getHoldbase_value() {
        return holdbase_value;
    }

    public void setHoldbase_value(String holdbase_value) {
        this.holdbase_value = holdbase_value;
    }

    public String getHoldyk_ratio() {
        return holdyk_ratio;
    }

    public void setHoldyk_ratio(String holdyk_ratio) {
        this.holdyk_ratio = holdyk_ratio;
    }
}
