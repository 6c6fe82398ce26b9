/*
 * Renders one section of global indices: a header with the section title and a More link to the
 * full list, then one row per index showing a flag, name, price and change. All section data comes
 * in through the constructor, which captures the bean's list once. orderId switches the header
 * between a summary mode and a detail mode. Tapping a row shows a shared no-details toast instead
 * of opening a screen.
 */
package com.dalterel.ztc.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.IndexGlobalListActivity;
import com.dalterel.ztc.bean.IndexGlobalBean;
import com.dalterel.ztc.holder.ItemIndexGlobalHolder;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.color.ColorUtil;
import com.dalterel.ztc.util.toast.SuperToast;
import com.dalterel.ztc.widget.GrainHeaderLinearLayout;
import com.dalterel.ztc.widget.section.StatelessSection;

import java.util.List;

public class IndexGlobalContactsSection extends StatelessSection {

    private Context mActivity;
    private IndexGlobalBean mSectionBean;
    /**
     * Row source, taken from the bean once at construction; a null list counts as zero rows.
     */
    private List<IndexGlobalBean.ListBean> mItemList;
    /**
     * Header mode, either "index_global_detail" or "index_global"; any other value leaves the
     * header fully shown. The constructor overwrites this default.
     */
    private String orderId = "index_global";
    /**
     * Built once and reused by every row tap.
     */
    private SuperToast superToast;

    public IndexGlobalContactsSection(Context mActivity, String orderId, IndexGlobalBean mSectionBean) {
        super(R.layout.index_header_item_header, R.layout.item_index_global);
        this.mActivity = mActivity;
        this.orderId = orderId;
        this.mSectionBean = mSectionBean;
        mItemList = mSectionBean.getList();
        initToast();
    }

    /**
     * Scale animation, 2000 ms duration, text size 14, with the no-details text.
     */
    private void initToast() {
        superToast = new SuperToast(mActivity);
        superToast.setAnimations(SuperToast.Animations.SCALE);
        superToast.setDuration(2000);
        superToast.setTextSize(14);
        superToast.setText(mActivity.getString(R.string.NoDetails));
    }

    @Override
    public int getContentItemsTotal() {
        return mItemList != null ? mItemList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    /**
     * More opens the global index list for this section's key and title.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        headerViewHolder.getGrain().setIndicatorNameTextView(mSectionBean.getList_type());
        headerViewHolder.getGrain().setOnMoreListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.startActivity(new Intent(mActivity, IndexGlobalListActivity.class)
                        .putExtra(Constant.LIST_KEY, mSectionBean.getList_key())
                        .putExtra("title", mSectionBean.getList_type()));
            }
        });
        headerViewHolder.getTvUpDown().setText(mActivity.getString(R.string.grain));
        // Detail mode hides the whole grain bar and shows the title in the category view instead.
        // In summary mode, the "changyongindex" section hides only More, so that section has no
        // link to a full list.
        if (orderId.equals("index_global_detail")) {
            headerViewHolder.getGrain().setVisibility(View.GONE);
            headerViewHolder.getTv_categoryName().setText(mSectionBean.getList_type());
        } else if (orderId.equals("index_global") && mSectionBean.getList_key().equals("changyongindex")) {
            headerViewHolder.getGrain().getMore().setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemIndexGlobalHolder(view);
    }

    /**
     * Binds one index row. The flag is shown only when the app allows picture loading and the flag
     * URL is non-empty; otherwise it is hidden, so a recycled row drops an old flag.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemIndexGlobalHolder) {
            IndexGlobalBean.ListBean listBean = mItemList.get(position);
            if (BaseApplication.getInstance().isLoadPic() && !TextUtils.isEmpty(listBean.getCountry_flag())) {
                ((ItemIndexGlobalHolder) holder).getIvCountryFlag().setVisibility(View.VISIBLE);
                Glide.with(mActivity)
                        .load(listBean.getCountry_flag())
                        .into(((ItemIndexGlobalHolder) holder).getIvCountryFlag());
            } else {
                ((ItemIndexGlobalHolder) holder).getIvCountryFlag().setVisibility(View.GONE);
            }
            ((ItemIndexGlobalHolder) holder).getTvName().setText(listBean.getName());
            ((ItemIndexGlobalHolder) holder).getTvPrice().setText(listBean.getPrice());
            ((ItemIndexGlobalHolder) holder).getTvChange().setText(listBean.getChange());
            // Strips the percent sign before styling; for example, "-0.85%" is passed as "-0.85".
            ColorUtil.with(mActivity).load(
                    listBean.getChange().replace("%", ""),
                    ((ItemIndexGlobalHolder) holder).getTvChange());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancels every SuperToast first, so repeated taps do not stack messages.
                SuperToast.cancelAllSuperToasts();
                superToast.show();
            }
        });
    }

    /**
     * Header views: the grain bar, the change caption and the category name used in detail mode.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        GrainHeaderLinearLayout grain;
        TextView tv_up_down, tv_categoryName;

        HeaderViewHolder(View itemView) {
            super(itemView);
            grain = itemView.findViewById(R.id.grain_flag);
            tv_up_down = itemView.findViewById(R.id.tv_up_down);
            tv_categoryName = itemView.findViewById(R.id.tv_categoryName);
        }

        public GrainHeaderLinearLayout getGrain() {
            return grain;
        }

        TextView getTvUpDown() {
            return tv_up_down;
        }

        public TextView getTv_categoryName() {
            return tv_categoryName;
        }
    }
}
