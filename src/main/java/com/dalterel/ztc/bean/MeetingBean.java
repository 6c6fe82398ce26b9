/*
 * Groups meetings by day: list_key names the day, and count and list hold that day's meetings. The
 * day object has setters, so code can build or regroup days, while each meeting in ListBean is
 * read-only apart from follow_type. ListBean and the MeetingDetailBean it embeds are Serializable,
 * so a whole meeting can be passed through Java serialization, for example in an Android Intent.
 * Tag objects in tags must also be serializable, or writing fails at run time.
 */
package com.dalterel.ztc.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 一天的会议（list_key 是日期 yyyy-M-d）；会议列表的回答是这样的天的数组，日程和提醒列表则是一个
 */
public class MeetingBean {
    /**
     * Under yyyy-M-d, a single-digit month or day has no leading zero. Comparing this text with
     * zero-padded dates, or sorting it as text, puts days in the wrong order, so parse it with
     * that pattern.
     */
    private String list_key;
    /**
     * count is stored apart from list, and setList does not update it, so it can differ from
     * list.size().
     */
    private int count;
    private List<ListBean> list;

    public String getList_key() {
        return list_key;
    }

    public void setList_key(String list_key) {
        this.list_key = list_key;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One meeting. It implements Serializable so it can be handed between screens in one piece.
     */
    public static class ListBean implements Serializable {
        private String activity_id;
        private String activity_type_desc;
        private String activity_type_icon;
        private String activity_place;
        private String activity_date_desc;
        /**
         * The begin and end times are primitive longs, so a missing key reads as 0, which is the
         * epoch rather than an unknown time.
         */
        private long activity_begin_time;
        private long activity_end_time;
        /**
         * activity_status is a raw int code, and an absent key reads as 0.
         */
        private int activity_status;
        /**
         * follow_type is the only field of ListBean with a setter, so callers can update the
         * follow state in place while every other field stays as loaded.
         */
        private String follow_type;
        private String SecuCode;
        private String SecuAbbr;
        private String logo;
        private String create_time;
        private String create_time_desc;
        private String push_time_desc;
        private String remind_word;
        /**
         * tags may be null. Each element must be serializable for this object to be written out.
         */
        private List<Tag> tags;
        /**
         * detail holds the rows shown in the meeting detail view and is serialized along with the
         * meeting.
         */
        private MeetingDetailBean detail;

        public String getActivity_id() {
            return activity_id;
        }

        public String getActivity_type_desc() {
            return activity_type_desc;
        }

        public String getActivity_type_icon() {
            return activity_type_icon;
        }

        public String getActivity_place() {
            return activity_place;
        }

        public String getActivity_date_desc() {
            return activity_date_desc;
        }

        public long getActivity_begin_time() {
            return activity_begin_time;
        }

        public long getActivity_end_time() {
            return activity_end_time;
        }

        public int getActivity_status() {
            return activity_status;
        }

        public String getFollow_type() {
            return follow_type;
        }

        public void setFollow_type(String follow_type) {
            this.follow_type = follow_type;
        }

        public String getSecuCode() {
            return SecuCode;
        }

        public String getSecuAbbr() {
            return SecuAbbr;
        }

        public String getLogo() {
            return logo;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCreate_time_desc() {
            return create_time_desc;
        }

        public String getPush_time_desc() {
            return push_time_desc;
        }

        public String getRemind_word() {
            return remind_word;
        }

        public List<Tag> getTags() {
            return tags;
        }

        public MeetingDetailBean getDetail() {
            return detail;
        }
    }
}
