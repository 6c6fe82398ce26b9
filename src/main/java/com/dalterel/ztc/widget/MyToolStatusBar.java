/*
 * A LinearLayout that puts a status-bar spacer together with a title bar, inflated from
 * R.layout.layout_mytoolstatusbar into the view itself in the constructor. Setters forward to one
 * cached child each and return this for chaining. The spacer's height and colour come only from
 * setStatusHeight and setStatusBackgroundColor. whiteTransparent chains several setters into one
 * preset and wires the back action to an Activity.
 */
package com.dalterel.ztc.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.util.APPUtil;

/**
 * 自定义包含状态栏的标题栏
 */
public class MyToolStatusBar extends LinearLayout {

    /**
     * Spacer for the status bar; setStatusHeight replaces its layout params as a whole.
     */
    private View statusView;
    private ImageView ivNavigationIcon;
    private TextView tvTitleName;
    private ImageView ivRightImg;
    private TextView tvRightName;
    private ImageView ivTwoLevel;
    private View underline;
    private LinearLayout ll_containerLayout;

    public MyToolStatusBar(Context context) {
        // Each shorter constructor chains down, so initId runs once per instance.
        this(context,null);
    }

    public MyToolStatusBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyToolStatusBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initId(context);
    }

    private void initId(Context context){
        // Passing this as the root attaches the inflated children to this layout and returns it,
        // so each findViewById below searches the bar's own subtree.
        View v = View.inflate(context,R.layout.layout_mytoolstatusbar,this);
        statusView = v.findViewById(R.id.status_view);
        ivNavigationIcon = (ImageView) v.findViewById(R.id.iv_navigationIcon);
        tvTitleName = (TextView) v.findViewById(R.id.tv_titleName);
        ivRightImg = (ImageView) v.findViewById(R.id.iv_right_img);
        tvRightName = (TextView) v.findViewById(R.id.tv_right_name);
        ivTwoLevel = (ImageView) v.findViewById(R.id.iv_twoLevel);
        underline = v.findViewById(R.id.underline);
        ll_containerLayout = (LinearLayout) v.findViewById(R.id.ll_containerLayout);
    }

    /**
     * 设置状态栏高度
     * @param height  状态栏高度
     */
    public MyToolStatusBar setStatusHeight(int height) {
        // LayoutParams here resolves to LinearLayout.LayoutParams, the nested type this class
        // inherits. A new object drops any margins or weight the layout file gave the spacer;
        // setStatusHeight(72) makes it match the parent's width and 72px tall.
        LayoutParams statusParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        statusView.setLayoutParams(statusParams);
        return this;
    }

    /**
     * 设置 状态栏颜色
     * @param statusBackgroundColor
     */
    public MyToolStatusBar setStatusBackgroundColor(int statusBackgroundColor) {
        // Takes a colour value, not a colour resource id.
        statusView.setBackgroundColor(statusBackgroundColor);
        return this;
    }

    /**
     * 获取标题栏标题
     */
    public TextView getTitleName(){
        // Returns the live TextView, so changes made through it show on the bar at once.
        return tvTitleName;
    }

    /**
     * 设置标题头名字
     * @param resId
     */
    public MyToolStatusBar setTitleName(int resId) {
        // setText(int) looks up a string resource; the String overload below sets the text
        // directly.
        tvTitleName.setText(resId);
        return this;
    }

    /**
     *设置标题头名字
     * @param backTitelName
     */
    public MyToolStatusBar setTitleName(String backTitelName) {
        tvTitleName.setText(backTitelName);
        return this;
    }

    /**
     * 设置标题栏标题颜色
     * @param colorId
     */
    public MyToolStatusBar setTitleNameColor(int colorId) {
        // Expects a resolved colour int such as Color.WHITE, which is what whiteTransparent
        // passes.
        tvTitleName.setTextColor(colorId);
        return this;
    }

    /**
     * 设置右侧标题
     * @param resId
     */
    public MyToolStatusBar setRightName(int resId) {
        tvRightName.setText(resId);
        return this;
    }

    /**
     *设置右侧标题
     * @param backRightName
     */
    public MyToolStatusBar setRightName(String backRightName) {
        tvRightName.setText(backRightName);
        return this;
    }

    /**
     * 设置左侧图标
     * @param resId  图片
     */
    public MyToolStatusBar setNavigationIcon(int resId) {
        ivNavigationIcon.setImageResource(resId);
        return this;
    }

    /**
     * 设置标题栏左侧图标的监听
     * @param onClickListener
     */
    public MyToolStatusBar setNavigationOnClickListener(OnClickListener onClickListener) {
        ivNavigationIcon.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 设置标题栏右侧第一个图标
     * @param resId
     */
    public MyToolStatusBar setNavigationRightIcon(int resId) {
        ivRightImg.setImageResource(resId);
        return this;
    }

    /**
     * 设置标题栏右侧第一个图标监听
     * @param onClickListener
     */
    public MyToolStatusBar setNavigationRightOnClickListener(OnClickListener onClickListener) {
        ivRightImg.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 设置标题栏右侧标题监听
     * @param onClickListener 监听
     */
    public MyToolStatusBar setRightOnClickListener(OnClickListener onClickListener){
        // This targets tvRightName. The right icon gets its listener from
        // setNavigationRightOnClickListener.
        tvRightName.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 自定义标题栏底部下划线是否显示
     * @param visibility visible_默认 可见，可选 gone_不可见了
     */
    public MyToolStatusBar setUnderLineVisibility(int visibility) {
        // Takes View.VISIBLE, View.INVISIBLE or View.GONE.
        underline.setVisibility(visibility);
        return this;
    }

    /**
     * 设置标题栏右侧第二个图标
     * @param resId
     */
    public MyToolStatusBar setTwoLevelIcon(int resId) {
        ivTwoLevel.setImageResource(resId);
        return this;
    }

    /**
     * 设置标题栏右侧第二个图标的监听
     * @param onClickListener
     */
    public MyToolStatusBar setTwoLevelIconClickListener(OnClickListener onClickListener) {
        ivTwoLevel.setOnClickListener(onClickListener);
        return this;
    }

     /**
     * 自定义往标题头布局中加View布局
     * @param view  view对象
     */
    public MyToolStatusBar setCenterView(View view){
        // ViewGroup.addView throws IllegalStateException if the view already has a parent, so
        // remove it from any other parent first.
        ll_containerLayout.addView(view) ;
        return this ;
    }

    /**
     * 移除view
     * @param view  view对象
     */
    public MyToolStatusBar removeCenterView(View view){
        ll_containerLayout.removeView(view) ;
        return this ;
    }

    /**
     * 白色返回图标、白色标题、透明背景的样式
     */
    public MyToolStatusBar whiteTransparent(final Activity activity, String title){
        // Each setter returns this, so the chain runs in order on this bar. The last call,
        // setBackgroundColor, is View's own method and returns void, which is why the method
        // returns this separately; it makes the whole bar transparent.
        setTitleName(title)
                .setUnderLineVisibility(View.GONE)
                .setNavigationOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener keeps a reference to the activity and hands the tap to its
                        // own back handling.
                        activity.onBackPressed();
                    }
                })
                .setNavigationIcon(R.mipmap.ic_white_return)
                .setTitleNameColor(Color.WHITE)
                .setStatusHeight(APPUtil.getStatusBarHeight(activity))
                .setBackgroundColor(Color.TRANSPARENT);
        return this;
    }

}
