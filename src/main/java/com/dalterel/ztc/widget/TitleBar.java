/*
 * A title bar that also covers the status bar area. The constructor inflates the bar layout and
 * sets a spacer to the status bar height. It also sets two background views to the status bar
 * height plus 45dp, then adds the layout as a child. setTitleBarAlpha fades the backgrounds and
 * title together and switches them and the back icon between shown and hidden styles. onMeasure
 * adds the status bar height to this view's own height.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.dalterel.ztc.R;
import com.dalterel.ztc.util.StatusBarUtil;

/**
 * 标题栏 包含沉浸式状态栏逻辑
 */
public class TitleBar extends RelativeLayout {

    private TextView tvTitle;
    private ImageView back, refresh, status_bg;
    private View status_bg_2;
    private View titleBg;
    private RelativeLayout header;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated without a parent and added at the end. The later casts to
        // RelativeLayout.LayoutParams need status_bg and status_bg_2 to sit inside a
        // RelativeLayout in that layout.
        View rootVIew = View.inflate(context, R.layout.include_titlebar, null);
        View statusBar = rootVIew.findViewById(R.id.status_bar_fix);

        back = (ImageView) rootVIew.findViewById(R.id.back);
        refresh = (ImageView) rootVIew.findViewById(R.id.refresh);
        status_bg = (ImageView) rootVIew.findViewById(R.id.status_bg);
        status_bg_2 = rootVIew.findViewById(R.id.status_bg_2);
        tvTitle = (TextView) rootVIew.findViewById(R.id.title);
        titleBg = rootVIew.findViewById(R.id.titleBg);


        statusBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, StatusBarUtil.getStatusHeight(context)));
        header = (RelativeLayout) rootVIew.findViewById(R.id.header_title);

        RelativeLayout.LayoutParams params = (LayoutParams) status_bg.getLayoutParams();
        // The background reaches under the status bar. For example, a 24px status bar plus 45dp at
        // density 3 (135px) gives 159px.
        params.height = (int) (StatusBarUtil.getStatusHeight(context) + context.getResources().getDimension(R.dimen.dip_45dp));
        status_bg.setLayoutParams(params);

        RelativeLayout.LayoutParams params_2 = (LayoutParams) status_bg_2.getLayoutParams();
        params_2.height = (int) (StatusBarUtil.getStatusHeight(context) + context.getResources().getDimension(R.dimen.dip_45dp));
        status_bg_2.setLayoutParams(params_2);
        // This image stays hidden until setTitleBarAlpha is called with isShowBg true.
        status_bg.setVisibility(GONE);
        addView(rootVIew);
    }

    /**
     * 设置背景图片
     */
    public void setIvBgImgResource(GlideDrawable drawable) {
        status_bg.setImageDrawable(drawable);
    }


    public void setTitleText(String text) {
        tvTitle.setText(text);
    }

    public ImageView getBack() {
        return back;
    }


    public ImageView getRefresh() {
        return refresh;
    }

    public View getStatus_bg_2() {
        return status_bg_2;
    }

    public View getTitleBg() {
        return titleBg;
    }


    //设置标题栏透明度
    public void setTitleBarAlpha(float alpha, boolean isShowBg) {
        // The same alpha goes to all four views. With isShowBg true they are shown and the back
        // icon is dark; with false they are hidden and the back icon is white.
        status_bg.setAlpha(alpha);
        tvTitle.setAlpha(alpha);
        status_bg_2.setAlpha(alpha);
        titleBg.setAlpha(alpha);
        titleBg.setVisibility(isShowBg ? VISIBLE : GONE);
        status_bg_2.setVisibility(isShowBg ? VISIBLE : GONE);
        status_bg.setVisibility(isShowBg ? VISIBLE : GONE);
        tvTitle.setVisibility(isShowBg ? VISIBLE : GONE);
        back.setImageResource(isShowBg ? R.mipmap.ic_return_black : R.mipmap.ic_white_return);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call measures the children first, so header.getMeasuredHeight below is up to
        // date.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec);
        // Width keeps the super-measured value unless the spec is EXACTLY, in which case the spec
        // size is used.
        int width = getMeasuredWidth();
        int height = -1;
        if (widthSpecMode == View.MeasureSpec.EXACTLY) {
            width = widthSpecSize;
        }
        // An exact height still gets the status bar height added on top, so a spec of 48 with a
        // 24px status bar gives 72. Otherwise the height is the header's height plus the status
        // bar height.
        if (heightSpecMode == View.MeasureSpec.EXACTLY) {
            height = heightSpecSize + StatusBarUtil.getStatusHeight(getContext());
        } else {
            height = header.getMeasuredHeight() + StatusBarUtil.getStatusHeight(getContext());
        }
        setMeasuredDimension(width, height);

    }
}
