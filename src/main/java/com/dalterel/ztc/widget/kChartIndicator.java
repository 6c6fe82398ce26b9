/*
 * Builds a tab row of five chart periods tied to a ViewPager, followed by a price-adjustment
 * selector with a popup menu. init inflates the layout, routes every tab click to onClick and
 * builds the three-entry menu list. A tab click only moves the pager; the pager's onPageSelected
 * then grays all tabs, highlights the selected one in yellow with its indicator view shown, and
 * forwards the position to PageChangeListener. Picking from the selector's menu updates its label
 * and tag and passes the chosen PopBean to OnItemClickListener. setViewPager must be called before
 * any tab is clicked.
 */
package com.dalterel.ztc.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.PopBean;
import com.dalterel.ztc.util.Pop_FQMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:
 * 添加指示标签
 */
public class kChartIndicator extends LinearLayout implements View.OnClickListener {

    /**
     * Each tab is a RelativeLayout holding a label and an indicator view; in declared order the
     * five tabs map to pager pages 0 to 4.
     */
    private RelativeLayout rlFS, rlFiveDay, rlDayK, rlWeekK, rlMonthK;
    private TextView tvFs, tvFsImg, tvFiveDay, tvFiveDayImg, tvDayK, tvDayKImg, tvWeekK, tvWeekKImg,
            tvMonthK, tvMonthKImg;
    /**
     * Set only by setViewPager and null until then, while the tab cases in onClick use it
     * directly.
     */
    private ViewPager mViewPager;
    private PageChangeListener onPageChangeListener;
    /** The price-adjustment selector after the tabs; picking a type tells onItemClickListener. */
    private TextView tvFuQuan;
    private Pop_FQMenu fqMenu;
    private OnItemClickListener onItemClickListener;

    public kChartIndicator(Context context) {
        super(context);
        init(context);
    }

    public kChartIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public kChartIndicator(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init(context);
    }

    private void init(Context context){
        // Inflated without a parent, so the root's layout parameters are dropped; rlP below gives
        // it MATCH_PARENT in both directions before it is added to this view.
        View v = View.inflate(context, R.layout.kchart_indicator,null);
        rlFS = (RelativeLayout) v.findViewById(R.id.rl_fs);
        tvFs = (TextView) v.findViewById(R.id.tv_fs);
        tvFsImg = (TextView) v.findViewById(R.id.tv_fs_img);

        rlFiveDay = (RelativeLayout) v.findViewById(R.id.rl_fiveDay);
        tvFiveDay = (TextView) v.findViewById(R.id.tv_fiveDay);
        tvFiveDayImg = (TextView) v.findViewById(R.id.tv_fiveDay_img);

        rlDayK = (RelativeLayout) v.findViewById(R.id.rl_dayK);
        tvDayK = (TextView) v.findViewById(R.id.tv_dayK);
        tvDayKImg = (TextView) v.findViewById(R.id.tv_dayK_img);

        rlWeekK = (RelativeLayout) v.findViewById(R.id.rl_weekK);
        tvWeekK = (TextView) v.findViewById(R.id.tv_weekK);
        tvWeekKImg = (TextView) v.findViewById(R.id.tv_weekK_img);

        rlMonthK = (RelativeLayout) v.findViewById(R.id.rl_monthK);
        tvMonthK = (TextView) v.findViewById(R.id.tv_monthK);
        tvMonthKImg = (TextView) v.findViewById(R.id.tv_monthK_img);

        // All five tabs share this class as listener, and onClick tells them apart by view id.
        rlFS.setOnClickListener(this);
        rlFiveDay.setOnClickListener(this);
        rlDayK.setOnClickListener(this);
        rlWeekK.setOnClickListener(this);
        rlMonthK.setOnClickListener(this);

        LinearLayout.LayoutParams rlP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        v.setLayoutParams(rlP);

        // Order matters: the menu reports a position that is used as the index into this list, and
        // index 2 (bfq) is the starting selection.
        final List<PopBean> fqList = new ArrayList<>();
        fqList.add(new PopBean(context.getString(R.string.qfq), "qfq"));
        fqList.add(new PopBean(context.getString(R.string.hfq), "hfq"));
        fqList.add(new PopBean(context.getString(R.string.bfq), PopBean.bfq));
        fqMenu = new Pop_FQMenu(context, fqList);
        tvFuQuan = new TextView(context);
        tvFuQuan.setText(fqList.get(2).getName());
        // The tag holds the selected entry's id; onClick passes it to the menu as the current id
        // each time the menu opens.
        tvFuQuan.setTag(PopBean.bfq);
        setTextColor(tvFuQuan);
        tvFuQuan.setOnClickListener(this);
        fqMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label and tag are updated before the listener is called, so the selector
                // already shows the new choice when the listener runs.
                fqMenu.dismiss();
                tvFuQuan.setText(fqList.get(position).getName());
                tvFuQuan.setTag(fqList.get(position).getId());
                if (onItemClickListener != null)
                    onItemClickListener.onClick(fqList.get(position));
            }
        });
        ((ViewGroup) v).addView(tvFuQuan);

        this.addView(v);

    }

    /**
     * Registers the recoloring listener before moving to defCurIndex; the explicit highlight
     * afterwards covers a pager that is already on that page and so may not report onPageSelected.
     */
    public void setViewPager(ViewPager viewPager, int defCurIndex){
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // All tabs are grayed first so that only the newly selected one ends up
                // highlighted.
                resetTextViewColor();
                highLightTextView(position);
                if (onPageChangeListener != null)
                    onPageChangeListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mViewPager.setCurrentItem(defCurIndex);
        highLightTextView(defCurIndex);
    }

    public void setOnPageChangeListener(PageChangeListener pageChangeListener){
        this.onPageChangeListener = pageChangeListener;
    }

    public interface PageChangeListener{
        void onPageSelected(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Told the price-adjustment type picked from the selector. */
    public interface OnItemClickListener {
        void onClick(PopBean popBean);
    }

    /** For charts that have no price adjustment (indexes). */
    public void hideFuQuan() {
        // GONE also frees the selector's space in the row, unlike the INVISIBLE used for the tabs.
        tvFuQuan.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        // The selector is created in code without an id, so it is matched by reference before the
        // id switch.
        if (v == tvFuQuan) {
            fqMenu.setCurrentId((String) tvFuQuan.getTag());
            fqMenu.showAsDropDown(tvFuQuan);
            return;
        }
        // Example: tapping rl_weekK calls setCurrentItem(3); the pager then calls
        // onPageSelected(3), which highlights tvWeekK.
        switch (v.getId()) {
            case R.id.rl_fs:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.rl_fiveDay:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.rl_dayK:
                mViewPager.setCurrentItem(2);
                break;
            case R.id.rl_weekK:
                mViewPager.setCurrentItem(3);
                break;
            case R.id.rl_monthK:
                mViewPager.setCurrentItem(4);
                break;
            default:
                break;
        }
    }

    /**
     * 设置未选中状态
     * 字体颜色为灰色
     * 字体下面的图片设为隐藏
     */
    private void resetTextViewColor() {
        // INVISIBLE rather than GONE keeps each indicator's space, so labels do not shift when the
        // selection moves.
        setTextColor(tvFs);
        setDrawableVisibility(tvFsImg, View.INVISIBLE);
        setTextColor(tvFiveDay);
        setDrawableVisibility(tvFiveDayImg, View.INVISIBLE);
        setTextColor(tvDayK);
        setDrawableVisibility(tvDayKImg, View.INVISIBLE);
        setTextColor(tvWeekK);
        setDrawableVisibility(tvWeekKImg, View.INVISIBLE);
        setTextColor(tvMonthK);
        setDrawableVisibility(tvMonthKImg, View.INVISIBLE);
    }

    /**
     * 设置某个字体选中状态
     * 颜色为高亮颜色
     */
    private void highLightTextView(int index) {
        // Indexes outside 0 to 4 match no case, so for extra pages every tab stays gray after the
        // reset.
        switch (index) {
            case 0:
                setTexthighLightColor(tvFs);
                setDrawableVisibility(tvFsImg, View.VISIBLE);
                break;
            case 1:
                setTexthighLightColor(tvFiveDay);
                setDrawableVisibility(tvFiveDayImg, View.VISIBLE);
                break;
            case 2:
                setTexthighLightColor(tvDayK);
                setDrawableVisibility(tvDayKImg, View.VISIBLE);

                break;
            case 3:
                setTexthighLightColor(tvWeekK);
                setDrawableVisibility(tvWeekKImg, View.VISIBLE);

                break;
            case 4:
                setTexthighLightColor(tvMonthK);
                setDrawableVisibility(tvMonthKImg, View.VISIBLE);

                break;
        }
    }

    private void setDrawableVisibility(TextView tv, int visibility) {
        tv.setVisibility(visibility);
    }

    /**
     * Gray marks unselected tabs and is also the selector label's color.
     */
    private void setTextColor(TextView tv) {
        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGray));
    }

    /**
     * Yellow marks the selected tab.
     */
    private void setTexthighLightColor(TextView tv) {
        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.colorYellow));
    }

    /**
     * The other tabs become INVISIBLE, which keeps their space so the first tab stays in place;
     * invisible views get no touch events, so only page 0 can be chosen by tapping.
     */
    public void onlyShowFsChart() {

        rlFS.setVisibility(VISIBLE);
        rlFiveDay.setVisibility(INVISIBLE);
        rlDayK.setVisibility(INVISIBLE);
        rlWeekK.setVisibility(INVISIBLE);
        rlMonthK.setVisibility(INVISIBLE);

    }
}
