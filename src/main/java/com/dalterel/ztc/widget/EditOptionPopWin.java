/*
 * A popup that holds two text views whose click handlers the owner supplies through the two
 * setters. The constructor inflates the content first and then configures the window, because the
 * configuration step measures the inflated view and caches its size. showUp and showUp2 use that
 * cached size to place the popup above an anchor in screen coordinates. On Android N and later,
 * showAsDropDown stretches the popup down to the bottom of the screen.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalterel.ztc.R;

public class EditOptionPopWin extends PopupWindow {
    private View parentView;
    private TextView tvUpdateGroup;
    private TextView tvDelAllGroup;
    private int popupWidth;
    private int popupHeight;

    public EditOptionPopWin(Context context) {
        super(context);
        // initView must run first, because setPopConfig measures parentView, which stays null
        // until it is inflated.
        initView(context);
        setPopConfig(context);
    }

    private void initView(Context context) {
        parentView = View.inflate(context, R.layout.layout_pop_edit_stock, null);
        tvUpdateGroup = (TextView) parentView.findViewById(R.id.tv_updateGroup);
        tvDelAllGroup = (TextView) parentView.findViewById(R.id.tv_deleteAllGroup);

        setContentView(parentView);
    }

    public void setTvUpdateGroupClickListener(View.OnClickListener listener) {
        tvUpdateGroup.setOnClickListener(listener);
    }

    public void setTvDelAllGroupClickListener(View.OnClickListener listener) {
        tvDelAllGroup.setOnClickListener(listener);
    }

    private void setPopConfig(Context context) {
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable together with a background let a touch outside the popup
        // dismiss it.
        this.setFocusable(true);
        Drawable background = ContextCompat.getDrawable(context, R.drawable.pop_bg_editstock);
        setBackgroundDrawable(background);
        setOutsideTouchable(true);
        // Zero specs mean UNSPECIFIED with size zero, so the content reports its natural wrap
        // size, which is cached for the showUp methods.
        parentView.measure(0, 0);
        popupHeight = parentView.getMeasuredHeight();
        popupWidth = parentView.getMeasuredWidth();
    }

    public void showUp(View anchor) {
        int loc[] = new int[2];
        anchor.getLocationOnScreen(loc);
        int dp5 = (int) anchor.getContext().getResources().getDimension(R.dimen.dip_5dp);
        // Places the popup above the anchor with a dip_5dp gap and shifts it right by the same
        // amount; an anchor at (100, 800) with popup height 200 and a 15px offset gives (115,
        // 585).
        showAtLocation(anchor, Gravity.TOP | Gravity.START, loc[0] + dp5, loc[1] - popupHeight - dp5);
    }

    public void showUp2(View anchor) {
        int loc[] = new int[2];
        anchor.getLocationOnScreen(loc);
        // Centers the popup horizontally on the anchor and rests its bottom on the anchor's top;
        // an anchor at x 100 with width 300 and a popup width of 200 gives x 150.
        showAtLocation(anchor, Gravity.NO_GRAVITY, loc[0] + anchor.getWidth() / 2 - popupWidth / 2, loc[1] - popupHeight);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On Android N and later the height becomes the room below the anchor's visible bottom,
        // for example 1920 - 400 = 1520, and that height stays set for later show calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
