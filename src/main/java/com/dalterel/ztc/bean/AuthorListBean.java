/*
 * Model of the author page answer, which can arrive in two shapes: author_info, list and count at
 * the top level, or count and list nested under data. Callers read whichever shape is filled; the
 * other stays null or zero.
 */
package com.dalterel.ztc.bean;

import com.dalterel.ztc.itemlist.model.InformationListTypeBean;
import java.util.List;

/**
 * 作者页：作者信息、文章列表和文章总数；作者文章旧接口的回答在 data 里
 */
public class AuthorListBean {
    private AuthorInfoBean author_info;
    /**
     * Top-level items use InformationListTypeBean while the nested data list uses
     * InformationTabInItemBean, so the two shapes hold different item types.
     */
    private List<InformationListTypeBean> list;
    /**
     * Being an int, it is 0 both when absent and when there really are no articles.
     */
    private int count;
    private DataBean data;

    public AuthorInfoBean getAuthor_info() {
        return author_info;
    }

    public List<InformationListTypeBean> getList() {
        return list;
    }

    public int getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public static class AuthorInfoBean {
        private String author;
        private String avatar;
        private String introduce;
        /**
         * The follow state is a String, not a boolean.
         */
        private String follow;
        private String back_image;

        public String getAuthor() {
            return author;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getFollow() {
            return follow;
        }

        public String getBack_image() {
            return back_image;
        }
    }

    public static class DataBean {
        private int count;
        private List<InformationTabInItemBean> list;

        public int getCount() {
            return count;
        }

        public List<InformationTabInItemBean> getList() {
            return list;
        }
    }
}
