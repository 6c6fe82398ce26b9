/*
 * Event pairing a column id with its follow value, both fixed at construction; note the
 * constructor takes aid first, then follow.
 */
package com.dalterel.ztc.event;

/*
* 更新登录后的栏目状态
*
 */

public class ColumnRefresh {

    private String follow;
    private String aid;

    public ColumnRefresh(String aid,String follow) {
        this.aid = aid;
        this.follow = follow;
    }

    public String getFollow() {
        return follow;
    }

    public String getAid() {
        return aid;
    }
}
