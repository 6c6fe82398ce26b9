/*
 * Pairs one OptionalBean with one OptionalTopBean so both travel as one value; either is null
 * until its setter runs.
 */
package com.dalterel.ztc.bean;

//用于保存数据结构
public class OptionalBeanNews {
    private OptionalBean optionalBean;
    private OptionalTopBean topBean;

    public OptionalBean getOptionalBean() {
        return optionalBean;
    }

    public void setOptionalBean(OptionalBean optionalBean) {
        this.optionalBean = optionalBean;
    }

    public OptionalTopBean getTopBean() {
        return topBean;
    }

    public void setTopBean(OptionalTopBean topBean) {
        this.topBean = topBean;
    }


}
