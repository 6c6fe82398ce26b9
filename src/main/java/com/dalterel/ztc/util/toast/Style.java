package com.dalterel.ztc.util.toast;

import android.graphics.Typeface;

/**
 * Style is a class used to style a SuperToast.
 *
 * Available styling options are:
 * <p> - Animations: the SuperToast show/hide animation
 * <p> - Typeface style: the text typeface style
 */
public class Style {

    /**
     * The animations available.
     */
    public SuperToast.Animations animations = SuperToast.Animations.FADE;

    /**
     * A typeface style.
     */
    public int typefaceStyle = Typeface.NORMAL;
}
