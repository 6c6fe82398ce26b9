/*
 * Groups four separately set parts, HKListBean, HuShenBean, IndexBean and Plate, all resolved from
 * this package. Each part has its own getter and setter, none depends on another, and any part not
 * set stays null.
 */
package com.dalterel.ztc.bean;

public class HKBean {
    private HKListBean hkListBean;
    private HuShenBean huShenBean;
    private IndexBean indexBean;
    private Plate plate;

    public IndexBean getIndexBean() {
        return indexBean;
    }

    public void setIndexBean(IndexBean indexBean) {
        this.indexBean = indexBean;
    }

    public Plate getPlate() {
        return plate;
    }

    public void setPlate(Plate plate) {
        this.plate = plate;
    }

    public HKListBean getHkListBean() {
        return hkListBean;
    }

    public void setHkListBean(HKListBean hkListBean) {
        this.hkListBean = hkListBean;
    }

    public HuShenBean getHuShenBean() {
        return huShenBean;
    }

    public void setHuShenBean(HuShenBean huShenBean) {
        this.huShenBean = huShenBean;
    }
}
