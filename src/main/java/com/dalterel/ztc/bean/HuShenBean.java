/*
 * Carries one snapshot of amounts as display-ready text. Each String amount has a matching String
 * unit field, and two percentages are kept as floats. There is no logic here: callers set each
 * field through its setter and read it back unchanged, so no value is parsed, validated or
 * cross-checked. A pair such as PosAmt and PosAmtUnit stays consistent only if whoever fills the
 * bean sets both.
 */
package com.dalterel.ztc.bean;

public class HuShenBean {

    private String PosAmt;
    private String ThresholdAmount;
    private String UsedPosAmt;
    /**
     * Being a primitive float, this percentage reads 0.0 when never set, while every String field
     * reads null. A caller therefore cannot tell a real zero from a missing value.
     */
    private float UsedPostAmtPct;

    private String SgtSouthAmount;
    private String SgtSouthPosAmt;
    private String SgtSouthUsedAmt;
    private float SgtSouthUsedAmtPct;


    /**
     * The unit strings are stored apart from their amounts, so displaying a value means joining,
     * for example, SgtSouthAmount with SgtSouthAmountUnit. Nothing here converts between units.
     */
    private String PosAmtUnit;
    private String SgtSouthAmountUnit;
    private String SgtSouthPosAmtUnit;
    private String SgtSouthUsedAmtUnit;
    private String ThresholdAmountUnit;
    private String UsedPosAmtUnit;

    public String getUsedPosAmtUnit() {
        return UsedPosAmtUnit;
    }

    public void setUsedPosAmtUnit(String usedPosAmtUnit) {
        UsedPosAmtUnit = usedPosAmtUnit;
    }

    public String getThresholdAmountUnit() {
        return ThresholdAmountUnit;
    }

    public void setThresholdAmountUnit(String thresholdAmountUnit) {
        ThresholdAmountUnit = thresholdAmountUnit;
    }

    public String getPosAmt() {
        return PosAmt;
    }

    public void setPosAmt(String posAmt) {
        PosAmt = posAmt;
    }

    public String getPosAmtUnit() {
        return PosAmtUnit;
    }

    public void setPosAmtUnit(String posAmtUnit) {
        PosAmtUnit = posAmtUnit;
    }

    public String getSgtSouthAmount() {
        return SgtSouthAmount;
    }

    public void setSgtSouthAmount(String sgtSouthAmount) {
        SgtSouthAmount = sgtSouthAmount;
    }

    public String getSgtSouthAmountUnit() {
        return SgtSouthAmountUnit;
    }

    public void setSgtSouthAmountUnit(String sgtSouthAmountUnit) {
        SgtSouthAmountUnit = sgtSouthAmountUnit;
    }

    public String getSgtSouthPosAmt() {
        return SgtSouthPosAmt;
    }

    public void setSgtSouthPosAmt(String sgtSouthPosAmt) {
        SgtSouthPosAmt = sgtSouthPosAmt;
    }

    public String getSgtSouthPosAmtUnit() {
        return SgtSouthPosAmtUnit;
    }

    public void setSgtSouthPosAmtUnit(String sgtSouthPosAmtUnit) {
        SgtSouthPosAmtUnit = sgtSouthPosAmtUnit;
    }

    public String getSgtSouthUsedAmt() {
        return SgtSouthUsedAmt;
    }

    public void setSgtSouthUsedAmt(String sgtSouthUsedAmt) {
        SgtSouthUsedAmt = sgtSouthUsedAmt;
    }

    public String getSgtSouthUsedAmtUnit() {
        return SgtSouthUsedAmtUnit;
    }

    public void setSgtSouthUsedAmtUnit(String sgtSouthUsedAmtUnit) {
        SgtSouthUsedAmtUnit = sgtSouthUsedAmtUnit;
    }

    public String getUsedPosAmt() {
        return UsedPosAmt;
    }

    public void setUsedPosAmt(String usedPosAmt) {
        UsedPosAmt = usedPosAmt;
    }

    public String getThresholdAmount() {
        return ThresholdAmount;
    }

    public void setThresholdAmount(String thresholdAmount) {
        ThresholdAmount = thresholdAmount;
    }

    /**
     * The accessor names keep the field's own spelling UsedPostAmtPct, unlike UsedPosAmt above, so
     * any lookup by property name must use that exact spelling.
     */
    public float getUsedPostAmtPct() {
        return UsedPostAmtPct;
    }

    public void setUsedPostAmtPct(float usedPostAmtPct) {
        UsedPostAmtPct = usedPostAmtPct;
    }

    public float getSgtSouthUsedAmtPct() {
        return SgtSouthUsedAmtPct;
    }

    public void setSgtSouthUsedAmtPct(float sgtSouthUsedAmtPct) {
        SgtSouthUsedAmtPct = sgtSouthUsedAmtPct;
    }
}
