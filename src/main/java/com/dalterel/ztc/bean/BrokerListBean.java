/*
 * Groups ListBean rows of holdercode, holdername and chispelling strings under one fisrt_char
 * string, with the list held by reference as set.
 */
package com.dalterel.ztc.bean;

import java.util.List;

public class BrokerListBean {

    /**
     * Only a stored string: the class never derives it from the rows or checks that each row
     * matches it.
     */
    private String fisrt_char;
    private List<ListBean> list;

    public String getFisrt_char() {
        return fisrt_char;
    }

    public void setFisrt_char(String fisrt_char) {
        this.fisrt_char = fisrt_char;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Row type of three independent strings, each null until set.
     */
    public static class ListBean {

        private String holdercode;
        private String holdername;
        private String chispelling;

        public String getHoldercode() {
            return holdercode;
        }

        public void setHoldercode(String holdercode) {
            this.holdercode = holdercode;
        }

        public String getHoldername() {
            return holdername;
        }

        public void setHoldername(String holdername) {
            this.holdername = holdername;
        }

        public String getChispelling() {
            return chispelling;
        }

        public void setChispelling(String chispelling) {
            this.chispelling = chispelling;
        }
    }
}
