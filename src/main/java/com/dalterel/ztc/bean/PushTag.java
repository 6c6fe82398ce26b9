/*
 * Holds push settings as categories, each a TagsBean keyed by abbr with a list of tags. The
 * setters let code switch a tag on or off, change its advance time, or replace a category's list
 * or the whole tag list in place.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 推送设置：各类（abbr）下的推送标签，isOpen 为 "0" 时关闭；会议提醒带提前时间和子标签
 */
public class PushTag {
    /**
     * Null when the reply has no tags key.
     */
    private List<TagsBean> tags;

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public static class TagsBean {
        private String abbr;
        private List<ListBean> list;

        public String getAbbr() {
            return abbr;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String tag;
            /**
             * Each tag carries its own abbr beside the category's, so it can be told apart without
             * its parent.
             */
            private String abbr;
            /**
             * isOpen is text, so compare it as "0".equals(isOpen) to avoid a crash when it is
             * null.
             */
            private String isOpen;
            /**
             * remind_time is a string, and its setter enforces no unit or range.
             */
            private String remind_time;
            /**
             * child_nodes has no setter, so the sub-tags are read-only pairs of tag and abbr.
             */
            private List<ChildNodes> child_nodes;

            public String getTag() {
                return tag;
            }

            public String getAbbr() {
                return abbr;
            }

            public String getIsOpen() {
                return isOpen;
            }

            public void setIsOpen(String isOpen) {
                this.isOpen = isOpen;
            }

            public String getRemind_time() {
                return remind_time;
            }

            public void setRemind_time(String remind_time) {
                this.remind_time = remind_time;
            }

            public List<ChildNodes> getChild_nodes() {
                return child_nodes;
            }

            /**
             * One sub-tag under a reminder tag.
             */
            public static class ChildNodes {
                private String tag;
                private String abbr;

                public String getTag() {
                    return tag;
                }

                public String getAbbr() {
                    return abbr;
                }
            }
        }
    }
}
