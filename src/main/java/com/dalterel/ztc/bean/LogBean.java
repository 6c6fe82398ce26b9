/*
 * Holds a list of ListBean entries with a count and a TimeDescArrBean that groups five labelled
 * choices. TimeDescArrBean has one field per choice, each of its own small class with a cname
 * label and an int selected value. The five classes have the same shape but are distinct types, so
 * code cannot loop over them and must call each getter on its own. Nothing here ties count to
 * list.size(), so the two can differ.
 */
package com.dalterel.ztc.bean;

import java.util.List;

public class LogBean {

    /**
     * An int, so it reads 0 both when the source sent zero and when it was never set.
     */
    private int count;
    private TimeDescArrBean timeDescArr;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public TimeDescArrBean getTimeDescArr() {
        return timeDescArr;
    }

    public void setTimeDescArr(TimeDescArrBean timeDescArr) {
        this.timeDescArr = timeDescArr;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }



    /**
     * Each of the five fields is null until set. A caller reading getToday().getCname() must check
     * getToday() for null first, or it gets a NullPointerException.
     */
    public static class TimeDescArrBean {

        private NextmonthBean nextmonth;
        private NextweekBean nextweek;
        private TodayBean today;
        private TomorrowBean tomorrow;
        private YesterdayBean yesterday;

        public NextmonthBean getNextmonth() {
            return nextmonth;
        }

        public void setNextmonth(NextmonthBean nextmonth) {
            this.nextmonth = nextmonth;
        }

        public NextweekBean getNextweek() {
            return nextweek;
        }

        public void setNextweek(NextweekBean nextweek) {
            this.nextweek = nextweek;
        }

        public TodayBean getToday() {
            return today;
        }

        public void setToday(TodayBean today) {
            this.today = today;
        }

        public TomorrowBean getTomorrow() {
            return tomorrow;
        }

        public void setTomorrow(TomorrowBean tomorrow) {
            this.tomorrow = tomorrow;
        }

        public YesterdayBean getYesterday() {
            return yesterday;
        }

        public void setYesterday(YesterdayBean yesterday) {
            this.yesterday = yesterday;
        }

        /**
         * NextmonthBean, NextweekBean, TodayBean, TomorrowBean and YesterdayBean repeat the same
         * two fields and accessors. A field added to one must be added to all five if callers
         * treat them alike.
         */
        public static class NextmonthBean {

            private String cname;
            /**
             * Kept as an int, not a boolean, so callers compare it against a number; an unset
             * value reads 0.
             */
            private int selected;

            public String getCname() {
                return cname;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }
        }

        public static class NextweekBean {

            private String cname;
            private int selected;

            public String getCname() {
                return cname;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }
        }

        public static class TodayBean {

            private String cname;
            private int selected;

            public String getCname() {
                return cname;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }
        }

        public static class TomorrowBean {

            private String cname;
            private int selected;

            public String getCname() {
                return cname;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }
        }

        public static class YesterdayBean {

            private String cname;
            private int selected;

            public String getCname() {
                return cname;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }
        }
    }

    /**
     * One entry of list. Every field except Importance is a String, so dates, times and indicator
     * values arrive as text and need parsing before sorting or arithmetic.
     */
    public static class ListBean {

        /**
         * Importance is a primitive int, so an absent value reads 0 rather than null, and sorting
         * by it works without parsing, unlike the String fields below.
         */
        private int Importance;
        private String ShowDetail;
        private String IndicatorForecast;
        private String IndicatorFormer;
        private String IndicatorName;
        private String IndicatorFact;
        /**
         * OccurDate and OccurTime are separate strings, so ordering entries by moment means
         * combining both. Sorting by date alone leaves entries on the same date unordered by time.
         */
        private String OccurTime;
        private String HomeCountry;
        private String OccurDate;
        private String ID;
        /**
         * HomeCountryFlag is plain text stored beside HomeCountry, and nothing here checks that
         * the two agree.
         */
        private String HomeCountryFlag;

        public String getHomeCountryFlag() {
            return HomeCountryFlag;
        }

        public void setHomeCountryFlag(String homeCountryFlag) {
            HomeCountryFlag = homeCountryFlag;
        }

        public String getHomeCountry() {
            return HomeCountry;
        }

        /**
         * The parameter shadows the field of the same name, so the this. prefix is what makes the
         * assignment reach the field. Without it, the parameter would be assigned to itself and
         * HomeCountry would stay unchanged.
         */
        public void setHomeCountry(String HomeCountry) {
            this.HomeCountry = HomeCountry;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public int getImportance() {
            return Importance;
        }

        public void setImportance(int Importance) {
            this.Importance = Importance;
        }

        public String getIndicatorFact() {
            return IndicatorFact;
        }

        public void setIndicatorFact(String IndicatorFact) {
            this.IndicatorFact = IndicatorFact;
        }

        public String getIndicatorForecast() {
            return IndicatorForecast;
        }

        public void setIndicatorForecast(String IndicatorForecast) {
            this.IndicatorForecast = IndicatorForecast;
        }

        public String getIndicatorFormer() {
            return IndicatorFormer;
        }

        public void setIndicatorFormer(String IndicatorFormer) {
            this.IndicatorFormer = IndicatorFormer;
        }

        public String getIndicatorName() {
            return IndicatorName;
        }

        public void setIndicatorName(String IndicatorName) {
            this.IndicatorName = IndicatorName;
        }

        public String getOccurDate() {
            return OccurDate;
        }

        public void setOccurDate(String OccurDate) {
            this.OccurDate = OccurDate;
        }

        public String getOccurTime() {
            return OccurTime;
        }

        public void setOccurTime(String OccurTime) {
            this.OccurTime = OccurTime;
        }

        public String getShowDetail() {
            return ShowDetail;
        }

        public void setShowDetail(String showDetail) {
            ShowDetail = showDetail;
        }
    }
}
