/*
 * A FrameLayout title bar whose children come from R.layout.layout_mytoolbar, inflated into the
 * view itself during construction. Each public setter forwards to one cached child view and
 * returns this, so calls can be chained in any order. The getters hand out the title and
 * second-level TextViews for changes that no setter offers. Every setter relies on the inflate in
 * the constructor having filled the cached fields first.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalterel.ztc.R;

/**
 * 自定义标题栏
 */
public class MyToolBar extends FrameLayout {

    /**
     * Child views are found once in initId and reused by every setter.
     */
    private ImageView iv_navigationIcon;
    private TextView tv_titleName;
    private ImageView iv_right_img;
    private TextView tv_right_name;
    private ImageView ivTwoLevel;
    private TextView tv_TwoLevel;
    private View underline;
    private LinearLayout ll_containerLayout;

    public MyToolBar(Context context) {
        // Chains to the three-argument constructor, so the inflate runs once whichever constructor
        // is used.
        this(context,null);
    }

    public MyToolBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating here, before any setter can be called, is what fills the cached child fields.
        initId(context);
    }

    private void initId(Context context){
        // Passing this as the root attaches the layout's contents to this FrameLayout and returns
        // this, so each findViewById below searches the bar's own subtree.
        View v = View.inflate(context,R.layout.layout_mytoolbar,this);
        iv_navigationIcon = (ImageView) v.findViewById(R.id.iv_navigationIcon);
        tv_titleName = (TextView) v.findViewById(R.id.tv_titleName);
        iv_right_img = (ImageView) v.findViewById(R.id.iv_right_img);
        ivTwoLevel = (ImageView) v.findViewById(R.id.iv_twoLevel);
        tv_TwoLevel = (TextView) v.findViewById(R.id.tv_right_twoLevel);
        tv_right_name = (TextView) v.findViewById(R.id.tv_right_name);
        underline = v.findViewById(R.id.underline);
        ll_containerLayout = (LinearLayout) v.findViewById(R.id.ll_containerLayout);
    }

    /**
     * 设置标题头名字
     * @param resId
     */
    public MyToolBar setTitleName(int resId) {
        // setText(int) looks up a string resource; the String overload below sets the text
        // directly.
        tv_titleName.setText(resId);
        return this;
    }

    /**
     *设置标题头名字
     * @param backTitelName
     */
    public MyToolBar setTitleName(String backTitelName) {
        tv_titleName.setText(backTitelName);
        return this;
    }

    /**
     * 获取标题栏标题
     */
    public TextView getTitleName(){
        // Returns the live TextView, so changes made through it show on the bar at once.
        return tv_titleName;
    }

    /**
     * 获取右侧第二个标题
     */
    public TextView getTvTwoLevel(){
        return tv_TwoLevel;
    }


    /**
     * 设置右侧标题
     * @param resId
     */
    public MyToolBar setRightName(int resId) {
        tv_right_name.setText(resId);
        return this;
    }

    /**
     * 设置右侧标题
     * @param backRightName
     */
    public MyToolBar setRightName(String backRightName) {
        tv_right_name.setText(backRightName);
        return this;
    }

    /**
     * 设置右侧垂直方向上的第二个标题
     * @param resId
     */
    public MyToolBar setRightTowLevelName(int resId) {
        tv_TwoLevel.setText(resId);
        return this;
    }

    /**
     * 设置右侧垂直方向上的第二个标题
     * @param backRightName
     */
    public MyToolBar setRightTowLevelName(String backRightName) {
        tv_TwoLevel.setText(backRightName);
        return this;
    }

    /**
     * 设置右侧文字颜色
     * @param colorId 颜色值
     */
    public MyToolBar setRightNameColor(int colorId) {
        // Expects a colour value, not a colour resource id.
        tv_right_name.setTextColor(colorId);
        return this;
    }

    /**
     * 设置左侧图标
     * @param resId  图片
     */
    public MyToolBar setNavigationIcon(int resId) {
        iv_navigationIcon.setImageResource(resId);
        return this;
    }

    /**
     * 设置标题栏左侧图标的监听
     * @param onClickListener
     */
    public MyToolBar setNavigationOnClickListener(OnClickListener onClickListener) {
        iv_navigationIcon.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 设置标题栏右侧第一个图标
     * @param resId
     */
    public MyToolBar setNavigationRightIcon(int resId) {
        iv_right_img.setImageResource(resId);
        return this;
    }

    /**
     * 设置标题栏右侧第一个图标监听
     * @param onClickListener
     */
    public MyToolBar setNavigationRightOnClickListener(OnClickListener onClickListener) {
        iv_right_img.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 设置标题栏右侧第二个图标
     * @param resId
     */
    public MyToolBar setTwoLevelIcon(int resId) {
        ivTwoLevel.setImageResource(resId);
        return this;
    }

    /**
     * 设置标题栏右侧第二个图标的监听
     * @param onClickListener
     */
    public MyToolBar setTwoLevelIconClickListener(OnClickListener onClickListener) {
        ivTwoLevel.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 设置右上角文字的监听
     * @param onClickListener
     */
    public MyToolBar setTwoLevelTvClickListener(OnClickListener onClickListener) {
        tv_TwoLevel.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 自定义标题栏右侧文字监听
     * @param onClickListener 监听
     */
    public MyToolBar setRightOnClickListener(OnClickListener onClickListener){
        tv_right_name.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 自定义标题栏底部下划线是否显示
     * @param visibility visible_默认 可见，可选 gone_不可见了
     */
    public MyToolBar setUnderLineVisibility(int visibility) {
        // Takes View.VISIBLE, View.INVISIBLE or View.GONE.
        underline.setVisibility(visibility);
        return this;
    }

    /**
     * 自定义往标题头布局中加View布局
     * @param view  view对象
     */
    public MyToolBar setCenterView(View view){
        // Adds the view after any existing children; ViewGroup.addView throws
        // IllegalStateException if the view already has a parent.
        ll_containerLayout.addView(view) ;
        return this ;
    }

    /**
     * 移除view
     * @param view  view对象
     */
    public MyToolBar removeCenterView(View view){
        // Removes the view from the container only, leaving the fixed title-bar children in place.
        ll_containerLayout.removeView(view) ;
        return this ;
    }


}
