package com.dalterel.ztc.util;

/**
 * 这里主要存放http接口地址
 */
public class UrlConfiguration {

    /**
    * 内网测试环境
    */
    private static  String Test="http://192.168.2.118:4002";


    private static String MainDomain0 = "http://appapi.newsapp.example";

     private static String MainDomain1 = "http://v10.newsapp.example";

    private static String MainDomain2 =   "http://v20.newsapp.example";

    private static String MainDomain3 = "http://v30.newsapp.example";
    private static String MainDomain4 = "http://v40.newsapp.example";
    private static String MainDomain5 = "http://v50.newsapp.example";
    private static String MainDomain6 = "http://v60.newsapi.example";
    private static String MainDomain7 = "http://v70.newsapi.example";
    private static String MainDomain8 = "http://v80.newsapi.example";
    private static String MainDomain9 = "http://v90.newsapi.example";


    /**
     * Only MainDomain is public and it is not final. It is the system property ztc.server when
     * set, else the server stand-in on this machine; a runtime write may point it elsewhere.
     */
    public static String MainDomain=System.getProperty("ztc.server", "http://127.0.0.1:8090");
}
