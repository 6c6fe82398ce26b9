/*
 * Shows one section of a company brief or finance page as a list row whose layout holds a nested
 * RecyclerView. bindData and bindFinanceData each build a fresh inner adapter, pick the nested
 * list's layout manager from a list key, and attach the adapter with the rows. The inner adapters
 * choose a row holder from the same key in onCreateViewHolder, then in onBindViewHolder test the
 * holder's type to call the matching setter in the outer class. Most setters forward row clicks to
 * the one listener stored by setOnClickListener, read at click time, while plate rows start an
 * activity themselves.
 */
package com.dalterel.ztc.holder;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.GaiNianDetailActivity;
import com.dalterel.ztc.activity.RiseDownListPlateActivity;
import com.dalterel.ztc.bean.CompanyBean;
import com.dalterel.ztc.bean.FinanceBean;
import com.dalterel.ztc.divideitem.ItemDividerDotted;
import com.dalterel.ztc.model.ItemKBriefItemExecutivesHolder;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.color.ColorUtil;

import java.util.List;

public class BriefItemHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.iv_more)
    ImageView ivMore;
    @Bind(R.id.tv_flag_color)
    TextView tvFlagColor;
    @Bind(R.id.tv_flag)
    TextView tvFlag;
    @Bind(R.id.tv_report_type)
    TextView tvReportType;
    @Bind(R.id.rl_more)
    RelativeLayout rlMore;
    /**
     * Divider added for the "priceupzone" layout, kept so the next bindData call can remove it;
     * without that, each rebind of a recycled holder would add one more divider to the nested
     * list.
     */
    private ItemDividerDotted dottedDivider;

    /**
     * Inflates brief_item with attachToRoot false, because the outer RecyclerView adds the row
     * view to parent itself.
     */
    public BriefItemHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.brief_item, parent, false));
    }

    public BriefItemHolder(View view) {
        super(view);
        // Fills the six @Bind fields from view through the generated binder, so the getters below
        // return the views once the constructor returns.
        ButterKnife.bind(this, view);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public ImageView getIvMore() {
        return ivMore;
    }

    public TextView getTvFlag() {
        return tvFlag;
    }

    public TextView getTvReportType() {
        return tvReportType;
    }

    /**
     * The key fixes both the layout manager here and the row layout chosen later by the adapter:
     * "suoshubankuai" gets a three-column grid, "priceupzone" a horizontal list with a dotted
     * divider, and any other key a vertical list. A new adapter is built on every call, so rows
     * from an earlier bind are dropped.
     */
    public void bindData(Context mContext, String list_key, List<CompanyBean.ListBeanX.DataBean.ListBean> list) {
        BriefItemInItemAdapter itemAdapter = new BriefItemInItemAdapter(list_key);
        // Removing the old divider first keeps at most one on the nested list, whatever key the
        // previous bind used.
        if (dottedDivider != null) {
            getRecyclerView().removeItemDecoration(dottedDivider);
            dottedDivider = null;
        }
        if ("suoshubankuai".equals(list_key)) {
            getRecyclerView().setLayoutManager(new GridLayoutManager(mContext, 3));
        } else if ("priceupzone".equals(list_key)) {
            getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            dottedDivider = new ItemDividerDotted(mContext, LinearLayoutManager.HORIZONTAL);
            getRecyclerView().addItemDecoration(dottedDivider);
        } else {
            getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        }
        // The adapter is attached before setData, whose notifyDataSetChanged then makes the nested
        // list lay out the new rows.
        getRecyclerView().setAdapter(itemAdapter);
        itemAdapter.setData(list);

    }


    /**
     * Inner adapter for bindData. getItemViewType is not overridden, so every row has the same
     * view type and listKey alone decides the holder class for this adapter's whole life.
     */
    private class BriefItemInItemAdapter extends RecyclerView.Adapter {
        private List<CompanyBean.ListBeanX.DataBean.ListBean> mItemList;
        private Context mContext;
        private String listKey;
        /**
         * holder and view only pass the latest created row from the switch to the return and are
         * overwritten on each onCreateViewHolder call.
         */
        private RecyclerView.ViewHolder holder;
        private View view;

        BriefItemInItemAdapter(String list_key) {
            this.listKey = list_key;
        }

        /**
         * Keeps a reference to the caller's list rather than a copy, and notifies so an attached
         * list refreshes.
         */
        public void setData(List<CompanyBean.ListBeanX.DataBean.ListBean> list) {
            mItemList = list;
            notifyDataSetChanged();
        }


        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
            return mItemList != null ? mItemList.size() : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The context is taken from the first parent and reused; onBindViewHolder passes it on
            // to setters that need one, which works because a holder is created before it is
            // bound.
            if (mContext == null) {
                mContext = parent.getContext();
            }
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // listKey must not be null here: a switch on a null String throws
            // NullPointerException.
            switch (listKey) {
                case "company_introduce":
                    view = inflater.inflate(R.layout.item_k_brief_item_introduction, parent, false);
                    holder = new ItemKBriefItemIntroductionHolder(view);
                    break;
                case "dividend"://分红派息
                    view = inflater.inflate(R.layout.item_k_brief_item_dividendpayout, parent, false);
                    holder = new ItemKBriefItemDividendpayoutHolder(view);
                    break;
                case "suoshubankuai":
                    view = inflater.inflate(R.layout.item_k_brief_item_suoshubankuai, parent, false);
                    holder = new ItemKBriefItemSuoshubankuaiHolder(view);
                    break;
                case "leaderposition":
                    view = inflater.inflate(R.layout.item_k_brief_item_executives, parent, false);
                    holder = new ItemKBriefItemExecutivesHolder(view);
                    break;
                case "shequity"://大股东
                    view = inflater.inflate(R.layout.item_k_brief_item_majorshareholders, parent, false);
                    holder = new ItemKBriefItemMajorshareholdersHolder(view);
                    break;
                case "goalpricerate":
                    view = inflater.inflate(R.layout.item_k_brief_item_institutionalrating, parent, false);
                    holder = new ItemKBriefItemInstitutionalratingHolder(view);
                    break;
                case "specialtip":
                    view = inflater.inflate(R.layout.item_k_brief_item_specialannouncement, parent, false);
                    holder = new ItemKBriefItemSpecialannouncementHolder(view);
                    break;
                case"mainindex"://主要指标
                    view = inflater.inflate(R.layout.brief_item_in_mainindicator, parent, false);
                    holder = new BriefItemInMainindicatorHolder(view);
                    break;
                // Any other key gets the special-note layout and holder, which the instanceof
                // chain below fills with the special-note setter.
                default:
                    // For example, the horizontal "priceupzone" list set up in bindData has no
                    // case of its own and lands here.
                    view = inflater.inflate(R.layout.item_k_brief_item_specialnote, parent, false);
                    holder = new ItemKBriefItemSpecialnoteHolder(view);

            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Each branch below matches one holder class created in the switch above, so the
            // setter used follows the same listKey.
            final CompanyBean.ListBeanX.DataBean.ListBean listBean = mItemList.get(position);
            if (holder instanceof ItemKBriefItemIntroductionHolder) {
                setIntroductionItem((ItemKBriefItemIntroductionHolder) holder, listBean);
            } else if (holder instanceof ItemKBriefItemSuoshubankuaiHolder) {
                setSuoShuPlateItem((ItemKBriefItemSuoshubankuaiHolder) holder, listBean, mContext);
            } else if (holder instanceof ItemKBriefItemExecutivesHolder) {
                setExecutivesItem((ItemKBriefItemExecutivesHolder) holder, listBean);
            } else if (holder instanceof ItemKBriefItemMajorshareholdersHolder) {
                setMajorshareholderItem((ItemKBriefItemMajorshareholdersHolder) holder, listBean);
            } else if (holder instanceof ItemKBriefItemInstitutionalratingHolder) {
                setInstitutionalRatingItem((ItemKBriefItemInstitutionalratingHolder) holder, listBean, mContext);
            } else if (holder instanceof ItemKBriefItemSpecialannouncementHolder) {
                setSpecialAnnouncementItem((ItemKBriefItemSpecialannouncementHolder) holder, listBean);
            } else if (holder instanceof ItemKBriefItemDividendpayoutHolder) {
                setDividendPayOutItem((ItemKBriefItemDividendpayoutHolder) holder, listBean);
            } else if (holder instanceof BriefItemInMainindicatorHolder) {
                setMainItem((BriefItemInMainindicatorHolder) holder, listBean);
            } else if (holder instanceof ItemKBriefItemSpecialnoteHolder) {
                setSpecialNoteItem((ItemKBriefItemSpecialnoteHolder) holder, listBean);
            }
        }
    }

    /**
     * Main-indicator rows show name and value only and set no click listener, so clickListener is
     * never called for them.
     */
    private void setMainItem(BriefItemInMainindicatorHolder holder, CompanyBean.ListBeanX.DataBean.ListBean listBean) {
        holder.getTvItemName().setText(listBean.getName());
        holder.getTvItemValue().setText(listBean.getValue());
    }

    /**
     * Company-introduction rows read the cname and cvalue fields, not name and value.
     */
    private void setIntroductionItem(ItemKBriefItemIntroductionHolder holder, CompanyBean.ListBeanX.DataBean.ListBean listBean) {
        holder.getTvItemName().setText(listBean.getCname());
        holder.getTvItemValue().setText(listBean.getCvalue());
        // Setting a listener on itemView replaces any one left on this recycled view by an earlier
        // bind; with no clickListener set the click is ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
    }

    /**
     * Plate rows color their change text through ColorUtil and open a screen themselves instead of
     * using clickListener.
     */
    private void setSuoShuPlateItem(ItemKBriefItemSuoshubankuaiHolder holder, final CompanyBean.ListBeanX.DataBean.ListBean listBean, final Context mContext) {
        holder.getTvItemName().setText(listBean.getName());
        holder.getTvItemValue().setText(listBean.getChange());
        // The percent sign is stripped before coloring, e.g. a change of "-1.25%" is passed as
        // "-1.25"; getChange must not be null, as replace is called on it.
        ColorUtil.with(mContext).load(listBean.getChange().replace("%", ""), holder.getTvItemValue());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // "gainiangu" plates open GaiNianDetailActivity with the plate id under
                // CONCEPT_CATE_ID; every other plate type opens RiseDownListPlateActivity with the
                // plate id as "industry" and the name as "title".
                if ("gainiangu".equals(listBean.getPlate_type())) {
                    intent = new Intent(mContext, GaiNianDetailActivity.class)
                            .putExtra(Constant.CONCEPT_CATE_ID, listBean.getPlate_id());

                } else {
                    intent = new Intent(mContext, RiseDownListPlateActivity.class)
                            .putExtra("industry", listBean.getPlate_id())
                            .putExtra("title", listBean.getName());
                }
                mContext.startActivity(intent);
            }
        });

    }

    private void setExecutivesItem(ItemKBriefItemExecutivesHolder holder, CompanyBean.ListBeanX.DataBean.ListBean listBean) {
        holder.getTvName().setText(listBean.getLeaderName());
        holder.getTvPosition().setText(listBean.getPositionName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
    }


    private void setMajorshareholderItem(ItemKBriefItemMajorshareholdersHolder majorshareholdersHolder, CompanyBean.ListBeanX.DataBean.ListBean listBean) {
        majorshareholdersHolder.getTvSHName().setText(listBean.getSHName());
        majorshareholdersHolder.getTvHSInTotalShares().setText(listBean.getHSInTotalShares());
        majorshareholdersHolder.getHorizontalProgressBar().setProgress(listBean.getPercent());
        majorshareholdersHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
    }

    /**
     * Rating rows show organization, flag and release time, recolor the flag, and load the logo
     * only when the app allows pictures.
     */
    private void setInstitutionalRatingItem(ItemKBriefItemInstitutionalratingHolder holder, CompanyBean.ListBeanX.DataBean.ListBean listBean, Context mContext) {
        holder.getTvOrgName().setText(listBean.getOrgName());
        // This raw flag text is replaced right away by showInstitutionalratingColor, which writes
        // the localized label, or an empty text for an unknown flag.
        holder.getTvCurrentRatingFlag().setText(listBean.getCurrentRatingFlag());
        holder.getTvReleaseTime().setText(listBean.getReleaseTime());
        String flag = listBean.getCurrentRatingFlag();
        showInstitutionalratingColor(holder, flag, mContext);

        // The broker icon ic_broker shows when pictures are off, while Glide loads, and when the
        // load fails.
        if (BaseApplication.getInstance().isLoadPic()) {
            Glide.with(mContext).load(listBean.getOrgLogo()).error(R.mipmap.ic_broker).dontAnimate()
                    .placeholder(R.mipmap.ic_broker)
                    .into(holder.getIvCompanyLogo());
        } else {
            holder.getIvCompanyLogo().setImageResource(R.mipmap.ic_broker);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });

    }

    //买入buy  卖出sell 增持increase 减持decrease 持仓middle 无评级norate
    private void showInstitutionalratingColor(RecyclerView.ViewHolder holder, String flag, Context mContext) {
        // Only rating holders are changed; any other holder passes through untouched.
        if (holder instanceof ItemKBriefItemInstitutionalratingHolder) {
            int resId = 0;
            String text = "";
            // A null flag is switched as "" so the switch does not throw. An unmatched flag leaves
            // resId 0 and text "", so setBackgroundResource(0) removes the background and the
            // label goes blank; e.g. "buy" gives bg_red and the buy string.
            switch (flag == null ? "" : flag) {
                case "buy":
                    resId = R.drawable.bg_red;
                    text = mContext.getString(R.string.buy);
                    break;
                case "sell":
                    resId = R.drawable.bg_blue;
                    text = mContext.getString(R.string.sell);
                    break;
                case "increase":
                    resId = R.drawable.bg_increase;
                    text = mContext.getString(R.string.increase);
                    break;
                case "decrease":
                    resId = R.drawable.bg_decrease;
                    text = mContext.getString(R.string.decrease);
                    break;
                case "middle":
                    resId = R.drawable.bg_middler;
                    text = mContext.getString(R.string.middle);
                    break;
                case "norate":
                    resId = R.drawable.bg_norate;
                    text = mContext.getString(R.string.norate);
                    break;
            }
            ((ItemKBriefItemInstitutionalratingHolder) holder).getTvCurrentRatingFlag().setBackgroundResource(resId);
            ((ItemKBriefItemInstitutionalratingHolder) holder).getTvCurrentRatingFlag().setText(text);
        }
    }


    private void setSpecialAnnouncementItem(ItemKBriefItemSpecialannouncementHolder holder, CompanyBean.ListBeanX.DataBean.ListBean listBean) {
        holder.getTvNoticeType().setText(listBean.getNoticeType());
        holder.getTvNoticeStartDate().setText(listBean.getNoticeStartDate());
        holder.getTvContent().setText(listBean.getContent());
        // Announcement content is cut to one line ending in an ellipsis, while setSpecialNoteItem
        // sets no such limit.
        holder.getTvContent().setMaxLines(1);
        holder.getTvContent().setEllipsize(TextUtils.TruncateAt.END);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
    }

    /**
     * Special-note rows, the default for unmatched keys, show notice date, type and content.
     */
    private void setSpecialNoteItem(ItemKBriefItemSpecialnoteHolder holder, CompanyBean.ListBeanX.DataBean.ListBean listBean) {
        holder.getTvNoticeStartDate().setText(listBean.getNoticeStartDate());
        holder.getTvNoticeType().setText(listBean.getNoticeType());
        holder.getTvContent().setText(listBean.getContent());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
    }


    /**
     * Dividend rows show fiscal year, statement and payable date and forward clicks to
     * clickListener.
     */
    private void setDividendPayOutItem(ItemKBriefItemDividendpayoutHolder holder, CompanyBean.ListBeanX.DataBean.ListBean listBean) {
        holder.getTvFiscalYear().setText(listBean.getFiscalYear());
        holder.getTvStatement().setText(listBean.getStatement());
        holder.getTvDividendPayableDate().setText(listBean.getDividendPayableDate());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
    }


    private class CommonHolder extends RecyclerView.ViewHolder {

        CommonHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Only three keys are handled: "mainindex" gets a two-column grid and "income" or "cashflow" a
     * vertical list; any other key leaves the nested list's current layout manager and adapter as
     * they were.
     */
    public void bindFinanceData(Context mContext, String list_key, List<FinanceBean.ListBeanX.ListBean> list) {
        FinanceAdapter itemAdapter = new FinanceAdapter(list_key);
        if ("mainindex".equals(list_key)) {
            getRecyclerView().setLayoutManager(new GridLayoutManager(mContext, 2));
            // setData here does not notify, so the rows are set before setAdapter, which makes the
            // list read the item count afresh.
            itemAdapter.setData(list);
            getRecyclerView().setAdapter(itemAdapter);
        } else if ("income".equals(list_key) || "cashflow".equals(list_key)) {
            getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            itemAdapter.setData(list);
            getRecyclerView().setAdapter(itemAdapter);
        }

    }

    /**
     * Inner adapter for bindFinanceData; as with the brief adapter, the key alone picks one holder
     * class for all rows.
     */
    private class FinanceAdapter extends RecyclerView.Adapter {
        private List<FinanceBean.ListBeanX.ListBean> mItemList;
        private Context mContext;
        private String list_key;

        private FinanceAdapter(String list_key) {
            this.list_key = list_key;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (mContext == null) {
                mContext = parent.getContext();
            }
            // This holder, built with its own inflating constructor, is returned only when
            // list_key matches none of the three keys below.
            RecyclerView.ViewHolder holder = new ItemKFinanceItemMainindicatorHolder(LayoutInflater.from(parent.getContext()), parent);
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            // Main-indicator rows inflate item_k_finance_item_mainindicator here, while the income
            // and cash-flow holders inflate their own layouts from the inflater and parent.
            if ("mainindex".equals(list_key)) {
                holder = new ItemKFinanceItemMainindicatorHolder(layoutInflater.inflate(R.layout.item_k_finance_item_mainindicator, parent, false));
            } else if ("income".equals(list_key)) {
                holder = new ItemKFinanceItemIncomeHolder(layoutInflater, parent);
            } else if ("cashflow".equals(list_key)) {
                holder = new ItemKFinanceItemCashfolwHolder(layoutInflater, parent);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The holder's class, fixed by list_key, picks the setter; each reads the bean at this
            // position.
            if (holder instanceof ItemKFinanceItemMainindicatorHolder) {
                setFinanceMain((ItemKFinanceItemMainindicatorHolder) holder, mItemList.get(position));
            } else if (holder instanceof ItemKFinanceItemIncomeHolder) {
                setIncome((ItemKFinanceItemIncomeHolder) holder, mItemList.get(position));
            } else if (holder instanceof ItemKFinanceItemCashfolwHolder) {
                setCashFlow((ItemKFinanceItemCashfolwHolder) holder, mItemList.get(position));
            }

        }

        @Override
        public int getItemCount() {
            return mItemList != null ? mItemList.size() : 0;
        }

        /**
         * Keeps the caller's list but does not call notifyDataSetChanged, so a change after the
         * adapter is attached shows only once the caller notifies.
         */
        public void setData(List<FinanceBean.ListBeanX.ListBean> list) {
            this.mItemList = list;
        }

        private void setFinanceMain(ItemKFinanceItemMainindicatorHolder holder, FinanceBean.ListBeanX.ListBean bean) {
            holder.getTvName().setText(bean.getName());
            holder.getTvValue().setText(bean.getValue());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                }
            });
        }

        /**
         * The bar length is the absolute percent and its sign picks the color: e.g. percent -12
         * gives progress 12 in color6cd0df, percent 30 gives progress 30 in colorde6a6a, and zero
         * counts as not positive.
         */
        private void setIncome(ItemKFinanceItemIncomeHolder holder, FinanceBean.ListBeanX.ListBean bean) {
            holder.getTvName().setText(bean.getName());
            holder.getTvValue().setText(bean.getValue());
            holder.getMyPb().setProgress(Math.abs(bean.getPercent()));

            boolean isPositiveNumber = bean.getPercent() > 0 ? true : false;
            // mContext was cached in onCreateViewHolder, which ran before any binding.
            int colorRes = ContextCompat.getColor(mContext, isPositiveNumber ? R.color.colorde6a6a : R.color.color6cd0df);
            holder.getMyPb().setmReachedBarColor(colorRes);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                }
            });

        }

        /**
         * Cash-flow rows pass the value text to the bar itself and also tell it the sign, on top
         * of the same length and color rules as setIncome.
         */
        private void setCashFlow(ItemKFinanceItemCashfolwHolder holder, FinanceBean.ListBeanX.ListBean bean) {
            holder.getTvName().setText(bean.getName());
            holder.getMyHP().setNumber(bean.getValue());
            holder.getMyHP().setProgress(Math.abs(bean.getPercent()));

            boolean isPositiveNumber = bean.getPercent() > 0 ? true : false;
            holder.getMyHP().setPositiveNumber(isPositiveNumber);
            int colorRes = ContextCompat.getColor(mContext, isPositiveNumber ? R.color.colorde6a6a : R.color.color6cd0df);
            holder.getMyHP().setmReachedBarColor(colorRes);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                }
            });
        }

    }

    /**
     * One listener shared by every row that forwards clicks in both inner adapters; null means
     * those clicks do nothing.
     */
    private OnClickListener clickListener;

    /**
     * Passing null stops forwarding; rows already bound pick up the change on their next click.
     */
    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    /**
     * Receives the clicked row's item view.
     */
    public interface OnClickListener {
        void onClick(View view);
    }


}
