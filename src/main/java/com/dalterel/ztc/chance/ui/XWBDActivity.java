/*
 * Fills a two-part list for one security, with a fixed name column on the left and figure columns
 * on the right, and reloads it whenever the user changes a query parameter. Every reload goes
 * through loadData, which sends the inherited security code with the current sort order, ratio
 * condition and holding period to the presenter. Header clicks flip that column's flag in paras
 * and rebuild order, while the time-term and ratio widgets update HoldingDate and
 * ShareholdingRatioParas through listeners set in successResult. Responses come back into
 * successResult, which fills the header text and feeds one list to both adapters.
 */
package com.dalterel.ztc.chance.ui;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.chance.adapter.BaseLeftAdapter;
import com.dalterel.ztc.chance.adapter.ItemXwbdRightHolder;
import com.dalterel.ztc.chance.bean.XWBDDetailBean;
import com.dalterel.ztc.chance.contact.XWBDDetailPresenter;
import com.dalterel.ztc.chance.util.ListenerCallBack;
import com.dalterel.ztc.chance.widget.AboutFotView;
import com.dalterel.ztc.chance.widget.TimeTermView;
import com.dalterel.ztc.chance.widget.TimeTermWidget;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.widget.MyHorizontalScrollView;

import java.util.HashMap;

public class XWBDActivity extends DoubleListActivity<XWBDDetailBean> {

    /**
     * Holding-period value sent with the first request, before the time-term widget reports any
     * choice.
     */
    private static final String Default_HoldingDate = "five_day";
    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_seCuCode)
    TextView tvSeCuCode;
    @Bind(R.id.tv_analysis_cycle)
    TextView tvAnalysisCycle;
    @Bind(R.id.timerTermView)
    TimeTermView mTimeTermView;
    @Bind(R.id.aboutForView)
    AboutFotView mAboutForView;
    @Bind(R.id.scrollView_title)
    MyHorizontalScrollView horizontalScrollViewTitle;

    @Bind(R.id.tv_Bd)
    TextView tvBdShareholding;
    @Bind(R.id.tv_BdRatio)
    TextView tvBdRatio;
    @Bind(R.id.tv_latestAboutFor)
    TextView tvShareholdingRatio;

    /**
     * Last period picked as the main term; cancel falls back to it, and it stays null until
     * mainTerm fires.
     */
    private String mainTerm;
    private String HoldingDate = Default_HoldingDate;
    /**
     * Ratio condition from the AboutFotView callback; it is null until the user picks one, so
     * earlier requests send null.
     */
    private String ShareholdingRatioParas;
    private RightAdapter rightAdapter;
    private LeftAdapter leftAdapter;

    private Drawable drawableTop;
    private Drawable drawableBottom;
    private Drawable drawableNormal;
    /**
     * Per-column sort flag keyed by the header views' tags; onClick flips an entry and order is
     * built from it.
     */
    private HashMap<String, Boolean> paras = new HashMap<>();
    /**
     * Sort clause sent to the presenter as column key, a space, then asc or desc, for example Bd
     * desc.
     */
    private String order;

    @Override
    protected int setLayout() {
        return R.layout.activity_xwbd;
    }


    @Override
    protected BasePresenter getPresenter() {
        return new XWBDDetailPresenter(this);
    }

    @Override
    protected MyHorizontalScrollView getHorizontalScrollViewTitle() {
        return horizontalScrollViewTitle;
    }


    @Override
    public void successResult(XWBDDetailBean xwbdDetailBean) {
        if (xwbdDetailBean != null) {
            tvSecuAbbr.setText(xwbdDetailBean.getSecuAbbr());
            tvSeCuCode.setText(xwbdDetailBean.getSecuCode());
            tvAnalysisCycle.setText(xwbdDetailBean.getAnalysis_cycle());
            // Listeners are set again on each successful result, and both adapters get the same
            // list with the inherited isRefresh flag, so left and right rows correspond by
            // position.
            setTimeTermViewData();
            setAboutForViewData(xwbdDetailBean);
            seCuType = xwbdDetailBean.getSecuType();
            leftAdapter.setData(isRefresh, xwbdDetailBean.getList());
            rightAdapter.setData(isRefresh, xwbdDetailBean.getList());
        }
    }


    private void setTimeTermViewData() {
        // mainTerm records the choice as the fallback and uses it, timeTerm uses a period without
        // touching the fallback, and cancel reverts to the fallback; each then reloads.
        mTimeTermView.setListener(new TimeTermWidget.TimeTermListener() {
            @Override
            public void mainTerm(String holdingDate) {
                mainTerm = holdingDate;
                HoldingDate = mainTerm;
                loadData();
            }

            @Override
            public void timeTerm(String holdingDate) {
                HoldingDate = holdingDate;
                loadData();
            }

            @Override
            public void cancel() {
                HoldingDate = mainTerm;
                loadData();
            }
        });
    }


    private void setAboutForViewData(XWBDDetailBean xwbdDetailBean) {
        // The prompt and options come from the response, and a picked option is stored and sent on
        // the next load.
        mAboutForView.setTvPrompt(mActivity.getString(R.string.proportiontime_change));
        mAboutForView.setList(xwbdDetailBean.getShareholdingsatio_condition());
        mAboutForView.setListener(new ListenerCallBack<String>() {
            @Override
            public void callback(String ShareholdingRatio) {
                ShareholdingRatioParas = ShareholdingRatio;
                loadData();
            }
        });
    }


    @Override
    protected void initData() {
        // initParas must run before loadData so the first request carries order Bd desc, and the
        // adapters must exist before successResult calls setData.
        initParas();
        leftAdapter = new LeftAdapter();
        rightAdapter = new RightAdapter();
        mRecyclerViewLeft.setAdapter(leftAdapter);
        mRecyclerViewRight.setAdapter(rightAdapter);
        loadData();
    }

    private void initParas() {
        drawableTop = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_top);
        // setCompoundDrawables draws with the drawable's own bounds, so each icon gets its minimum
        // size here; without this the bounds are empty and nothing shows.
        drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
        drawableBottom = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_bottom);
        drawableBottom.setBounds(0, 0, drawableBottom.getMinimumWidth(), drawableBottom.getMinimumHeight());
        drawableNormal = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_normal);
        drawableNormal.setBounds(0, 0, drawableNormal.getMinimumWidth(), drawableNormal.getMinimumHeight());

        // sort direction per column: true = ascending
        paras.put("Bd", false);
        paras.put("BdRatio", true);
        paras.put("ShareholdingRatio", true);

        // The default order matches the Bd flag of false, and only the Bd header gets an arrow
        // here, drawableBottom because its flag is false.
        order = "Bd desc";
        tvBdShareholding.setCompoundDrawables(null, null, paras.get("Bd") ? drawableTop : drawableBottom, null);
    }

    @OnClick({R.id.tv_Bd, R.id.tv_BdRatio, R.id.tv_latestAboutFor})
    public void onClick(View view) {
        // The tag must be a String equal to one of the three keys put in initParas, since its
        // Boolean is unboxed on the next line; views without a tag are ignored.
        if (view.getTag() != null) {
            String tag = (String) view.getTag();
            paras.put(tag, !paras.get(tag));

            // Example: tapping the header tagged BdRatio flips true to false, so it shows
            // drawableBottom and order becomes BdRatio desc; the next tap gives BdRatio asc.
            boolean isTop = paras.get(tag);
            // All three headers are reset to the neutral icon first so only the clicked column
            // shows a direction.
            resetDrawable();
            switch (view.getId()) {
                case R.id.tv_Bd:
                    tvBdShareholding.setCompoundDrawables(null, null, isTop ? drawableTop : drawableBottom, null);
                    break;
                case R.id.tv_BdRatio:
                    tvBdRatio.setCompoundDrawables(null, null, isTop ? drawableTop : drawableBottom, null);
                    break;
                case R.id.tv_latestAboutFor:
                    tvShareholdingRatio.setCompoundDrawables(null, null, isTop ? drawableTop : drawableBottom, null);
                    break;
            }
            order = String.format("%s%s%s%s", tag, " ", (paras.get(tag) ? "asc" : "desc"), "");
            loadData();
        }
    }

    private void resetDrawable() {
        tvBdShareholding.setCompoundDrawables(null, null, drawableNormal, null);
        tvBdRatio.setCompoundDrawables(null, null, drawableNormal, null);
        tvShareholdingRatio.setCompoundDrawables(null, null, drawableNormal, null);
    }

    public void loadData() {
        // isRefresh is set so the next successResult passes true to setData; the inherited
        // stickTop is called before each request.
        isRefresh = true;
        stickTop();
        basePresenter.loadData(seCuCode, order, ShareholdingRatioParas, HoldingDate);
    }


    private class RightAdapter extends MyBaseAdapter<XWBDDetailBean.ListBean, ItemXwbdRightHolder> {

        @Override
        public int getItemCount() {
            // A null list and an empty list both give zero rows.
            return mList == null || mList.isEmpty() ? 0 : mList.size();
        }

        @Override
        public ItemXwbdRightHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
            return new ItemXwbdRightHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindMyViewHolder(ItemXwbdRightHolder holder, int position) {
            XWBDDetailBean.ListBean listBean = mList.get(position);
            holder.getTvBd().setText(listBean.getBd());
            holder.getTvBdRatio().setText(listBean.getBdRatio());
            holder.getTvShareholdingRatio().setText(listBean.getShareholdingRatio());
            holder.getTvShareholding().setText(listBean.getShareholding());
            holder.getTvMarketValue().setText(listBean.getMarketValue());
            // Rows alternate background: even positions use colorf6f6f6 and odd ones colorWhite,
            // so position 2 gets colorf6f6f6.
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, position % 2 == 0 ? R.color.colorf6f6f6 : R.color.colorWhite));
        }

    }

    private class LeftAdapter extends BaseLeftAdapter<XWBDDetailBean.ListBean> {
        @Override
        public String onBindItemField(XWBDDetailBean.ListBean bean) {
            // The left column shows only each row's SecuAbbr, taken from the same list the right
            // adapter receives.
            return bean.getSecuAbbr();
        }
    }


}
