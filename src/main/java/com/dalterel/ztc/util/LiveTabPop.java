/*
 * A full-width popup holding a font-size slider and two toggles that hide stocks and PDFs. Each
 * toggle's state is stored through CacheTool as a "hide" flag, which is the inverse of the toggle.
 * Every change saves the flag and posts a LiveTabFragment.ShowSet event on the default EventBus.
 * The constructor only inflates and finds the views; initData has to be called to sync the toggles
 * with the stored flags and attach their listeners.
 */
package com.dalterel.ztc.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dalterel.ztc.R;
import com.dalterel.ztc.fragment.LiveTabFragment;
import com.dalterel.ztc.widget.FontSizeView;
import com.dalterel.ztc.widget.ToggleButton;

import org.greenrobot.eventbus.EventBus;

public class LiveTabPop extends PopupWindow {

     private Context context;
     private FontSizeView fontSizeView;
     private ToggleButton tgStockSet,tgPDFSet;

    public LiveTabPop(Context context) {
        super(context, null, R.style.dialog_style);
        this.context = context;
        View view = View.inflate(context, R.layout.livetab_popmenu, null);
        this.setContentView(view);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Setting a background together with outside-touchable lets taps outside the popup dismiss
        // it on platform versions that need a background for that.
        this.setBackgroundDrawable(new BitmapDrawable());

        this.setFocusable(true);
        this.setOutsideTouchable(true);

        this.tgStockSet= (ToggleButton) view.findViewById(R.id.tg_stock_set);
        this.tgPDFSet= (ToggleButton) view.findViewById(R.id.tg_pdf_set);

        // extraView is an area of the layout that closes the popup when tapped.
        view.findViewById(R.id.extraView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        this.fontSizeView= (FontSizeView) view.findViewById(R.id.fontSizeView);
    }


    /**
     * Both fontSizeView setters forward to the slider and work as soon as the constructor has run.
     */
    public void setOnSlideListener(FontSizeView.OnSlideListener onSlideListener){
        fontSizeView.setOnSlideListener(onSlideListener);
    }

    public void setCurrentIndex(int currentIndex){
        fontSizeView.setCurrentIndex(currentIndex);
    }

    public void initData(){

        // A stored hide flag of true shows the toggle as off; a missing flag defaults to false, so
        // the toggle shows on.
        if(CacheTool.getBoolean(context, Constant.IS_HIDE_STOCK,false)){
            tgStockSet.setToggleOff(false);
        }else {
            tgStockSet.setToggleOn(false);
        }
        tgStockSet.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                 // Stores the inverse of the toggle, so switching it on saves hide=false.
                 // Subscribers then receive ShowSet and can re-read the flag.
                 CacheTool.setBoolean(context, Constant.IS_HIDE_STOCK,!on);
                 EventBus.getDefault().post(new LiveTabFragment.ShowSet());
            }
        });

        if(CacheTool.getBoolean(context, Constant.IS_HIDE_PDF,false)){
            tgPDFSet.setToggleOff(false);
        }else {
            tgPDFSet.setToggleOn(false);
        }
        tgPDFSet.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                CacheTool.setBoolean(context, Constant.IS_HIDE_PDF,!on);
                EventBus.getDefault().post(new LiveTabFragment.ShowSet());
            }
        });

    }


    /**
     * Drops the popup below the anchor, shifted 5 pixels up and aligned by START|TOP. This is a
     * one-argument overload, separate from PopupWindow's own showAtLocation.
     */
    public void showAtLocation(View view) {
        this.showAsDropDown(view, 0, -5,Gravity.START|Gravity.TOP);
        this.update();
    }





}
