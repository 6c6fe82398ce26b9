/*
 * Holds one strategy's key, display name, logo, description and tags as read-only data.
 */
package com.dalterel.ztc.bean;

import java.util.List;

/**
 * 一种智能选股策略
 */
public class PickingType {
    /**
     * picking_type is the strategy's key, kept apart from the display name.
     */
    private String picking_type;
    private String name;
    private String logo;
    private String description;
    /**
     * tags may be null or empty when the strategy has none.
     */
    private List<Tag> tags;

    public String getPicking_type() {
        return picking_type;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getDescription() {
        return description;
    }

    public List<Tag> getTags() {
        return tags;
    }
}
