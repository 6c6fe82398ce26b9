/*
 * Renders a section with a header and exactly one row, which holds a horizontal RecyclerView of
 * the section bean's grid entries as image cards. The header shows list_type, and its more button
 * opens GaiNianActivity. Each card shows a name and a colored total change over an optional Glide
 * image, and opens GaiNianDetailActivity with the entry's image URL, concept_cate_id and name. The
 * inner adapter reads mSectionBean directly, so after setData, a rebind of the row calls
 * notifyDataSetChanged to show the new grid.
 */
package com.dalterel.ztc.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.GaiNianActivity;
import com.dalterel.ztc.activity.GaiNianDetailActivity;
import com.dalterel.ztc.bean.HKNewBean;
import com.dalterel.ztc.holder.HkItemGainianNewItemHolder;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.color.ColorUtil;
import com.dalterel.ztc.widget.GrainHeaderLinearLayout;
import com.dalterel.ztc.widget.section.StatelessSection;

public class HKNew2ContactsSection extends StatelessSection {

    private Activity mActivity;

    private HKNewBean.ListBeanX mSectionBean;
    /**
     * Holds the most recently created inner adapter. It stores no data of its own and reads
     * mSectionBean whenever it binds.
     */
    private ItemAdapter adapter;

    public HKNew2ContactsSection(Activity activity) {
        super(R.layout.hk_header_hotplate, R.layout.hk_item_gainian_new);
        this.mActivity = activity;
    }

    public void setData(HKNewBean.ListBeanX sectionBean) {
        this.mSectionBean = sectionBean;
    }

    @Override
    public int getContentItemsTotal() {
        // There is always one row, even for a null or empty grid, in which case the row is an
        // empty strip.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).getGrain().setIndicatorNameTextView(mSectionBean.getList_type());
            ((HeaderViewHolder) holder).getGrain().setOnMoreListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mSectionBean is read at click time, so the title follows the latest setData.
                    mActivity.startActivity(new Intent(mActivity, GaiNianActivity.class).putExtra("titleName", mSectionBean.getList_type()));
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The inner adapter, layout manager and decoration are set up only on the first bind of each row holder.
        // Adding the decoration again on each bind would stack the offsets.
        if (((ItemViewHolder) holder).recyclerView.getAdapter() == null) {
            ((ItemViewHolder) holder).recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
            adapter = new ItemAdapter();
            ((ItemViewHolder) holder).recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each card gets 5dp on its left, and the last card also gets 5dp on its
                    // right. With three cards, positions 0 and 1 get (5,0,0,0) and position 2 gets
                    // (5,0,5,0).
                    final int dip5 = (int) parent.getContext().getResources().getDimension(R.dimen.dip_5dp);
                    if (parent.getChildAdapterPosition(view) == parent.getLayoutManager().getItemCount() - 1)
                        outRect.set(dip5, 0, dip5, 0);
                    else
                        outRect.set(dip5, 0, 0, 0);
                }
            });
            ((ItemViewHolder) holder).recyclerView.setAdapter(adapter);
        } else {
            ((ItemViewHolder) holder).recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Found once at construction. A null adapter on it marks a holder whose inner list is not
         * yet set up.
         */
        private RecyclerView recyclerView;

        ItemViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
        }
    }


    private class ItemAdapter extends RecyclerView.Adapter {


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HkItemGainianNewItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hk_item_gainian_new_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof HkItemGainianNewItemHolder) {
                bindGainian((HkItemGainianNewItemHolder) holder, position);
            }
        }

        private void bindGainian(HkItemGainianNewItemHolder holder, int position) {
            // The grid is read from mSectionBean at bind time, so a rebind after setData shows the
            // new entries.
            final HKNewBean.ListBeanX.GridBean gridBean = mSectionBean.getGrid().get(position);
            holder.getTvGainianName().setText(gridBean.getCategory_name());
            holder.getTvGainianChange().setText(gridBean.getTotalChange());
            // The percent sign is stripped before the value goes to ColorUtil. For example,
            // "-1.20%" is passed as "-1.20".
            ColorUtil.with(mActivity).load(gridBean.getTotalChange().replace("%", ""), holder.getTvGainianChange());
            // With an image, setBackgroundResource(0) removes the gray left by an earlier bind
            // without an image. Without one, loading a null model through Glide cancels any
            // earlier request for this view and clears it, and the card turns gray.
            if (BaseApplication.getInstance().isLoadPic() && !TextUtils.isEmpty(gridBean.getImageurl())) {
                holder.itemView.setBackgroundResource(0);
                Glide.with(mActivity).load(gridBean.getImageurl()).into(holder.getIvBg());
            } else {
                Glide.with(mActivity).load((String) null).into(holder.getIvBg());
                holder.itemView.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorGray));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.startActivity(new Intent(mActivity, GaiNianDetailActivity.class)
                            .putExtra(Constant.BACK_IMAGE_URL, gridBean.getImageurl())
                            .putExtra(Constant.CONCEPT_CATE_ID, gridBean.getConcept_cate_id())
                            .putExtra("titleName", gridBean.getCategory_name()));
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null grid yields an empty strip.
            return mSectionBean.getGrid() != null ? mSectionBean.getGrid().size() : 0;
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        GrainHeaderLinearLayout grain;

        HeaderViewHolder(View itemView) {
            super(itemView);

            grain = (GrainHeaderLinearLayout) itemView.findViewById(R.id.grain_flag);
        }

        public GrainHeaderLinearLayout getGrain() {
            return grain;
        }
    }
}
