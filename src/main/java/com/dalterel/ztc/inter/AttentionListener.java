/*
 * Callback that receives an order string together with one meeting list entry.
 */
package com.dalterel.ztc.inter;

import com.dalterel.ztc.bean.MeetingBean;

public interface AttentionListener {
    void getAttentionStatus(String order, MeetingBean.ListBean bean);
}
