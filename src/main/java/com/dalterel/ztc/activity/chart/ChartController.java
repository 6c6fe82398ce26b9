/*
 * Base class for chart controllers. Each one acts as the view its presenter reports back to, and
 * also listens for chart gestures and value selection. Subclasses assign `presenter` and may set
 * `mProgressBar`. The shared `mBundle` carries options such as "reha_type" and is passed on when
 * the full-screen chart is opened. While a value is selected, the price-adjustment label and the
 * refresh button are hidden. When the selection ends, the highlight container is cleared, or
 * `KChartBigActivity` is told when there is no container, and both controls appear again.
 */
package com.dalterel.ztc.activity.chart;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvirio.mp.chart.data.Entry;
import com.torvirio.mp.chart.listener.OnChartGestureListener;
import com.torvirio.mp.chart.listener.OnMarketSelectValueListener;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.bean.PopBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.controller.BaseController;
import com.dalterel.ztc.util.Pop_FQMenu;
import com.dalterel.ztc.util.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * `T` is the result type the subclass's view callbacks receive; `FiveDayController` binds it to
 * `FiveDayEntity`.
 */
public abstract class ChartController<T> extends BaseController implements ICommonView<T>, OnMarketSelectValueListener, OnChartGestureListener {

    /**
     * This may stay null, so `showProgressBar` and `hideProgressBar` check it before use.
     */
    protected ProgressBar mProgressBar;
    /**
     * The same instance is written to by `onChartDoubleTapped`, so keys it adds stay in this
     * bundle afterwards.
     */
    protected Bundle mBundle;
    protected BasePresenter presenter;//在实现的类中进行赋值
    /**
     * When this is null, highlight events go to `KChartBigActivity` instead of being drawn into a
     * container.
     */
    RelativeLayout mHighLightContainer;
    TextView tvFqView;
    /**
     * Created lazily by `initRefreshButton` and hidden until a subclass shows it.
     */
    ImageView refreshView;//刷新按钮

    public BasePresenter getPresenter() {
        return presenter;
    }

    ChartController(Activity activity, Bundle bundle, RelativeLayout v) {
        super(activity);
        mBundle = bundle;
        mHighLightContainer = v;
    }

    @Override
    public void showProgressBar() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgressBar() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(mActivity,msg);
    }

    @Override
    public void moreEnd() {

    }

    @Override
    public void noData() {

    }

    protected Activity getContext() {
        return mActivity;
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    /**
     * Only a `KChartActivity` host opens the big chart. The current real-time data and adjustment
     * type are added to `mBundle` itself before it is copied into the intent.
     */
    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        if (mActivity instanceof KChartActivity) {
            Intent intent = new Intent(getContext(), KChartBigActivity.class);
            mBundle.putSerializable("bean", ((KChartActivity) mActivity).getRealTimeData());
            mBundle.putString("reha_type", ((KChartActivity) mActivity).getFqType());
            intent.putExtras(mBundle);
            mActivity.startActivity(intent);
        }
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }

    /**
     * Subclasses call this first so the label and button are hidden before they fill in the
     * highlight row.
     */
    @Override
    public void onValueSelected(int xIndex, Entry klineEntry, Entry affilateEntry) {

        if (tvFqView != null) {
            tvFqView.setVisibility(View.GONE);
        }
        if (refreshView != null) {
            refreshView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onValueNothing() {
        // Removing all views drops the highlight row a subclass added on selection.
        if (mHighLightContainer != null) {
            mHighLightContainer.removeAllViews();
        } else {
            if (mActivity instanceof KChartBigActivity) {
                ((KChartBigActivity) mActivity).onValueNothing();
            }
        }
        if (tvFqView != null) {
            tvFqView.setVisibility(View.VISIBLE);
        }
        if (refreshView != null) {
            refreshView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Calling this again does nothing once the view exists. The 30 dp maximum width is converted
     * to pixels for the screen, e.g. 60 px at density 2.
     */
    void initRefreshButton() {
        if (refreshView == null) {
            refreshView = new ImageView(getContext());
            refreshView.setMaxWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                    getContext().getResources().getDisplayMetrics()));
            refreshView.setImageResource(R.mipmap.ic_stock_refresh);
            refreshView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click only posts an event; the subscriber decides how to reload.
                    EventBus.getDefault().post(new KChartBigActivity.StartRefresh());
                }
            });
            refreshView.setVisibility(View.GONE);
        }
    }

    private ArrayList<PopBean> popList;
    /**
     * The list order qfq, hfq, bfq matters, because popup positions and the label choice below
     * both index into it.
     */
    void initFqView() {
        tvFqView = new TextView(mActivity);
        tvFqView.setTextColor(ContextCompat.getColor(mActivity, R.color.color6ca2df));
        tvFqView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        popList = new ArrayList<>();
        popList.add(new PopBean(getContext().getString(R.string.qfq), "qfq"));
        popList.add(new PopBean(getContext().getString(R.string.hfq), "hfq"));
        popList.add(new PopBean(getContext().getString(R.string.bfq), "bfq"));

        final Pop_FQMenu popMenu = new Pop_FQMenu(mActivity, popList);
        tvFqView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current id is read from the bundle on each click, so it follows later
                // changes to "reha_type".
                popMenu.setCurrentId(mBundle.getString("reha_type"));
                popMenu.showAtLocation(tvFqView);
            }
        });
        popMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // After a pick, the label is hidden and the field is set to null, so the null
                // checks in the selection callbacks skip it from then on. The chosen `PopBean` is
                // then posted for subscribers.
                tvFqView.setVisibility(View.GONE);
                tvFqView = null;
                popMenu.dismiss();
                EventBus.getDefault().post(popList.get(position));
            }
        });
        // Any "reha_type" other than "qfq" or "hfq", including a missing one, shows the third
        // entry.
        String fuText = "";
        if ("qfq".equals(mBundle.getString("reha_type"))) {
            fuText = popList.get(0).getName();
        } else if("hfq".equals(mBundle.getString("reha_type"))){
            fuText = popList.get(1).getName();
        }else {
            fuText = popList.get(2).getName();
        }

        Drawable nav = ContextCompat.getDrawable(getContext(), R.mipmap.ic_fq);
        nav.setBounds(0, 0, nav.getIntrinsicWidth(), nav.getIntrinsicHeight());
        ImageSpan span2 = new ImageSpan(nav, ImageSpan.ALIGN_BASELINE);
        // The three-character "img" suffix is only a slot for the icon. The span covers it from
        // `fuText.length()` to the end, e.g. positions 2 to 5 for a two-character name.
        String msg = fuText + "img";
        SpannableString ss = new SpannableString(msg);
        ss.setSpan(span2, fuText.length(), msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvFqView.setText(ss);
        // The label starts hidden, like the refresh button.
        tvFqView.setVisibility(View.GONE);
    }
}
