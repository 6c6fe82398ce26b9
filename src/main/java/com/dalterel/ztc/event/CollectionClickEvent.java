/*
 * Event pairing a URL with a flag saying whether it is collected; both are set once in the
 * constructor and have no setters.
 */
package com.dalterel.ztc.event;

public class CollectionClickEvent {

    private boolean isCollection;
    private String url;

    public CollectionClickEvent(boolean isCollection, String url) {
        this.isCollection = isCollection;
        this.url = url;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public String getUrl() {
        return url;
    }
}
