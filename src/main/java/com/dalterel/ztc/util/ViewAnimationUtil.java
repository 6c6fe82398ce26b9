/*
 * Makes an error view visible with a sideways shake, and hides it with a fade.
 */
package com.dalterel.ztc.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Shows and hides an error prompt with a short shake and fade.
 */
public class ViewAnimationUtil {

    public static void showErrPrompt(View view) {
        view.setVisibility(View.VISIBLE);
        // The shake runs from 10 px left to 10 px right at 60 ms a pass. Three reversing repeats
        // make four passes, 240 ms in all, and the view is back in place once it ends.
        TranslateAnimation shake = new TranslateAnimation(-10, 10, 0, 0);
        shake.setDuration(60);
        shake.setRepeatCount(3);
        shake.setRepeatMode(Animation.REVERSE);
        view.startAnimation(shake);
    }

    public static void hideErrPrompt(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        AlphaAnimation fade = new AlphaAnimation(1f, 0f);
        fade.setDuration(200);
        view.startAnimation(fade);
        // INVISIBLE keeps the prompt's space, so nothing around it moves.
        view.setVisibility(View.INVISIBLE);
    }
}
