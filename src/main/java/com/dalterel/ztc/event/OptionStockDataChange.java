/*
 * Event pairing a security code with a string collect flag; note the getter for the code is named
 * getSeCode.
 */
package com.dalterel.ztc.event;

/*
* 更新添加自选股之后的自选数据
*
 */

public class OptionStockDataChange {

    private String secuCode;
    private String isCollect;

    public OptionStockDataChange(String secuCode, String isCollect) {
        this.secuCode = secuCode;
        this.isCollect = isCollect;
    }

    public String getSeCode() {
        return secuCode;
    }

    public String getIsCollect() {
        return isCollect;
    }
}
