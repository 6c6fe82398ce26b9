/*
 * Shows one ChanceHomeBean.ListBeanX group as a section with header, footer and item rows, and
 * picks how each row is bound from the group's list key ("ztread", "changyongshuju", "ad_middle"
 * or "chances"). setData swaps in a group and resets the per-row caches. getContentItemsTotal sets
 * the row count, and the footer flips isShrink to grow or shrink the "ztread" count. For "chances"
 * rows, each stock-label flow layout is measured after layout through post(), and its line count
 * is stored in mPositionAndLines. refreshStock reads that count and the expanded flag in
 * mPositionsAndStates to set the arrow. Clicks go to the ItemListener set with setItemListener.
 */
package com.dalterel.ztc.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.ChanceHomeBean;
import com.dalterel.ztc.bean.StockListBean;
import com.dalterel.ztc.chance.listener.ItemListener;
import com.dalterel.ztc.controller.ChanceStockLabelController;
import com.dalterel.ztc.holder.ItemChancehomeFooterHolder;
import com.dalterel.ztc.holder.ItemChancehomeHeaderHolder;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.RoundTransformation;
import com.dalterel.ztc.widget.FlowLayout;
import com.dalterel.ztc.widget.section.StatelessSection;

import java.util.List;

public class ChanceHomeItemSection extends StatelessSection {
    private ChanceHomeBean.ListBeanX mSectionBean;
    /**
     * True keeps a "ztread" group collapsed and makes the footer show the expand icon. The footer
     * click flips it.
     */
    private boolean isShrink = true;
    private Context mContext;
    private ItemListener itemListener;
    /**
     * Set only inside getContentItemsTotal for "changyongshuju" and read while binding rows, so it
     * holds the answer from the most recent count.
     */
    private boolean isHasData;
    /**
     * Expanded flag of each "chances" row, keyed by position. A missing key reads as false, which
     * means collapsed.
     */
    private SparseBooleanArray mPositionsAndStates = new SparseBooleanArray();
    /**
     * Line count of each "chances" row's flow layout, keyed by position. A value of 0 or a missing
     * key means the row is not measured yet, so the next bind measures it after layout.
     */
    private SparseIntArray mPositionAndLines = new SparseIntArray();

    public ChanceHomeBean.ListBeanX getSectionBean() {
        return mSectionBean;
    }

    /**
     * The header and footer layouts are fixed, and every list key uses the one item layout given
     * here.
     */
    public ChanceHomeItemSection(Context context, int itemResourceId) {
        super(R.layout.item_chancehome_header, R.layout.item_chancehome_footer, itemResourceId);
        this.mContext = context;
    }

    public void setData(ChanceHomeBean.ListBeanX listBeanX) {
        mSectionBean = listBeanX;
        // Writes 0 for keys 0 to size()-1 so those rows are measured again on their next bind.
        // Expanded flags are cleared so new rows start collapsed.
        for (int i = 0; i < mPositionAndLines.size(); i++) {
            mPositionAndLines.put(i, 0);
        }
        mPositionsAndStates.clear();
    }

    @Override
    public int getContentItemsTotal() {
        int contentItemsTotal = 0;
        // Here isShrink being true means the list is collapsed. For example, seven items
        // show as three. This branch expects a non-null list.
        if ("ztread".equals(mSectionBean.getList_key())) {
            // collapsed state shows at most three items
            contentItemsTotal = isShrink ? Math.min(3, mSectionBean.getList().size()) : mSectionBean.getList().size();
        } else if ("changyongshuju".equals(mSectionBean.getList_key())) {
            // An empty or null list still reports one row, which onBindItemViewHolder binds as the
            // no-data placeholder.
            isHasData = mSectionBean.getList() != null && !mSectionBean.getList().isEmpty();
            contentItemsTotal = isHasData ? mSectionBean.getList().size() : 1;
        } else {
            // Other keys show every entry, and a null list gives no rows.
            contentItemsTotal = mSectionBean.getList() != null ? mSectionBean.getList().size() : 0;
        }
        return contentItemsTotal;
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new ItemChancehomeHeaderHolder(view);
    }

    /**
     * The title is the group's list type, and the header is hidden when that type is empty.
     */
    @Override
    public void onBindHeaderViewHolder(final RecyclerView.ViewHolder holder) {
        if (holder instanceof ItemChancehomeHeaderHolder) {
            ((ItemChancehomeHeaderHolder) holder).getTvCategoryName().setText(mSectionBean.getList_type());
            ((ItemChancehomeHeaderHolder) holder).setVisibility(!TextUtils.isEmpty(mSectionBean.getList_type()));
            // A click on the header opens the group's page through navigation with its list key.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.navigation(mSectionBean.getList_key());
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        return new ItemChancehomeFooterHolder(view);
    }

    @Override
    public void onBindFooterViewHolder(final RecyclerView.ViewHolder holder) {
        // Only "ztread" groups show the footer, because only they have a collapsed count.
        boolean isVisible = "ztread".equals(mSectionBean.getList_key());
        if (holder instanceof ItemChancehomeFooterHolder) {
            ((ItemChancehomeFooterHolder) holder).setVisibility(isVisible);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        // The flag flips before footer() is called, so any row count read during
                        // that call already reflects the new state. With no listener, nothing
                        // toggles.
                        isShrink = !isShrink;
                        itemListener.footer();
                    }
                }
            });
            ((ItemChancehomeFooterHolder) holder).getIvArrow().setImageResource(isShrink ?
                    R.mipmap.ic_expand : R.mipmap.ic_shrink);
        }
    }


    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    public void onBindItemViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final String listKey = mSectionBean.getList_key();
        final ItemHolder itemHolder = (ItemHolder) holder;
        // The placeholder case: a "changyongshuju" group with no data, bound as its single row 0.
        // Clicking the placeholder text navigates to the group.
        if ("changyongshuju".equals(listKey) && !isHasData) {
            itemHolder.tvNoChangyongshujuData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.navigation(mSectionBean.getList_key());
                    }
                }
            });
            itemHolder.tvName.setVisibility(isHasData ? View.VISIBLE : View.GONE);
            itemHolder.tvNoChangyongshujuData.setVisibility(isHasData ? View.GONE : View.VISIBLE);
        } else {
            // The position is fixed when the row is bound, and the entry is looked up from the
            // current list at click time.
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.item(mContext, listKey, mSectionBean.getList().get(position));
                    }
                }
            });
            ChanceHomeBean.ListBeanX.ListBean listBean = mSectionBean.getList().get(position);
            if ("changyongshuju".equals(listKey)) {
                itemHolder.tvName.setText(listBean.getName());

                // The icon is found by name in mipmap as "ic_" plus the entry code, so code "abc"
                // looks for "ic_abc". A result of 0 means no such resource, and the launcher icon
                // is used instead.
                int iconResId = APPUtil.getResID(mContext, "mipmap", String.format("%s%s", "ic_", listBean.getCode()));
                if (iconResId == 0) {
                    iconResId = R.mipmap.ic_launcher;
                }
                Drawable drawable = ContextCompat.getDrawable(mContext, iconResId);
                // setCompoundDrawables draws only drawables that have bounds, so the bounds are
                // set to the drawable's own minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                itemHolder.tvName.setCompoundDrawables(null, drawable, null, null);

                // isHasData is true in this branch, so the name shows and the placeholder hides.
                // This also resets a holder recycled from a placeholder row.
                itemHolder.tvName.setVisibility(isHasData ? View.VISIBLE : View.GONE);
                itemHolder.tvNoChangyongshujuData.setVisibility(isHasData ? View.GONE : View.VISIBLE);
            } else if ("ztread".equals(listKey)) {

                itemHolder.tvTitle.setText(listBean.getTitle());
                itemHolder.tvTime.setText(listBean.getNew_date());
                // The logo loads straight into its ImageView. The background goes through
                // bgTarget, which sets the rounded image as the FrameLayout's background and shows
                // bg_nc while loading.
                Glide.with(mContext).load(listBean.getLogo()).into(itemHolder.ivLogo);
                Glide.with(mContext).load(listBean.getBg_image()).placeholder(R.drawable.bg_nc).
                        crossFade().dontAnimate()
                        .bitmapTransform(new RoundTransformation(mContext))
                        .into(itemHolder.bgTarget);
            } else if ("ad_middle".equals(listKey)) {
                itemHolder.tvAdName.setText(listBean.getAd_name());

                // An important value of "1" gives the toolbar color, and any other value gives
                // color383838.
                itemHolder.tvAdName.setTextColor("1".equals(listBean.getImportant()) ?
                        ContextCompat.getColor(mContext, R.color.toolbar_color) :
                        ContextCompat.getColor(mContext, R.color.color383838));

                itemHolder.tvProminent.setText(listBean.getExtend());
            } else if ("chances".equals(listKey)) {
                itemHolder.tvChanceTitle.setText(listBean.getChance_title());
                itemHolder.tvChanceDigest.setText(listBean.getChance_digest());
                itemHolder.tvCreateTimeDesc.setText(listBean.getCreate_time_desc());
                // Restores this row's expanded or collapsed state before the labels are added.
                itemHolder.setExpand(mPositionsAndStates.get(position));
                itemHolder.stockList(mContext, listBean.getStock_list());
                // Records which row the holder shows, so the posted measure can tell whether the
                // holder was rebound meanwhile.
                itemHolder.boundPosition = position;
                // The line count is read only after the labels are laid out, so a row's first bind
                // posts the measure. Later binds use the cached count straight away.
                if (mPositionAndLines.get(position) == 0) {
                    itemHolder.flowLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            // A recycled holder may show another row by the time this runs.
                            // Skipping here keeps that row's line count from being stored under
                            // this position.
                            if (itemHolder.boundPosition != position) {
                                return;
                            }
                            // A line count of 0 is stored like "not measured", so such a row is
                            // measured again on its next bind.
                            mPositionAndLines.put(position, itemHolder.flowLayout.getLineNum());
                            refreshStock(itemHolder, position);
                        }
                    });
                } else {
                    refreshStock(itemHolder, position);
                }


                // Toggling updates the stored flag first. The holder then reads it, the flow
                // layout is laid out again with the new shrink setting, and the arrow is
                // refreshed.
                itemHolder.llArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPositionsAndStates.put(position, !mPositionsAndStates.get(position));
                        ((ItemHolder) holder).setExpand(mPositionsAndStates.get(position));

                        ((ItemHolder) holder).flowLayout.requestLayout();
                        refreshStock(itemHolder, position);
                    }
                });
            }
        }
    }

    /**
     * The arrow icon follows the expanded flag: expanded shows ic_shrink and collapsed shows
     * ic_expand. Whether the arrow shows at all is decided by the flow layout from the cached line
     * count, which is 0 before the first measure.
     */
    private void refreshStock(ItemHolder itemHolder, int position) {
        itemHolder.ivArrow.setImageResource(mPositionsAndStates.get(position) ? R.mipmap.ic_shrink : R.mipmap.ic_expand);
        boolean isShow = itemHolder.flowLayout.isShowArrow(mPositionAndLines.get(position));
        itemHolder.ivArrow.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * One listener serves header, footer and item clicks. While it is null, clicks do nothing and
     * the footer toggle is skipped.
     */
    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * One holder type serves every list key, so it looks up all view ids. Views missing from the
     * inflated layout are null, and each bind branch touches only its own views.
     */
    private class ItemHolder extends RecyclerView.ViewHolder {
        ImageView ivLogo;
        TextView tvName;
        TextView tvTime;
        TextView tvTitle;
        TextView tvAdName;
        TextView tvNoChangyongshujuData;
        TextView tvCreateTimeDesc;
        TextView tvChanceTitle;
        TextView tvChanceDigest;
        TextView tvProminent;
        FrameLayout ncItemBg;
        FlowLayout flowLayout;
        ImageView ivArrow;
        LinearLayout llArrow;
        int boundPosition;
        /**
         * Created once per holder, so each background load for this holder goes into the same
         * target.
         */
        MySimpleTarget bgTarget;
        /**
         * Holds only the controller built for the last label.
         */
        private ChanceStockLabelController stockLabel;

        ItemHolder(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvAdName = itemView.findViewById(R.id.tv_ad_name);
            tvNoChangyongshujuData = itemView.findViewById(R.id.tv_no_changyongshujuData);
            tvCreateTimeDesc = itemView.findViewById(R.id.tv_create_time_desc);
            tvChanceTitle = itemView.findViewById(R.id.tv_chance_title);
            tvChanceDigest = itemView.findViewById(R.id.tv_chance_digest);
            tvProminent = itemView.findViewById(R.id.tv_prominent);
            ncItemBg = itemView.findViewById(R.id.fl_bg_image);
            flowLayout = itemView.findViewById(R.id.flowLayout);
            ivArrow = itemView.findViewById(R.id.iv_arrow);
            llArrow = itemView.findViewById(R.id.ll_arrow);
            bgTarget = new MySimpleTarget(this);
        }

        /**
         * Labels are rebuilt on every bind, and each gets the FlowLayout's own layout params. A
         * null list leaves the layout empty.
         */
        private void stockList(Context context, List<StockListBean> stock_list) {
            flowLayout.removeAllViews();
            if (stock_list != null) {
                ViewGroup.LayoutParams layoutParams = flowLayout.getLayoutParams();
                for (StockListBean stockListBean : stock_list) {
                    // Each label gets its own controller, whose root view is added to the flow
                    // layout.
                    stockLabel = new ChanceStockLabelController(context);
                    stockLabel.initData(stockListBean, layoutParams);
                    flowLayout.addView(stockLabel.getRootView());
                }
            }
        }

        /**
         * The flag is inverted: an expanded row turns off line shrinking in the flow layout.
         */
        void setExpand(boolean isExpand_Item) {
            flowLayout.setShrinkLine(!isExpand_Item);
        }
    }

    /**
     * Puts the loaded image on the FrameLayout as its background instead of into an ImageView. The
     * placeholder is set when the load starts and the final drawable when it is ready.
     */
    private class MySimpleTarget extends SimpleTarget<GlideDrawable> {
        private ItemHolder itemHolder;

        MySimpleTarget(ItemHolder itemHolder) {
            this.itemHolder = itemHolder;
        }

        @Override
        public void onLoadStarted(Drawable placeholder) {
            itemHolder.ncItemBg.setBackground(placeholder);
        }

        @Override
        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
            itemHolder.ncItemBg.setBackground(resource);
        }
    }
}
