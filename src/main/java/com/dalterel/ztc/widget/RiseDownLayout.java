/*
 * Wraps an inflated three-column header, with name, current price and a right-hand column whose
 * text can show an arrow icon and colour. The column titles come from string resources unless XML
 * attributes override them. The right column's look is chosen through change with NO, RISE or
 * FALL, or set directly through customize, risePlate, fallPlate and no. Each of these replaces the
 * right column's compound drawable and text colour, so the last call wins.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;

public class RiseDownLayout extends RelativeLayout {

    /**
     * Values for the rdlGrainType attribute and for change.
     */
    public static final int NO = 0;
    public static final int RISE = 1;
    public static final int FALL = 2;

    private TextView leftNameText;
    private TextView centerNameText;
    private TextView rightNameText;

    /**
     * Only a two-argument constructor exists, so the layout is built from XML or with explicit
     * attributes.
     */
    public RiseDownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The header must be inflated first, because the text views it sets are only found there.
        initView(context);
        String leftName = context.getString(R.string.name);
        String centerName = context.getString(R.string.current_price);
        String rightName = context.getString(R.string.grain);
        TypedArray typeArray = context.obtainStyledAttributes(attrs,
                R.styleable.RiseDownLayout);
        // The three names override the default texts. A missing or empty value keeps the string
        // resource.
        String leftString = typeArray.getString(R.styleable.RiseDownLayout_rdlLeftName);
        if (!TextUtils.isEmpty(leftString)) {
            leftName = leftString;
        }
        String centerString = typeArray.getString(R.styleable.RiseDownLayout_rdlCenterName);
        if (!TextUtils.isEmpty(centerString)) {
            centerName = centerString;
        }
        String rightString = typeArray.getString(R.styleable.RiseDownLayout_rdlRightName);
        if (!TextUtils.isEmpty(rightString)) {
            rightName = rightString;
        }
        // The grain type selects NO, RISE or FALL; any other value is treated as NO by change.
        int grainType = typeArray.getInt(R.styleable.RiseDownLayout_rdlGrainType, NO);
        // Texts are set only after all three overrides have been resolved.
        leftNameText.setText(leftName);
        centerNameText.setText(centerName);
        rightNameText.setText(rightName);
        // Applies the initial arrow and colour before the attributes are recycled.
        change(context, grainType);
        typeArray.recycle();
    }

    private void initView(Context context) {
        // Inflated with a null parent and then added, so the header's own root layout params are
        // not applied inside this layout.
        View rootVIew = View.inflate(context, R.layout.activity_rise_down_list_header, null);
        leftNameText = (TextView) rootVIew.findViewById(R.id.tv_left_name);
        centerNameText = (TextView) rootVIew.findViewById(R.id.tv_center_name);
        rightNameText = (TextView) rootVIew.findViewById(R.id.tv_right_name);
        addView(rootVIew);
    }

    /**
     * Any value other than RISE or FALL ends up in no, which clears the icon.
     */
    public void change(Context context, int grainType) {
        switch (grainType) {
            case NO:
                no(context);
                break;
            case RISE:
                rise(context);
                break;
            case FALL:
                fall(context);
                break;
            default:
                no(context);
                break;
        }
    }

    /**
     * colorId goes straight to setTextColor, so it must be a colour value, not a resource id. A
     * null drawable leaves both the icon and the colour unchanged.
     */
    public void customize(Drawable nav_up, int colorId) {
        if (nav_up != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first.
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            rightNameText.setCompoundDrawables(null, null, nav_up, null);
            rightNameText.setTextColor(colorId);
        }
    }

    private void rise(Context context) {
        Drawable nav_up = ContextCompat.getDrawable(context, R.mipmap.ic_rise_small);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        rightNameText.setCompoundDrawables(null, null, nav_up, null);
        rightNameText.setTextColor(ContextCompat.getColor(context, R.color.toolbar_color));
    }

    private void fall(Context context) {
        Drawable nav_up = ContextCompat.getDrawable(context, R.mipmap.ic_fall_small);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        rightNameText.setCompoundDrawables(null, null, nav_up, null);
        rightNameText.setTextColor(ContextCompat.getColor(context, R.color.colorBlue));
    }

    /**
     * Removes any arrow and resets the right column to the neutral colour.
     */
    public void no(Context context) {
        rightNameText.setCompoundDrawables(null, null, null, null);
        rightNameText.setTextColor(ContextCompat.getColor(context, R.color.color555));
    }

    /**
     * Same as rise but with the sort icon and the colour from getQuotationColor(true).
     */
    public void risePlate(Context context) {
        Drawable nav_up = ContextCompat.getDrawable(context, R.mipmap.ic_sort_bottom);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        rightNameText.setCompoundDrawables(null, null, nav_up, null);
        rightNameText.setTextColor(BaseApplication.getInstance().getQuotationColor(true));
    }

    /**
     * Counterpart of risePlate using the other sort icon and getQuotationColor(false).
     */
    public void fallPlate(Context context) {
        Drawable nav_up = ContextCompat.getDrawable(context, R.mipmap.ic_sort_top);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        rightNameText.setCompoundDrawables(null, null, nav_up, null);
        rightNameText.setTextColor(BaseApplication.getInstance().getQuotationColor(false));
    }

    /**
     * Only the right column is clickable this way, which suits cycling sort states through the
     * methods above.
     */
    public void setRightNameTextClickLstener(OnClickListener listener) {
       rightNameText.setOnClickListener(listener);
    }

    public void setRightNameText(String text){
        rightNameText.setText(text);
    }

}
