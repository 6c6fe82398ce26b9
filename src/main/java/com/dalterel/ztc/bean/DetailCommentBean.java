/*
 * Model of an article's comment thread. Each comment has author info, text, vote counts and the
 * parent comments it quotes. The vote counts are the only writable fields, so they can be updated
 * in place.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 一篇文章的评论，每条带它回复的上级评论
 */
public class DetailCommentBean {
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * comment_id is a String, so compare it with equals.
         */
        private String comment_id;
        private String avatar;
        private String nick_name;
        private String time_desc;
        private String comment;
        /**
         * ding and cai are ints with setters, so a vote's result, e.g. the counts in
         * CommentOperationBean, can be copied onto the row without reloading the list.
         */
        private int ding;
        private int cai;
        /**
         * A list, so a reply can quote more than one comment; null when absent.
         */
        private List<PcommentInfoBean> pcomment_info;

        public String getComment_id() {
            return comment_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getTime_desc() {
            return time_desc;
        }

        public String getComment() {
            return comment;
        }

        public int getDing() {
            return ding;
        }

        public void setDing(int ding) {
            this.ding = ding;
        }

        public int getCai() {
            return cai;
        }

        public void setCai(int cai) {
            this.cai = cai;
        }

        public List<PcommentInfoBean> getPcomment_info() {
            return pcomment_info;
        }

        public static class PcommentInfoBean {
            private String nick_name;
            private String comment;

            public String getNick_name() {
                return nick_name;
            }

            public String getComment() {
                return comment;
            }
        }
    }
}
