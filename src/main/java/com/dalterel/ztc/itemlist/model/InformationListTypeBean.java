/*
 * One entry of an information list whose list_type is also its item type as a Visitable. It holds
 * display fields, optional author and nested item lists, and a select flag that is the only field
 * with a setter.
 */
package com.dalterel.ztc.itemlist.model;

import java.util.List;

/**
 * 资讯列表的一条；list_type 决定用哪种布局
 */
public class InformationListTypeBean implements Visitable {
    private String list_type;
    private String content_id;
    private String title;
    private String digest;
    private String image;
    private String wap_image;
    private String logo;
    private String appcontent_url;
    private String create_time_desc;
    private String start_time;
    private String tag_cloud;
    private String tuiguang;
    private String collect_id;
    private String special_id;
    private String special_name;
    private String SecuAbbr;
    private String stage;
    private String roadshow_id;
    private String linkType;
    /**
     * May be null when the data has no authors; nothing here fills in an empty list.
     */
    private List<AuthorBean> author;
    private List<ListTypeInListItemBean> content_list;
    /**
     * Starts false; setSelect is the only way to change it.
     */
    private boolean select;

    @Override
    public String getItemType() {
        return list_type;
    }

    public String getList_type() {
        return list_type;
    }

    public String getContent_id() {
        return content_id;
    }

    public String getTitle() {
        return title;
    }

    public String getDigest() {
        return digest;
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

    public String getCollect_id() {
        return collect_id;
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

    public String getRoadshow_id() {
        return roadshow_id;
    }

    public String getLinkType() {
        return linkType;
    }

    public List<AuthorBean> getAuthor() {
        return author;
    }

    public List<ListTypeInListItemBean> getContent_list() {
        return content_list;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
