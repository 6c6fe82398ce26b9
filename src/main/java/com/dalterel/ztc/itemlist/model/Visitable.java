package com.dalterel.ztc.itemlist.model;

/**
 * @des Item的Model，每个意义对应Item 的一种item type
 */

public interface Visitable {
    /**
     * Returns the key that picks which item type renders this model.
     */
    String getItemType();
}
