/*
 * Shows one of several detail lists for a security, chosen by the order extra: shareholding
 * changes, dividend payouts, institutional ratings or special announcements. setTitle reads the
 * order and code, setHeaderView adds a header only for ratings, and initData asks the presenter
 * for data. Each success appends the result to the adapter, which is created on the first usable
 * result together with load-more. The adapter builds every row with the one holder type that
 * matches the order and fills it in onBindViewHolder by checking the holder's class, using the
 * private setter methods below.
 */
package com.dalterel.ztc.activity;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.IAdapter;
import com.dalterel.ztc.bean.BriefDetailBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.BriefInDetailPresenter;
import com.dalterel.ztc.common.HaoRecyclerViewBlackGroundActivity;
import com.dalterel.ztc.holder.ItemChangerinshareholderItemHolder;
import com.dalterel.ztc.holder.ItemDividendsItemHolder;
import com.dalterel.ztc.holder.ItemInsitutionratingItemHolder;
import com.dalterel.ztc.holder.ItemSharerepurchaseItemHolder;
import com.dalterel.ztc.holder.ItemShortsellingItemHolder;
import com.dalterel.ztc.holder.ItemSpecialannouncementItemHolder;

import java.util.ArrayList;
import java.util.List;

public class BriefInDetailActivity extends HaoRecyclerViewBlackGroundActivity<BriefDetailBean> {

    private MyAdapter adapter;
    private String seCuCode;
    private String belong;
    private LayoutInflater inflater;

    @Override
    protected String setTitle() {
        // These extras are assigned only here, and setHeaderView, initData and the adapter all
        // read belong afterwards.
        seCuCode = getIntent().getStringExtra("secucode");
        belong = getIntent().getStringExtra("order");
        String title = "";
        if (!TextUtils.isEmpty(belong))
            switch (belong) {
                case "stodiscinf"://持股变动
                    title = getString(R.string.ChangeInShareholding);
                    break;
                case "dividend":
                    title = getString(R.string.DividendPayout);
                    break;
                case "goalpricerate":
                    title = getString(R.string.InstitutionalRating);
                    break;
                case "specialtip":
                    title = getString(R.string.specialannouncement);
                    break;
                // An unknown order gives an empty title but still loads data and shows rows with
                // the announcement holder.
                default:
                    break;
            }
        return title;
    }

    @Override
    protected BasePresenter getPresenter() {
        return new BriefInDetailPresenter(this);
    }

    @Override
    protected View setHeaderView() {
        View view = null;
        // Only the rating order gets a header layout; every other order returns null.
        switch (belong) {
            case "goalpricerate"://机构评级
                view = View.inflate(this, R.layout.layout_insitutionrating_detail_header, null);
                break;
            default:
                break;
        }
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        // Stored for the adapter, which inflates every row with the activity's inflater.
        inflater = getLayoutInflater();
        presenter.loadData(belong, seCuCode);
    }

    @Override
    public void success(BriefDetailBean bean) {
        if (bean != null && bean.getList() != null) {
            // The adapter is created on the first usable result, so load-more is switched on only
            // once data exists; later results reuse the same adapter.
            if (adapter == null) {
                mRecyclerView.setCanloadMore(true);
                adapter = new MyAdapter();
                mRecyclerView.setAdapter(adapter);
            }
            // Results are appended, not replaced, so each further load extends the list shown.
            adapter.add(bean.getList());
        }
    }

    private class MyAdapter extends RecyclerView.Adapter implements IAdapter<BriefDetailBean.ListBean> {

        private Context mContext;
        /**
         * Starts empty rather than null, so getItemCount and add need no null checks.
         */
        private List<BriefDetailBean.ListBean> mList = new ArrayList();

        @Override
        public void replace(List<BriefDetailBean.ListBean> list) {
            // The adapter keeps its own list and copies the elements in, so later changes to the
            // passed list do not reach it.
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public void add(List<BriefDetailBean.ListBean> list) {
            mList.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (mContext == null)
                mContext = parent.getContext();
            RecyclerView.ViewHolder holder = null;
            // The view type is ignored and the holder class depends only on the order, so all rows
            // on one screen share one holder type. Unknown orders fall back to the announcement
            // holder.
            switch (belong) {
                case "stodiscinf"://持股变动
                    holder = new ItemChangerinshareholderItemHolder(inflater,parent);
                    break;
                case "dividend"://派息
                    holder = new ItemDividendsItemHolder(inflater,parent);
                    break;
                case "goalpricerate"://机构评级
                    holder = new ItemInsitutionratingItemHolder(inflater,parent);
                    break;
                case "specialtip"://特别公告
                    holder = new ItemSpecialannouncementItemHolder(inflater, parent);
                    break;
                default://特别公告
                    holder = new ItemSpecialannouncementItemHolder(inflater, parent);
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
             // Dispatch uses the holder's runtime class, so the branch taken matches the holder
             // created for this order.
             if (holder instanceof ItemChangerinshareholderItemHolder) {
                setChangerinshareholderData((ItemChangerinshareholderItemHolder) holder, mList.get(position));
            }else if (holder instanceof ItemSharerepurchaseItemHolder) {
                setItemSharerepurchaseItemHolderData((ItemSharerepurchaseItemHolder) holder, mList.get(position));
            }else if (holder instanceof ItemShortsellingItemHolder) {
               setShortsellingItemHolderData((ItemShortsellingItemHolder) holder, mList.get(position));
            }
            else if (holder instanceof ItemDividendsItemHolder) {
                ((ItemDividendsItemHolder) holder).getTvFiscalYear().setText(mList.get(position).getFiscalYear());
                ((ItemDividendsItemHolder) holder).getTvDividendPayableDate().setText(mList.get(position).getDividendPayableDate());
                ((ItemDividendsItemHolder) holder).getTvStatement().setText(mList.get(position).getStatement());
            } else if (holder instanceof ItemInsitutionratingItemHolder) {
                setItemInsitutionratingItemHolderData((ItemInsitutionratingItemHolder) holder, mList.get(position));
            } else if (holder instanceof ItemSpecialannouncementItemHolder) {
                ItemSpecialannouncementItemHolder holder1 = (ItemSpecialannouncementItemHolder) holder;
                BriefDetailBean.ListBean listBean = mList.get(position);
                holder1.getTvNoticeType().setText(listBean.getNoticeType());
                holder1.getTvNoticeStartDate().setText(listBean.getNoticeStartDate());
                // Null content shows as empty text; otherwise leading and trailing whitespace is
                // trimmed.
                holder1.getTvContent().setText(listBean.getContent() == null ? "" : listBean.getContent().trim());
            }
        }
    }


    private void setShortsellingItemHolderData(ItemShortsellingItemHolder holder, BriefDetailBean.ListBean listBean) {
        holder.getTvNumber().setText(listBean.getShortShares());//当日融券卖出数量
        holder.getTvShortSell().setText(listBean.getShortAmt()); //当日融券卖出金额金额
        holder.getTvShortSellingAccountingFor().setText(listBean.getRate()); //融券卖出量占当日成交量
        holder.getTvDate().setText(listBean.getTradingDay());   //交易日期
    }

    private void setItemSharerepurchaseItemHolderData(ItemSharerepurchaseItemHolder holder, BriefDetailBean.ListBean listBean) {
        holder.getTvDate().setText(listBean.getEndDate());                //  !股票回购方案实施期限截至
        holder.getTvNumber().setText(listBean.getBuybackSum());          // !已回购公司股本总数（股）
        holder.getTvAmount().setText(listBean.getBuybackMoney());        // !回购支付总金额（元）
        holder.getTvPrice().setText(listBean.getAvgPrice());             //  !平均回购价格（元/股）
    }

    //持股变动
    private void setChangerinshareholderData(ItemChangerinshareholderItemHolder holder, BriefDetailBean.ListBean bean) {
        holder.getTvName().setText(bean.getChiHolderName());           //!股东名称
        holder.getTvChangeHoldSumValue().setText(bean.getChangeHoldSum());//!变动股数
        // Only an exact "increase" counts as an increase. Any other type, including null, gets the
        // decrease label, blue text and a blue background.
        boolean increaseFlag = "increase".equals(bean.getChangeType());
        // Example: type increase gives a count in the toolbar colour, the increase label and the
        // red rounded background.
        holder.getTvChangeHoldSumValue().setTextColor(ContextCompat.getColor(mActivity, increaseFlag ? R.color.toolbar_color : R.color.colorBlue));
        holder.getTvChangeType().setText(increaseFlag ? getString(R.string.increase_changeinshareholder) : getString(R.string.decrease_changeinshareholder));
        holder.getTvChangeType().setBackgroundResource(increaseFlag ? R.drawable.round_bg_red : R.drawable.round_bg_blue);
        holder.getTvChangeHoldSumUnit().setText(bean.getCsPosCharacterUnit()); //!股份性质单位
        holder.getTvDate().setText(bean.getEventDate());                  //!披露日
        holder.getTv_HRatioAfEvent().setText(bean.getHRatioAfEvent());    //!变动后持股比例

    }

    //机构评级
    private void setItemInsitutionratingItemHolderData(ItemInsitutionratingItemHolder holder, BriefDetailBean.ListBean listBean) {
        holder.getTvOrgName().setText(listBean.getOrgName());
        holder.getTvReleaseTime().setText(listBean.getReleaseTime());
        holder.getTvExRightGoalPrice().setText(listBean.getExRightGoalPrice());
        // The raw flag is set first, but showInstitutionalratingColor below replaces it with the
        // localized label, or with empty text for an unknown flag.
        holder.getTvCurrentRatingFlag().setText(listBean.getCurrentRatingFlag());
        String currentRatingFlag = listBean.getCurrentRatingFlag();
        showInstitutionalratingColor(holder.getTvCurrentRatingFlag(), currentRatingFlag);
        // The logo is loaded with Glide only when the application's picture setting allows it,
        // with the broker icon as placeholder and error image. Otherwise the broker icon is set
        // directly.
        if (BaseApplication.getInstance().isLoadPic())
            Glide.with(mActivity).load(listBean.getOrgLogo()).error(R.mipmap.ic_broker).dontAnimate().placeholder(R.mipmap.ic_broker).into(holder.getIvCompanyLogo());
        else
            holder.getIvCompanyLogo().setImageResource(R.mipmap.ic_broker);
    }

    //机构评级详情里面机构评级颜色显示
    private void showInstitutionalratingColor(TextView textview, String currentRatingFlag) {
        int bg = 0;
        String text = "";
        // A null flag is mapped to an empty string because switching on a null String throws. The
        // empty string then falls to the default case.
        switch (currentRatingFlag == null ? "" : currentRatingFlag) {
            case "buy":
                bg = R.drawable.bg_red;
                text = getString(R.string.buy);
                break;
            case "sell":
                bg = R.drawable.bg_blue;
                text = getString(R.string.sell);
                break;
            case "increase":
                bg = R.drawable.bg_increase;
                text = getString(R.string.increase);
                break;
            case "decrease":
                bg = R.drawable.bg_decrease;
                text = getString(R.string.decrease);
                break;
            case "middle":
                bg = R.drawable.bg_middler;
                text = getString(R.string.middle);
                break;
            case "norate":
                bg = R.drawable.bg_norate;
                text = getString(R.string.norate);
                break;
            default:
                break;
        }
        // For an unmatched flag, bg stays 0, which clears the background, and the text becomes
        // empty. Example: "sell" gives the blue background and the sell string.
        textview.setBackgroundResource(bg);
        textview.setText(text);
    }
}
