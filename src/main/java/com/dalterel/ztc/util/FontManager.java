/*
 * Holds one global font-size state, "0" or "1", in a static field. changFont() flips it and treats
 * any value other than "0" as the second state.
 */
package com.dalterel.ztc.util;

/**
 * 字体大小管理类
 */
public class FontManager {
    private static String fontState = "0";

    /**
     * 字体大小切换（0/1）
     */
    public static void changFont(){
        if (fontState.equals("0")){
            fontState = "1";
        }else{
            fontState = "0";
        }
    }

    public static String getFontState() {
        return fontState;
    }

    public static void setFontState(String fontState) {
        FontManager.fontState = fontState;
    }
}
