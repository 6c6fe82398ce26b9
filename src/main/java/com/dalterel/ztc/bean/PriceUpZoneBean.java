/*
 * Stores one price-target record: an organisation name, release time, ex-right goal price and up
 * rate, all as Strings. It also stores one float percent set separately. No method computes the
 * percent from the price strings, so callers must set it themselves.
 */
package com.dalterel.ztc.bean;

public class PriceUpZoneBean {

    private String OrgName;
    private String ReleaseTime;
    private String ExRightGoalPrice;
    private String UpRate;

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public String getReleaseTime() {
        return ReleaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        ReleaseTime = releaseTime;
    }

    public String getExRightGoalPrice() {
        return ExRightGoalPrice;
    }

    public void setExRightGoalPrice(String exRightGoalPrice) {
        ExRightGoalPrice = exRightGoalPrice;
    }

    public String getUpRate() {
        return UpRate;
    }

    public void setUpRate(String upRate) {
        UpRate = upRate;
    }

    public float getExRightGoalPricePercent() {
        return ExRightGoalPricePercent;
    }

    public void setExRightGoalPricePercent(float exRightGoalPricePercent) {
        ExRightGoalPricePercent = exRightGoalPricePercent;
    }

    /**
     * The only non-String field; it reads as 0.0 until setExRightGoalPricePercent is called.
     */
    private float ExRightGoalPricePercent;

}
