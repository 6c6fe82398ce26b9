/*
 * Footer row for pull-up loading that switches between a loading area and a "no more" area.
 * initView inflates one layout and fills its loading container with an animated spinner. It fills
 * the end container with a grey TextView, then adds the inflated layout to this view. Callers then
 * switch states: setVisible shows the loading area, setEnd shows the end text, and setGone hides
 * the row only while the end area is hidden.
 */
package com.dalterel.ztc.widget.haorefresh;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalterel.ztc.R;

/**
 * 功能描述 :  上拉加载的 底部  view
 */
public class LoadingMoreFooter extends LinearLayout {

    private LinearLayout loading_view_layout;
    private LinearLayout end_layout;
    private TextView textView;


    public LoadingMoreFooter(Context context) {
        super(context);
        initView(context);
    }

    public LoadingMoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void initView(Context context) {
        this.setGravity(Gravity.CENTER);
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View view = View.inflate(context, R.layout.refreshlib_footer_layout, null);//不用this是因为，this已经是布局文件需要的根节点
        loading_view_layout = view.findViewById(R.id.loading_view_layout);
        end_layout = view.findViewById(R.id.end_layout);

        View footView = View.inflate(context, R.layout.refreshlib_view_normal_refresh_footer,null);
        // Must come after the two findViewById calls above, since addFootLoadingView writes into
        // loading_view_layout.
        addFootLoadingView(footView);
        // 获取刷新动画
        ImageView chrysanthemum = (ImageView) footView.findViewById(R.id.iv_normal_refresh_footer_chrysanthemum);
        chrysanthemum.setImageResource(R.drawable.refreshlib_refresh_loding);
        // The cast needs the drawable resource to be an animation list, and start runs once here,
        // at construction.
        AnimationDrawable animationDrawable = (AnimationDrawable) chrysanthemum.getDrawable();
        animationDrawable.start();

        LinearLayout.LayoutParams layoutParams_src = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams_src);

        //第一 没有更多了 文字提示
        textView = new TextView(context);
        textView.setText(context.getString(R.string.refreshlib_in_the_end));
        textView.setTextColor(Color.parseColor("#a0a0a0"));
        textView.setBackgroundColor(Color.parseColor("#f6f6f6"));
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(layoutParams_src);

        // If addFootEndView later replaces this view, setEndText and setEndTextColor still change
        // this TextView, which is then no longer shown.
        addFootEndView(textView);

        this.addView(view);
    }

    //设置自定义文字默认颜色
    public void setEndTextColor(int ResColor) {
        textView.setTextColor(ResColor);
    }

    //设置加载中布局
    public void addFootLoadingView(View view) {
        // Clearing first keeps one child per container, so a custom view replaces the default one
        // instead of stacking under it.
        loading_view_layout.removeAllViews();
        loading_view_layout.addView(view);
    }

    public void addFootEndView(View view) {
        end_layout.removeAllViews();
        end_layout.addView(view);
    }

    //设置自定义文字
    public void setEndText(String endText) {
        textView.setText(endText);
    }

    //显示没有更多了
    public void setEnd() {
        setVisibility(View.VISIBLE);
        loading_view_layout.setVisibility(View.GONE);
        end_layout.setVisibility(View.VISIBLE);
    }

    //隐藏没有更多了
    public void hideEnd() {
        end_layout.setVisibility(View.GONE);
    }

    public void setVisible() {
        setVisibility(View.VISIBLE);
        loading_view_layout.setVisibility(View.VISIBLE);
        end_layout.setVisibility(View.GONE);
    }

    public void setGone() {
        // Keeps the row on screen once setEnd has run, until hideEnd hides the end area.
        if (end_layout.getVisibility() != View.VISIBLE) {
            this.setVisibility(View.GONE);
        }
    }
}
