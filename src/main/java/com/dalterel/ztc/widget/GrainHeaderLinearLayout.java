/*
 * Builds a section header by inflating grain_header and adding it as this layout's child. The
 * header has a title, an optional "more" area, an optional image and optional top and bottom
 * underlines. initView fills defaults from resources and, when XML attributes exist, replaces them
 * with the attribute values before applying them to the inflated views. The public setters then
 * act directly on those child views, so they are usable only after construction has finished.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalterel.ztc.R;

public class GrainHeaderLinearLayout extends RelativeLayout {
    private RelativeLayout containerBg;
    private TextView indicatorNameTextView;
    private RelativeLayout more;
    private ImageView iv_img;
    private View underlineTop;
    private View underlineBottom;

    public GrainHeaderLinearLayout(Context context) {
        super(context);
        initView(context, null);
    }

    public GrainHeaderLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    @SuppressWarnings("ResourceType")
    private void initView(Context context, AttributeSet attrs) {
        // Inflated with no parent, so the root is attached later by addView, after every child
        // view has been configured.
        View rootVIew = View.inflate(context, R.layout.grain_header, null);

        containerBg = (RelativeLayout) rootVIew
                .findViewById(R.id.containerBg);
        indicatorNameTextView = (TextView) rootVIew
                .findViewById(R.id.tv_grain_flag);
        more = (RelativeLayout) rootVIew
                .findViewById(R.id.ll_more);
        iv_img = (ImageView) rootVIew.findViewById(R.id.iv_img);
        underlineTop = rootVIew.findViewById(R.id.underline_top);
        underlineBottom = rootVIew.findViewById(R.id.underline_bottom);

        @ColorInt
        int onColor = ContextCompat.getColor(context, R.color.colorYellow);
        @ColorInt
        int textColor = ContextCompat.getColor(context, R.color.color555);
        @ColorInt
        int containerBgColor = ContextCompat.getColor(context, R.color.colorWhite);
        // These defaults apply only to the one-argument constructor, because attrs is then null.
        String indicatorName = context.getString(R.string.grain_list);
        int picResId = 0;
        boolean isShowView = true;
        boolean isVisibleTop = false;
        boolean isVisibleBottom = false;

        // 收集用户设置的属性值
        if (attrs != null) {
            TypedArray typeArray = context.obtainStyledAttributes(attrs,
                    R.styleable.GrainHeaderLinearLayout);
            onColor = typeArray.getColor(
                    R.styleable.GrainHeaderLinearLayout_ghlOnColor,
                    onColor);
            // If the attribute is absent, getString returns null, and this replaces the default
            // title, so an XML header without ghlIndicatorName shows no title.
            indicatorName = typeArray
                    .getString(R.styleable.GrainHeaderLinearLayout_ghlIndicatorName);
            // 0 means no image was given; it selects the "more" area instead of the image below.
            picResId = typeArray
                    .getResourceId(R.styleable.GrainHeaderLinearLayout_ghlPic, 0);

            containerBgColor = typeArray
                    .getColor(R.styleable.GrainHeaderLinearLayout_ghlContainerBgColor,
                            containerBgColor);
            // Missing attributes default to showing the right-hand control.
            isShowView = typeArray
                    .getBoolean(R.styleable.GrainHeaderLinearLayout_ghlIsShowView, true);

            textColor = typeArray
                    .getColor(R.styleable.GrainHeaderLinearLayout_ghlTextColor,
                            textColor);
            isVisibleTop = typeArray
                    .getBoolean(R.styleable.GrainHeaderLinearLayout_ghlIsVisibleTop, false);
            isVisibleBottom = typeArray
                    .getBoolean(R.styleable.GrainHeaderLinearLayout_ghlIsVisibleBottom, false);

            typeArray.recycle();
        }

        // Underlines are hidden unless their attribute is set to true.
        underlineTop.setVisibility(isVisibleTop ? VISIBLE : GONE);
        underlineBottom.setVisibility(isVisibleBottom ? VISIBLE : GONE);
        indicatorNameTextView.setText(indicatorName);
        indicatorNameTextView.setTextColor(textColor);
        containerBg.setBackgroundColor(containerBgColor);
        LayoutParams p = new LayoutParams(
                new LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT));
        p.height = (int) context.getResources().getDimension(R.dimen.dip_5dp);
        p.width = (int) context.getResources().getDimension(R.dimen.dip_5dp);
        p.leftMargin = (int) context.getResources().getDimension(R.dimen.dip_2dp);

        //isShowView:是否显示更多文字btn，picResId显示图片
        if (isShowView) {
            if (picResId != 0) {//如果显示图片，就不显示更多文字
                more.setVisibility(GONE);
                iv_img.setImageResource(picResId);
            } else {//不显示图片，显示更多文字
                iv_img.setVisibility(GONE);
            }
        } else {//都不显示
            more.setVisibility(GONE);
            iv_img.setVisibility(GONE);
        }

        addView(rootVIew);
    }

    /**
     * Clicks go to the "more" area, which may already be hidden by the attribute logic above.
     */
    public void setOnMoreListener(OnClickListener listener) {
        more.setOnClickListener(listener);
    }

    public void setOnPicListener(OnClickListener listener) {
        iv_img.setOnClickListener(listener);
    }

    // 设置对应的indicator的name
    public void setIndicatorNameTextView(String indicatorNameTextView) {
        this.indicatorNameTextView.setText(indicatorNameTextView);
    }

    public TextView getIndicatorNameTextView() {
        return this.indicatorNameTextView;
    }

    /**
     * This only changes the drawable; if initView hid the image, it stays GONE.
     */
    public void setPic(int reId) {
        this.iv_img.setImageResource(reId);
    }

    public RelativeLayout getMore() {
        return more;
    }

    /**
     * The value goes to setBackgroundColor, so it must be a colour int, not a resource id.
     */
    public void setContainerBg(int resId) {
        containerBg.setBackgroundColor(resId);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setUnderlineTopVisibility(int visibility) {
        underlineTop.setVisibility(visibility);
    }

    public void setUnderlineBottomVisibility(int visibility) {
        underlineBottom.setVisibility(visibility);
    }
}
