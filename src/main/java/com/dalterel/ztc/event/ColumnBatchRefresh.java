/*
 * Event carrying a list of creator-user strings for a batch column-state update; the list is
 * stored by reference as given.
 */
package com.dalterel.ztc.event;

import java.util.List;

/*
* 更新登录后的栏目批量状态
*
 */

public class ColumnBatchRefresh {

    private List <String> createUserList;

    public ColumnBatchRefresh(List <String> createUserList) {
        this.createUserList = createUserList;
    }

    public List <String> getCreateUserList() {
        return createUserList;
    }
}
