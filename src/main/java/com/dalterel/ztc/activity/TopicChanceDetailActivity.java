/*
 * Shows one topic chance record. The presenter is created and asked to load the id from the
 * launching intent, then reports back through the view callbacks, where success fills the texts,
 * the stock chips and the comment link. Pull-to-refresh and returning to the screen both ask the
 * presenter to refresh. The toolbar's right button opens a font dialog whose slider index is
 * cached and applied to the whole layout. success reapplies the cached index after every load, so
 * new text matches the chosen size.
 */
package com.dalterel.ztc.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.StockListBean;
import com.dalterel.ztc.bean.TopicChanceDetailBean;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.contract.TopicChanceDetailPresenter;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.CacheTool;
import com.dalterel.ztc.util.CanClearCacheTool;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.DefaultDialog;
import com.dalterel.ztc.util.IntentConstant;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.util.color.ColorUtil;
import com.dalterel.ztc.widget.FlowLayout;
import com.dalterel.ztc.widget.FontSizeView;

import java.util.List;

public class TopicChanceDetailActivity extends BaseLayoutActivity implements ICommonView<TopicChanceDetailBean>, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = TopicChanceDetailActivity.class.getSimpleName();
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.nestScrollView)
    ScrollView nestedScrollView;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_chance_comment)
    TextView tvChanceComment;
    @Bind(R.id.fl_chance_comment)
    FrameLayout flChanceComment;
    @Bind(R.id.tv_comment)
    TextView tvComment;
    @Bind(R.id.flowLayout)
    FlowLayout flowLayout;
    /**
     * Both stay null until the first non-null success. The comment click handler checks contentId
     * before opening the comment screen, so taps before data arrives do nothing.
     */
    private String articleTitle;
    private String contentId;

    @Override
    protected int setLayout() {
        return R.layout.activity_topicchance_detail;
    }

    @Override
    protected void initData() {
        myToolBar.setTitleName(getString(R.string.topic_chance))
                .setRightName("Aa")
                .setRightNameColor(ContextCompat.getColor(this, R.color.toolbar_color))
                .setNavigationRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fontChangeSize();
                    }
                });
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.toolbar_color));
        swipeRefreshLayout.setOnRefreshListener(this);
        // The presenter must exist before loadData. onRefresh and onRestart call it too, so it is
        // assigned here, before any refresh can reach it.
        basePresenter = new TopicChanceDetailPresenter(this);
        basePresenter.loadData(getIntent().getStringExtra(IntentConstant.CHANCE_ID));
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(contentId)) {
                    startActivity(new Intent(mActivity, DetailCommentActivity.class)
                            .putExtra("title", articleTitle)
                            .putExtra("contentId", contentId));
                }
            }
        });
    }

    private int getIndex() {
        // Reads the stored font index, defaulting to 1 when nothing has been saved yet.
        return CanClearCacheTool.getInt(mActivity, Constant.FONTSIZE, 1);
    }

    private DefaultDialog fontDialog;

    private void fontChangeSize() {
        // The dialog and its slider are built once and reused. The slider gets the stored index
        // only at creation, and it stays in step because each slide saves its new index.
        if (fontDialog == null) {
            fontDialog = new DefaultDialog(this, R.style.dialog_style_white);
            View fontView = View.inflate(this, R.layout.pop_layout_change_textsize, null);
            fontDialog.setView(fontView);
            fontDialog.fullScreen(true);
            fontDialog.setAnimation(R.style.dialog_anim_style);
            FontSizeView fontSizeView = (FontSizeView) fontView.findViewById(R.id.fontSizeView);
            fontSizeView.setCurrentIndex(getIndex());
            fontSizeView.setOnSlideListener(new FontSizeView.OnSlideListener() {
                @Override
                public void onSlide(int index) {
                    Log.e(TAG, "index:" + index);
                    // Saving before applying means every later success reapplies the same size
                    // through getIndex.
                    CanClearCacheTool.setInt(mActivity, Constant.FONTSIZE, index);
                    changeSize(index);
                }
            });
        }
        fontDialog.show();
    }

    /**
     * 改变字体大小
     */
    public void changeSize(int index) {
        APPUtil.changeSize(index, getLayoutView());
    }

    @Override
    public void showProgressBar() {
        // Posting defers setRefreshing(true) to the view's message queue, so the spinner is
        // started after the view's pending work, including when this is called during setup.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    @Override
    public void hideProgressBar() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(mActivity, msg);
    }

    @Override
    public void moreEnd() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void success(TopicChanceDetailBean detailBean) {
        // A null bean leaves the views as they were, but the font size is still reapplied below.
        if (detailBean != null) {
            nestedScrollView.setVisibility(View.VISIBLE);
            tvTitle.setText(detailBean.getChance_title());
            tvTime.setText(detailBean.getYear());
            tvContent.setText(detailBean.getChance_content());
            tvChanceComment.setText(detailBean.getChance_comment());
            // The comment box is hidden for a null or an empty comment, since TextUtils.isEmpty
            // treats both as empty.
            flChanceComment.setVisibility(TextUtils.isEmpty(detailBean.getChance_comment()) ? View.GONE : View.VISIBLE);
            String comment = getString(R.string.SecuCodePlaceholders, getString(R.string.comment), detailBean.getComment_count());
            tvComment.setText(comment);
            contentId = detailBean.getChance_id();
            articleTitle = detailBean.getChance_title();
            // stockList rebuilds the chips only for a non-null list. The next line hides the
            // layout for a null or empty list, so chips left from an earlier load are not shown.
            stockList(detailBean.getStock_list());
            flowLayout.setVisibility(detailBean.getStock_list() == null || detailBean.getStock_list().isEmpty() ? View.GONE : View.VISIBLE);
        }
        // Runs after the texts are set, so the newly filled views, chips included, take the stored
        // size on every load and refresh.
        changeSize(getIndex());
    }

    /**
     * Clears the layout and adds one tappable chip per stock. Each chip shows the stock's
     * abbreviation and change, is colored from its change value, and opens that stock's chart on
     * tap.
     */
    private void stockList(List<StockListBean> stock_list) {
        if (stock_list != null) {
            flowLayout.removeAllViews();
            // Dip values become pixels and the cast truncates them. For example, at a density of
            // 1.5, 5 dip gives 7 px and 10 dip gives 15 px.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
            int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            ViewGroup.LayoutParams favoriteLayoutParams = flowLayout.getLayoutParams();
            for (StockListBean stockListBean : stock_list) {
                TextView textView = (TextView) View.inflate(mActivity, R.layout.item_chance_stock, null);
                // Starts from the flow layout's own params, then sets width and height to -2 (wrap
                // content), so each chip sizes to its text, with the right margin as the gap
                // between chips.
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(favoriteLayoutParams);
                layoutParams.width = -2;
                layoutParams.height = -2;
                layoutParams.rightMargin = margin;
                textView.setLayoutParams(layoutParams);
                textView.setPadding(padding, padding, padding, padding);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                String txt = getString(R.string.TwoPlaceholders, stockListBean.getSecuAbbr(), stockListBean.getChange());
                textView.setText(txt);
                // When the cached color flag is true, the red and green drawables are swapped, so
                // the same change value gets the other box. The gray box is unaffected.
                boolean isBlue = CacheTool.getBoolean(mActivity, Constant.QuotationColor, false);
                Drawable red = ContextCompat.getDrawable(mActivity, isBlue ? R.drawable.box_35aa11 : R.drawable.box_red);
                Drawable green = ContextCompat.getDrawable(mActivity, isBlue ? R.drawable.box_red : R.drawable.box_35aa11);
                Drawable gray = ContextCompat.getDrawable(mActivity, R.drawable.box_gray);
                ColorUtil.with(mActivity).loadBackGround(red, green, gray, stockListBean.getChange_l(), textView);
                ColorUtil.with(mActivity).load(stockListBean.getChange_l(), textView);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener captures this iteration's stockListBean, so each chip opens
                        // its own stock's chart.
                        startActivity(new Intent(mActivity, KChartActivity.class)
                                .putExtra("secucode", stockListBean.getSecuCode())
                                .putExtra("SecuType", stockListBean.getSecuType()));
                    }
                });
                flowLayout.addView(textView);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen reloads the record, so values that changed elsewhere, such as
        // the comment count, are shown fresh.
        basePresenter.onRefresh();
    }

    @Override
    public void onRefresh() {
        basePresenter.onRefresh();
    }
}
