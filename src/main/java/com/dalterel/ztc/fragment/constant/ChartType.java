/*
 * Maps the daily, weekly and monthly chart choices to their request strings and to a numeric
 * index.
 */
package com.dalterel.ztc.fragment.constant;

/**
 * 日线，周线，月线
 */

public class ChartType {
    public enum TypeOptional {
        rik, zhouk, yuek,
    }

    //按钮返回的值
    public static String getTypeOption(TypeOptional typeOptional) {
        String type;
        switch (typeOptional) {
            case rik:
                type = "rik";
                break;
            case zhouk:
                type = "zhouk";
                break;
            case yuek:
                type = "yuek";
                break;
            default:
                type = "rik";
        }
        return type;
    }

    //获取当前的下标
    public static int getIndex(String type) {
        // Unmatched strings fall back to 2, the same as rik; zhouk gives 3 and yuek gives 4. A
        // null type throws NullPointerException at the first equals.
        int currentType = 2;
        if (type.equals(getTypeOption(TypeOptional.rik))) {
            currentType = 2;
        } else if (type.equals(getTypeOption(TypeOptional.zhouk))) {
            currentType = 3;
        } else if (type.equals(getTypeOption(TypeOptional.yuek))) {
            currentType = 4;
        }
        return currentType;
    }
}
