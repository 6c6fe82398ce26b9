/*
 * Holds a list_type string and a list of ListBean rows, each row carrying six string fields about
 * one leader. The outer bean and its rows are plain holders, filled through setters and read
 * through getters, with no checks or derived values.
 */
package com.dalterel.ztc.bean;

import java.util.List;

public class BriefCompanyExecuteDetailBean {

    private String list_type;
    /**
     * Stored and returned by reference: the getter hands back the same List that was last set, so
     * changes made through it show up in this bean; null until set.
     */
    private List<ListBean> list;

    public String getList_type() {
        return list_type;
    }

    public void setList_type(String list_type) {
        this.list_type = list_type;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Row type in which every field is a String, so values such as BirthYM and InToOffDate are
     * kept as the text given and never parsed here.
     */
    public static class ListBean {

        private String LeaderID;
        private String LeaderName;
        private String PositionName;
        private String BirthYM;
        private String Background;
        private String InToOffDate;

        public String getLeaderID() {
            return LeaderID;
        }

        public void setLeaderID(String LeaderID) {
            this.LeaderID = LeaderID;
        }

        public String getLeaderName() {
            return LeaderName;
        }

        public void setLeaderName(String LeaderName) {
            this.LeaderName = LeaderName;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public String getBirthYM() {
            return BirthYM;
        }

        public void setBirthYM(String BirthYM) {
            this.BirthYM = BirthYM;
        }

        public String getBackground() {
            return Background;
        }

        public void setBackground(String Background) {
            this.Background = Background;
        }

        public String getInToOffDate() {
            return InToOffDate;
        }

        public void setInToOffDate(String InToOffDate) {
            this.InToOffDate = InToOffDate;
        }
    }
}
