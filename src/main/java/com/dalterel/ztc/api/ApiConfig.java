package com.dalterel.ztc.api;

/**
 * Paging keys and page size shared by the list requests.
 */
public class ApiConfig {
    public static final String pageKey = "page";
    public static final String page_sizeKey = "page_size";
    public static final int page_size = 20;
}
