/*
 * Renders one titled section of a market quote list inside a sectioned RecyclerView, and the
 * section's list_key decides everything: how many rows there are, which header and row holder
 * classes are built, how they are bound and which screen a tap opens. setData must supply the
 * section bean before the section is counted or bound, because every branch switches on its key
 * and a switch on a null key throws. Rows are filled from one of three lists in the bean
 * (index_grid, grid or list). Index rows draw rise or fall arrows that createNav builds from the
 * stored quote color preference. setColorChange lets the caller ask for those arrows to be rebuilt
 * on the next index row bind.
 */
package com.dalterel.ztc.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.HotPlatActivity;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.activity.OverAllListActivity;
import com.dalterel.ztc.activity.RiseDownListActivity;
import com.dalterel.ztc.activity.RiseDownListNewIPOActivity;
import com.dalterel.ztc.activity.RiseDownListPlateActivity;
import com.dalterel.ztc.activity.TurnoverListActivity;
import com.dalterel.ztc.bean.HKNewBean;
import com.dalterel.ztc.bean.IndexInListBean;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.bean.StockListBean;
import com.dalterel.ztc.holder.HkHeaderIndexItemHolder;
import com.dalterel.ztc.holder.ItemHkPlateHolder;
import com.dalterel.ztc.holder.ItemQuotationHolder;
import com.dalterel.ztc.holder.ItemQuotationNewipoHolder;
import com.dalterel.ztc.util.CacheTool;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.color.ColorUtil;
import com.dalterel.ztc.widget.GrainHeaderLinearLayout;
import com.dalterel.ztc.widget.section.StatelessSection;

public class HKNewContactsSection extends StatelessSection {

    /**
     * Host activity, used for string resources, the color preference lookup and starting every
     * detail screen.
     */
    private Activity mActivity;
    /**
     * Current section data; it is null until setData is called, and every count, holder choice and
     * bind dereferences it.
     */
    private HKNewBean.ListBeanX mSectionBean;
    /**
     * Arrow drawables shown to the right of the index value. createNav creates them with their
     * bounds already set, because setCompoundDrawables draws a drawable only within the bounds it
     * is given.
     */
    private Drawable nav_up;
    private Drawable nav_down;
    /**
     * Sent as the "orderId" extra to the rise and fall list screens; both constructors overwrite
     * this default.
     */
    private int orderId = StockAPI.HK;
    /**
     * One-shot flag: when true, the next index row bind rebuilds the arrows and then resets it to
     * false.
     */
    private boolean colorChange = false;

    /**
     * Both constructors store the activity and orderId and build the arrows at once, so the arrows
     * exist before the first index row is bound.
     */
    public HKNewContactsSection(Activity activity,int orderId,int itemResourceId) {
        super(itemResourceId);
        this.mActivity = activity;
        this.orderId = orderId;
        createNav();
    }

    /**
     * Variant that also passes a header layout to the base section.
     */
    public HKNewContactsSection(Activity activity,int orderId,int headerResourceId,int itemResourceId) {
        super(headerResourceId, itemResourceId);
        this.mActivity = activity;
        this.orderId = orderId;
        createNav();
    }

    /**
     * Replaces the section data. A bean whose list_key matches none of the keys handled below
     * counts zero rows.
     */
    public void setData(HKNewBean.ListBeanX sectionBean) {
        this.mSectionBean = sectionBean;
    }

    public HKNewBean.ListBeanX getSectionBean() {
        return mSectionBean;
    }
    /**
     * Counts rows from the list that the key uses: index_grid for "ganggu_index", grid for
     * "hotindustrylist" and list for the five stock keys. A null list or an unknown key gives 0;
     * for example, a "zhangfubang" bean with 12 stocks in list and a null grid counts 12.
     */
    @Override
    public int getContentItemsTotal() {
        int count = 0;
        switch (mSectionBean.getList_key()){
            case "ganggu_index":
                if (mSectionBean.getIndex_grid() != null)
                    count = mSectionBean.getIndex_grid().size();
                break;
            case "hotindustrylist":
                if (mSectionBean.getGrid() != null)
                    count = mSectionBean.getGrid().size();
                break;
            case "zhangfubang":
            case "diefubang":
            case "newstockdatalist":
            case "niuzhenglist":
            case "renzhenglist":
                if (mSectionBean.getList() != null)
                    count = mSectionBean.getList().size();
                break;
        }
        return count;
    }

    /**
     * Picks the header holder. The four rise, fall and turnover keys share HeaderViewHolder with
     * "ganggu_index" and any unknown key, "newstockdatalist" gets NewIPOViewHolder and
     * "hotindustrylist" gets HotHeaderViewHolder. The class chosen here decides which bind method
     * onBindHeaderViewHolder runs.
     */
    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (mSectionBean.getList_key()){
            case "zhangfubang":
            case "diefubang":
            case "niuzhenglist":
            case "renzhenglist":
                viewHolder =  new HeaderViewHolder(view);
                break;
            case "newstockdatalist":
                viewHolder = new NewIPOViewHolder(view);
                break;
            case "hotindustrylist":
                viewHolder = new HotHeaderViewHolder(view);
                break;
            case "ganggu_index":
            default:
                viewHolder = new HeaderViewHolder(view);
                break;
        }
        return viewHolder;
    }

    /**
     * Dispatches on the holder class that getHeaderViewHolder built, so the two methods must stay
     * in step when a key is added.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        if (holder instanceof HotHeaderViewHolder) {
            HotHeaderViewHolder headerViewHolder = (HotHeaderViewHolder) holder;
            bindHeaderHotPlate(headerViewHolder);
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder)holder;
            bindHeader(headerViewHolder);
        }else if (holder instanceof NewIPOViewHolder){
            NewIPOViewHolder headerViewHolder = (NewIPOViewHolder)holder;
             bindHeaderNewIPO(headerViewHolder);
        }
    }

    /**
     * Plate header: More opens the plate ranking screen, titled with the section's list_type.
     */
    private void bindHeaderHotPlate(HotHeaderViewHolder holder){
        holder.getGrain().setOnMoreListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.startActivity(new Intent(mActivity, HotPlatActivity.class).
                        putExtra("titleName",mSectionBean.getList_type()));
            }
        });
        holder.getGrain().setIndicatorNameTextView(mSectionBean.getList_type());
    }
    /**
     * New-listing header: works like the plate header, but More opens the new-listing list screen.
     */
    private void bindHeaderNewIPO(NewIPOViewHolder holder){
        holder.getGrain().setOnMoreListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.startActivity(new Intent(mActivity, RiseDownListNewIPOActivity.class)
                        .putExtra("titleName",mSectionBean.getList_type()));
            }
        });
        holder.getGrain().setIndicatorNameTextView(mSectionBean.getList_type());
    }

    /**
     * Shared header: sets the title, routes More through clickMore, then sets the column captions
     * for the key.
     */
    private void bindHeader(HeaderViewHolder headerViewHolder) {
        headerViewHolder.getGrain().setIndicatorNameTextView(mSectionBean.getList_type());
        headerViewHolder.getGrain().setOnMoreListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickMore(mSectionBean.getList_key());
            }
        });
        // The rise list shows the top underline and the rise caption, and the fall list shows the
        // fall caption; both hide the turnover caption. The two turnover lists do the reverse, and
        // the index key leaves the views as the layout defines them.
        switch (mSectionBean.getList_key()){
            case "hotindustrylist":
            case "ganggu_index":
                break;
            case "zhangfubang":
                headerViewHolder.getGrain().setUnderlineTopVisibility(View.VISIBLE);
                headerViewHolder.getTvUpDown().setText(mActivity.getString(R.string.grain));
                headerViewHolder.getTvUpDown().setVisibility(View.VISIBLE);
                headerViewHolder.getTvTurnover().setVisibility(View.GONE);
                break;
            case "diefubang":
                headerViewHolder.getTvUpDown().setText(mActivity.getString(R.string.fall_));
                headerViewHolder.getTvUpDown().setVisibility(View.VISIBLE);
                headerViewHolder.getTvTurnover().setVisibility(View.GONE);
                break;
            case "renzhenglist":
                headerViewHolder.getTvUpDown().setVisibility(View.GONE);
                headerViewHolder.getTvTurnover().setVisibility(View.VISIBLE);
                break;
            case "niuzhenglist":
                headerViewHolder.getTvUpDown().setVisibility(View.GONE);
                headerViewHolder.getTvTurnover().setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

    }

    /**
     * The plate key and unknown keys do nothing. The rise list sends rise_fall GrainList.Rise and
     * the fall list sends GrainList.Fall, both with this section's orderId. The two other stock
     * lists pass the key itself as "secu_type".
     */
    private void clickMore(String list_key) {
        switch (list_key) {
            case "hotindustrylist":
                break;
            // The index key opens the overall list with no extras.
            case "ganggu_index":
                mActivity.startActivity(new Intent(mActivity, OverAllListActivity.class));
                break;
            case "renzhenglist":
            case "niuzhenglist":
                mActivity.startActivity(new Intent(mActivity, TurnoverListActivity.class)
                        .putExtra("secu_type",mSectionBean.getList_key())
                        .putExtra("title",mSectionBean.getList_type()));
                break;
            case "zhangfubang":
                mActivity.startActivity(new Intent(mActivity, RiseDownListActivity.class)
                        .putExtra("orderId", orderId)
                        .putExtra("rise_fall",StockAPI.GrainList.Rise));
                break;
            case "diefubang":
                mActivity.startActivity(new Intent(mActivity, RiseDownListActivity.class)
                        .putExtra("orderId", orderId)
                        .putExtra("rise_fall",StockAPI.GrainList.Fall));
                break;
            default:
                break;
        }
    }

    /**
     * Picks the row holder for the key, falling back to ItemQuotationHolder for unknown keys;
     * onBindItemViewHolder dispatches on the class chosen here.
     */
    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (mSectionBean.getList_key()){
            case "hotindustrylist":
                viewHolder = new ItemHkPlateHolder(view);
                break;
            case "ganggu_index":
                viewHolder = new HkHeaderIndexItemHolder(view);
                break;
            case "renzhenglist":
            case "niuzhenglist":
            case "zhangfubang":
            case "diefubang":
                viewHolder = new ItemQuotationHolder(view);
                break;
            case "newstockdatalist":
                viewHolder = new ItemQuotationNewipoHolder(view);
                break;
            default:
                viewHolder = new ItemQuotationHolder(view);
                break;
        }
        return viewHolder;
    }
    /**
     * Call with true after the quote color preference changes, so that index arrows are rebuilt on
     * the next bind.
     */
    public void setColorChange(boolean colorChange) {
        this.colorChange = colorChange;
    }


    /**
     * Loads both arrows from the QuotationColor preference, which defaults to false. False gives a
     * red rise arrow and a green fall arrow; true swaps them to a green rise arrow and a red fall
     * arrow. Each bound is set to the drawable's minimum size because setCompoundDrawables uses
     * bounds exactly as given.
     */
    private void createNav(){
        nav_up = ContextCompat.getDrawable(mActivity,
                CacheTool.getBoolean(mActivity, Constant.QuotationColor,false) ?
                        R.mipmap.ic_green_big_rise: R.mipmap.ic_red_big_rise);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        nav_down = ContextCompat.getDrawable(mActivity,
                CacheTool.getBoolean(mActivity, Constant.QuotationColor,false) ?
                        R.mipmap.ic_red_big_fall: R.mipmap.ic_green_big_fall);
        nav_down.setBounds(0, 0, nav_down.getMinimumWidth(), nav_down.getMinimumHeight());
    }
    /**
     * Routes each row to the binder for its holder class; each binder reads the item at position
     * from the list that its key uses.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HkHeaderIndexItemHolder) {
            setHkHeaderIndexItemHolder((HkHeaderIndexItemHolder)holder,position);
        } else if (holder instanceof ItemHkPlateHolder) {
            setItemQuotationPlateHolder((ItemHkPlateHolder)holder,position);
        } else if (holder instanceof ItemQuotationHolder) {
            setItemQuotationHolder((ItemQuotationHolder)holder,position);
        }else if (holder instanceof ItemQuotationNewipoHolder){
            setItemQuotationNewIPO((ItemQuotationNewipoHolder)holder,position);
        }
    }

    /**
     * Stock row for the rise, fall and turnover lists; tapping the K area opens the chart screen
     * for the stock's type and code.
     */
    private void setItemQuotationHolder(ItemQuotationHolder holder, int position) {
        final StockListBean stockBean = mSectionBean.getList().get(position);
        holder.getTvNumberName().setText(stockBean.getSecuAbbr());
        holder.getTvNumberCode().setText(stockBean.getSecuCode());
        holder.getTvPrice().setText(stockBean.getPrice());
        holder.getTvGain().setText(stockBean.getChange());
        holder.getTvTurnover().setText(stockBean.getValue());
        holder.getViewK().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.startActivity(new Intent(mActivity, KChartActivity.class).
                        putExtra("SecuType", stockBean.getSecuType())
                        .putExtra("secucode", stockBean.getSecuCode()));
            }
        });
        // The rise and fall lists show the change column, styled by ColorUtil from change_l, and
        // hide turnover; any other key shows turnover instead. Both visibilities are set every
        // time, so a recycled row never keeps the wrong column visible.
        switch (mSectionBean.getList_key()){
            case "zhangfubang":
            case "diefubang":
                ColorUtil.with(mActivity).load(stockBean.getChange_l(),holder.getTvGain());
                holder.getTvGain().setVisibility(View.VISIBLE);
                holder.getTvTurnover().setVisibility(View.GONE);
                break;
            default:
                holder.getTvGain().setVisibility(View.GONE);
                holder.getTvTurnover().setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Plate row: shows the industry name and its average change, and a tap opens that industry's
     * stock list by industry number.
     */
    private void setItemQuotationPlateHolder(ItemHkPlateHolder holder, int position) {
        final HKNewBean.ListBeanX.GridBean gridBean = mSectionBean.getGrid().get(position);
        holder.getTvType().setText(gridBean.getIndustryName());
        holder.getTvTotalChange().setText(String.valueOf(gridBean.getAvgChange()));
        ColorUtil.with(mActivity).load(gridBean.getAvgChangeVal(),holder.getTvTotalChange());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.startActivity(new Intent(mActivity, RiseDownListPlateActivity.class)
                        .putExtra("industry",gridBean.getIndustryNum())
                        .putExtra("title",gridBean.getIndustryName()));
            }
        });
        // The leading stock is optional. When it is null, the three stock text views are cleared.
        if (gridBean.getSecuInfo() != null) {
            holder.getTvSecuAbbr().setText(gridBean.getSecuInfo().getSecuAbbr());
            holder.getTvSecuAbbrChanger().setText(gridBean.getSecuInfo().getChange());
            holder.getTvSecuAbbrPrice().setText(gridBean.getSecuInfo().getPrice());
        } else {
            // Clearing matters because holders are recycled; without it, a plate with no leading
            // stock would show the previous row's stock.
            holder.getTvSecuAbbr().setText("");
            holder.getTvSecuAbbrChanger().setText("");
            holder.getTvSecuAbbrPrice().setText("");
        }
    }

    /**
     * New-listing row: price and change are styled together from change_l, and the cumulative
     * change is styled from totalChange with its percent sign stripped, so "35.2%" becomes "35.2".
     * A tap opens the chart screen.
     */
    private void setItemQuotationNewIPO(ItemQuotationNewipoHolder holder, int position) {
        final StockListBean stockBean = mSectionBean.getList().get(position);
        holder.getTvNumberName().setText(stockBean.getSecuAbbr());
        holder.getTvNumberCode().setText(stockBean.getSecuCode());
        holder.getTvNewestPrice().setText(stockBean.getPrice());
        holder.getTvChange().setText(stockBean.getChange());
        ColorUtil.with(mActivity).load(stockBean.getChange_l(),holder.getTvNewestPrice(),holder.getTvChange());
        holder.getTvIssuePrice().setText(stockBean.getIssuePrice());
        holder.getTvGrandTotalQuoteChange().setText(stockBean.getTotalChange());
        ColorUtil.with(mActivity).load(stockBean.getTotalChange().replace("%",""),holder.getTvGrandTotalQuoteChange());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.startActivity(new Intent(mActivity, KChartActivity.class).
                        putExtra("SecuType", stockBean.getSecuType())
                        .putExtra("secucode", stockBean.getSecuCode()));
            }
        });
    }
    /**
     * Index row; a pending colorChange is applied here, before the arrow is chosen.
     */
    private void setHkHeaderIndexItemHolder(HkHeaderIndexItemHolder holder, int position) {
        final IndexInListBean indexInListBean = mSectionBean.getIndex_grid().get(position);
        holder.getTvIndex().setText(indexInListBean.getSecuAbbr());
        holder.getTvIndexValue().setText(indexInListBean.getPrice());
        holder.getTvIndexGrain1().setText(indexInListBean.getChange_l());
        holder.getTvIndexGrain2().setText(indexInListBean.getChange());
        // Rebuilds the arrows from the current preference once, then clears the flag so later rows
        // reuse them.
        if (colorChange){
            nav_up = null;
            nav_down = null;
            createNav();
            colorChange = false;
        }
        // change_l decides the arrow: "1.25" parses above 0 and gets the rise arrow, "-0.40" gets
        // the fall arrow, and 0 or any value that fails to parse gets no arrow, with the error
        // only logged.
        double gain = 0;
        try {
            gain = Double.parseDouble(indexInListBean.getChange_l());
        }catch (Exception e){
            Logger.d(e.getMessage());
        }
        if (gain > 0) {
            holder.getTvIndexValue().setCompoundDrawables(null, null, nav_up, null);
        } else if (gain < 0) {
            holder.getTvIndexValue().setCompoundDrawables(null, null, nav_down, null);
        } else {
            // Also removes any arrow that a recycled row still carried.
            holder.getTvIndexValue().setCompoundDrawables(null, null, null, null);
        }
        ColorUtil.with(mActivity).load(indexInListBean.getChange_l(),holder.getTvIndexValue());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.startActivity(new Intent(mActivity, KChartActivity.class)
                        .putExtra("SecuType",indexInListBean.getSecuType())
                        .putExtra("secucode",indexInListBean.getSecuCode()));
            }
        });
    }


    /**
     * Views of the shared header layout: the grain header bar plus the change and turnover
     * captions.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        GrainHeaderLinearLayout grain;
        TextView tv_up_down,tv_Turnover;

        HeaderViewHolder(View itemView) {
            super(itemView);
            grain = itemView.findViewById(R.id.grain_flag);
            tv_up_down = itemView.findViewById(R.id.tv_up_down);
            tv_Turnover = itemView.findViewById(R.id.tv_Turnover);
        }

        public GrainHeaderLinearLayout getGrain() {
            return grain;
        }

        TextView getTvUpDown() {
            return tv_up_down;
        }
        TextView getTvTurnover() {
            return tv_Turnover;
        }
    }

    /**
     * The plate header needs only the grain header bar.
     */
    private class HotHeaderViewHolder extends RecyclerView.ViewHolder {
        GrainHeaderLinearLayout grain;
        HotHeaderViewHolder(View itemView) {
            super(itemView);
            grain = itemView.findViewById(R.id.grain_flag);
        }
        public GrainHeaderLinearLayout getGrain() {
            return grain;
        }
    }

    /**
     * The new-listing header likewise holds only the grain header bar.
     */
    private class NewIPOViewHolder extends RecyclerView.ViewHolder{
        GrainHeaderLinearLayout grain;
        NewIPOViewHolder(View itemView) {
            super(itemView);
            grain = itemView.findViewById(R.id.grain_flag);
        }
        public GrainHeaderLinearLayout getGrain() {
            return grain;
        }
    }
}
