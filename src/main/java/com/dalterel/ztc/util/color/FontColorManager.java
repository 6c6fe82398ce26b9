/*
 * Colors TextViews by the sign of a numeric change string. Each method parses the string, and a
 * parse failure counts as zero. Each method uses the held context, or the application's base
 * context once that context is gone. The one-string methods read the QuotationColor preference to
 * decide whether rise uses toolbar_color and fall uses colorBlue, or the reverse. Zero is shown as
 * colorGray or as the caller's keep drawable.
 */
package com.dalterel.ztc.util.color;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.util.CacheTool;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.FontManager;

import java.lang.ref.WeakReference;

public class FontColorManager {

    /**
     * The log tag is taken from FontManager's simple name, not from this class.
     */
    private static String TAG = FontManager.class.getSimpleName();

    /**
     * 弱引用，避免长期持有Activity
     */
    private final WeakReference<Context> mActivity;

    /**
     * Package-private, so instances come through ColorUtil.with. The weak reference lets the
     * context be collected while the shared instance lives on.
     */
    FontColorManager(Context activity){
        mActivity =  new WeakReference<Context>(activity);


    }



    public void load(String increase, TextView... textViews){


        double value = 0.0;
        try {
             // A string such as "+1.5" gives 1.5 and counts as a rise. "1.5%" or null throws, is
             // logged and leaves 0.0, so the views turn gray.
             value = Double.parseDouble(increase);

        }catch (Exception e){
            Logger.d(e.getMessage());
        }

        Context activity = mActivity.get();
        // Falls back to the application's base context once the weakly held one has been
        // collected.
        if(activity == null){
           activity = BaseApplication.getInstance().getBaseContext();
        }

        // With the preference unset or false, rise is toolbar_color and fall is colorBlue; true
        // swaps the two.
        boolean quotationColor = CacheTool.getBoolean(activity, Constant.QuotationColor,false);
        int riseColor = 0;
        int fallColor = 0;

        if (quotationColor) {
            riseColor = ContextCompat.getColor(activity, R.color.colorBlue);
            fallColor = ContextCompat.getColor(activity, R.color.toolbar_color);
        } else {
            riseColor = ContextCompat.getColor(activity, R.color.toolbar_color);
            fallColor = ContextCompat.getColor(activity, R.color.colorBlue);
        }



        // "NaN" parses but is neither above nor below zero, so it falls through to the gray
        // branch.
        if(value > 0) {
            for (TextView textView: textViews ){

                Log.d(TAG, "activity:"+ activity +"view:"+textView);
                textView.setTextColor(riseColor);
            }
        }else if(value<0){
            for (TextView textView: textViews ){

                Log.d(TAG, "activity:"+ activity +"view:"+textView);
                textView.setTextColor(fallColor);
            }
        }else{
            for (TextView textView: textViews ){

                Log.d(TAG, "activity:"+ activity +"view:"+textView);
                textView.setTextColor(ContextCompat.getColor(activity, R.color.colorGray));
            }
        }

    }

    /**
     * Picks the rise and fall colors the same way load does, then passes them to the int overload,
     * which does the parsing and the sign test.
     */
    public void loadBackGround(String increase, TextView... textViews){



        Context activity = mActivity.get();
        if(activity == null){
            activity = BaseApplication.getInstance().getBaseContext();
        }

        boolean quotationColor = CacheTool.getBoolean(activity, Constant.QuotationColor,false);
        int riseColor = 0;
        int fallColor = 0;

        if (quotationColor) {
            riseColor = ContextCompat.getColor(activity, R.color.colorBlue);
            fallColor = ContextCompat.getColor(activity, R.color.toolbar_color);
        } else {
            riseColor = ContextCompat.getColor(activity, R.color.toolbar_color);
            fallColor = ContextCompat.getColor(activity, R.color.colorBlue);
        }

       loadBackGround(riseColor, fallColor, increase, textViews);
    }

    /**
     * The caller supplies the rise and fall colors, and zero or unparsable input gets a colorGray
     * background. The context is used only for that gray and for the log.
     */
    public void loadBackGround(int riseColor,int fallColor, String increase, TextView... textViews){


        double value = 0.0;
        try {
            value = Double.parseDouble(increase);

        }catch (Exception e){
            Logger.d(e.getMessage());
        }

        Context activity = mActivity.get();
        if(activity == null){
            activity = BaseApplication.getInstance().getBaseContext();
        }



        if(value > 0) {
            for (TextView textView: textViews ){

                Log.d(TAG, "activity:"+ activity +"view:"+textView);
                textView.setBackgroundColor(riseColor);
            }
        }else if(value<0){
            for (TextView textView: textViews ){

                Log.d(TAG, "activity:"+ activity +"view:"+textView);
                textView.setBackgroundColor(fallColor);
            }
        }else{
            for (TextView textView: textViews ){

                Log.d(TAG, "activity:"+ activity +"view:"+textView);
                textView.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorGray));
            }
        }

    }


    /**
     * The caller supplies all three drawables, including the one for zero. The same drawable
     * instance is set on every view in the group.
     */
    public void loadBackGround(Drawable riseColor,Drawable fallColor, Drawable keepColor,String increase, TextView... textViews){


        double value = 0.0;
        try {
            value = Double.parseDouble(increase);

        }catch (Exception e){
            Logger.d(e.getMessage());
        }

        Context activity = mActivity.get();
        if(activity == null){
            activity = BaseApplication.getInstance().getBaseContext();
        }


        if(value > 0) {
            for (TextView textView: textViews ){

                Log.d(TAG, "activity:"+ activity +"view:"+textView);
                textView.setBackground(riseColor);
            }
        }else if(value<0){
            for (TextView textView: textViews ){

                Log.d(TAG, "activity:"+ activity +"view:"+textView);
                textView.setBackground(fallColor);
            }
        }else{
            for (TextView textView: textViews ){

                Log.d(TAG, "activity:"+ activity +"view:"+textView);
                textView.setBackground(keepColor);
            }
        }

    }


}
