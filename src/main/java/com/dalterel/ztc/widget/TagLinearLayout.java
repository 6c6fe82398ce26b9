/*
 * A horizontal row of small tag labels. Each setTagList call rebuilds the children, one centred
 * 9sp TextView per Tag. A tag that has a colour gets that colour for its text and for a stroked
 * border. GravityParams picks which side of each tag carries the spacing margin, so gaps appear
 * only between tags.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.Tag;
import com.dalterel.ztc.util.APPUtil;

import java.util.List;

/**
 * 标签容器
 */
public class TagLinearLayout extends LinearLayout {

    private Context context;

    public TagLinearLayout(Context context) {
        this(context, null);
    }

    public TagLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(LinearLayout.HORIZONTAL);
        // Children are packed against the right (end) edge and centred vertically.
        setGravity(Gravity.RIGHT | Gravity.END | Gravity.CENTER_VERTICAL);
    }

    /**
     * Uses RIGHT spacing, which matches the right-aligned gravity set in the constructor.
     */
    public void setTagList(List<Tag> tagList) {
        setTagList(tagList, GravityParams.RIGHT);
    }

    /**
     * @param tagList       标签集合
     * @param gravityParams 排列方式 左 GravityParams.LEFT 右 GravityParams.RIGHT
     */
    public void setTagList(List<Tag> tagList, GravityParams gravityParams) {
        // A null list leaves the current tags in place, while an empty list removes them all.
        if (tagList != null) {
            removeAllViews();
            for (int i = 0; i < tagList.size(); i++) {
                TextView view = new TextView(context);
                int padding = (int) getResources().getDimension(R.dimen.dip_5dp);
                // The horizontal padding comes from the dip_5dp dimension, and the vertical
                // padding is 5 raw pixels.
                view.setPadding(padding, 5, padding, 5);
                LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                // RIGHT gives every tag but the first a left margin, and LEFT gives every tag but
                // the last a right margin. For three tags with RIGHT, the left margins are 0, p
                // and p.
                if (gravityParams == GravityParams.RIGHT) {
                    if (i != 0) {
                        layoutParams.leftMargin = padding;
                    }
                } else if (gravityParams == GravityParams.LEFT) {
                    if (i != (tagList.size() - 1)) {
                        layoutParams.rightMargin = padding;
                    }
                }
                view.setGravity(Gravity.CENTER);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                view.setText(tagList.get(i).getName());
                // Tags without a colour keep the default text colour and no border. A colour
                // string that Color.parseColor cannot read throws IllegalArgumentException.
                if (!TextUtils.isEmpty(tagList.get(i).getColor())) {
                    int tagColor = Color.parseColor(tagList.get(i).getColor());
                    Drawable drawable = APPUtil.getStrokeRectDrawable(context, tagColor);
                    view.setTextColor(tagColor);
                    view.setBackground(drawable);
                }
                // The view's tag holds its index in the list.
                view.setTag(i);
                addView(view, layoutParams);
            }
        }
    }


    public enum GravityParams {
        LEFT, RIGHT
    }
}
