/*
 * Builds a header by inflating grain_headertwo and adding it as this layout's child. The header
 * has a coloured marker, a title, a second text and a "more" label. initView applies resource
 * defaults or XML attributes to these views once. The setters afterwards change colour, texts and
 * visibility directly.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalterel.ztc.R;

/**
 * Two-label header inflated from grain_headertwo: a name, a marker colour and a second text.
 */
public class GrainHeaderTwoLinearLayout extends RelativeLayout {
    private TextView indicatorNameText;
    private TextView more;
    private TextView secondNameText;
    private TextView indicatorBg;

    public GrainHeaderTwoLinearLayout(Context context) {
        super(context);
        initView(context, null);
    }

    public GrainHeaderTwoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    @SuppressWarnings("ResourceType")
    private void initView(Context context, AttributeSet attrs) {
        // The root is inflated without a parent and added as a child at the end of initView.
        View rootVIew = View.inflate(context, R.layout.grain_headertwo, null);

        indicatorBg = (TextView) rootVIew
                .findViewById(R.id.tv_flag_color);
        indicatorNameText = (TextView) rootVIew
                .findViewById(R.id.tv_flag);
        secondNameText = (TextView) rootVIew.findViewById(R.id.tv_second_content);
        more = (TextView) rootVIew.findViewById(R.id.tv_more);

        // Marker colour used when no attribute overrides it.
        int onColor = Color.parseColor("#1588ee");
        String indicatorName = context.getString(R.string.grain_list);
        String secondContent = context.getString(R.string.grain_list);

        if (attrs != null) {
            TypedArray typeArray = context.obtainStyledAttributes(attrs,
                    R.styleable.GrainHeaderTwoLinearLayout);

            onColor = typeArray.getColor(R.styleable.GrainHeaderTwoLinearLayout_ghtOnColor, onColor);
            // An absent attribute makes getString return null, which replaces the default text for
            // both the title and the second content.
            indicatorName = typeArray.getString(R.styleable.GrainHeaderTwoLinearLayout_ghtIndicatorName);
            secondContent = typeArray.getString(R.styleable.GrainHeaderTwoLinearLayout_ghtSecondContent);

            typeArray.recycle();
        }

        // The marker is a TextView used only for its background colour.
        indicatorBg.setBackgroundColor(onColor);
        indicatorNameText.setText(indicatorName);
        secondNameText.setText(secondContent);

        addView(rootVIew);
    }

    public void setOnMoreListener(OnClickListener listener) {
        more.setOnClickListener(listener);
    }

    /**
     * Expects a colour int, passed straight to setBackgroundColor.
     */
    public void setIndicatorBgTextView(int color) {
        indicatorBg.setBackgroundColor(color);
    }

    /**
     * 设置firstname
     *
     * @param indicatorNameTextView
     */
    public void setIndicatorNameTextView(String indicatorNameTextView) {
        indicatorNameText.setText(indicatorNameTextView);
    }

    /**
     * 设置secondname
     *
     * @param secondContentTextView
     */
    public void setSecondContentTextView(String secondContentTextView) {
        // An empty or null text hides the second label. A non-empty text does not show it again,
        // so setSecondVisibility(true) is needed after hiding.
        if (TextUtils.isEmpty(secondContentTextView)) {
            secondNameText.setVisibility(View.GONE);
        }

        secondNameText.setText(secondContentTextView);
    }

    /**
     * true shows the "more" label and false removes it from layout with GONE.
     */
    public void setMoreVisibility(boolean visibility) {
        if (visibility) {
            more.setVisibility(VISIBLE);
        } else {
            more.setVisibility(GONE);
        }
    }

    public void setSecondVisibility(boolean visibility) {
        if (visibility) {
            secondNameText.setVisibility(VISIBLE);
        } else {
            secondNameText.setVisibility(GONE);
        }
    }
}
