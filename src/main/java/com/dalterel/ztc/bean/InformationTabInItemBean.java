/*
 * Models one entry of the older information list. It holds flat article fields plus nested author,
 * topic and advertising lists, all kept as strings from the server. Which fields carry content
 * depends on the kind of entry, and the class enforces no rule between them.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 资讯列表的一条（旧列表 InformationTabAdapter 与作者文章用）
 */
public class InformationTabInItemBean {
    /**
     * list_type is a raw string tag. Code that switches on it must handle null and unknown values,
     * since nothing here limits it.
     */
    private String list_type;
    private String content_id;
    private String title;
    /**
     * image and wap_image are two separate image addresses, and neither falls back to the other
     * inside this class.
     */
    private String image;
    private String wap_image;
    private String logo;
    private String appcontent_url;
    /**
     * The display form of the time is kept apart from start_time, and both are unparsed strings.
     */
    private String create_time_desc;
    private String start_time;
    private String tag_cloud;
    private String tuiguang;
    private String special_id;
    private String special_name;
    private String SecuAbbr;
    private String stage;
    /**
     * author is a list even when there is a single writer. It may be null or empty, so check its
     * size before reading element 0.
     */
    private List<AuthorBean> author;
    /**
     * content_list holds nested TopicBean entries, each with its own title, image and link. It is
     * null when the key is missing.
     */
    private List<TopicBean> content_list;
    private List<Advertising> advertisingList;

    public String getList_type() {
        return list_type;
    }

    public String getContent_id() {
        return content_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getWap_image() {
        return wap_image;
    }

    public String getLogo() {
        return logo;
    }

    public String getAppcontent_url() {
        return appcontent_url;
    }

    public String getCreate_time_desc() {
        return create_time_desc;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTag_cloud() {
        return tag_cloud;
    }

    public String getTuiguang() {
        return tuiguang;
    }

    public String getSpecial_id() {
        return special_id;
    }

    public String getSpecial_name() {
        return special_name;
    }

    public String getSecuAbbr() {
        return SecuAbbr;
    }

    public String getStage() {
        return stage;
    }

    public List<AuthorBean> getAuthor() {
        return author;
    }

    public List<TopicBean> getContent_list() {
        return content_list;
    }

    public void setAdvertisingList(List<Advertising> advertisingList) {
        this.advertisingList = advertisingList;
    }

    /**
     * One writer's name, avatar and introduce text, all read-only strings.
     */
    public static class AuthorBean {
        private String author;
        private String avatar;
        private String introduce;

        public String getAuthor() {
            return author;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIntroduce() {
            return introduce;
        }
    }

    /**
     * One nested item in content_list, with a title, an image and its own appcontent_url link.
     */
    public static class TopicBean {
        private String title;
        private String image;
        private String appcontent_url;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getAppcontent_url() {
            return appcontent_url;
        }
    }

    public static class Advertising {
        private String image;

        public void setImage(String image) {
            this.image = image;
        }
    }
}
