/*
 * Shows one category of a list as a collapsible section. It has a header with the category key, up
 * to eight item rows while collapsed, and a footer button that switches between collapsed and
 * expanded. setData must be called before any row is bound, since the row total and all bound text
 * come from the stored bean. Toggling flips isShrink and asks the shared
 * SectionedRecyclerViewAdapter to redraw everything, so getContentItemsTotal and the footer icon
 * are worked out again on the next bind. Each item row shows an abbreviation, a code and a remark,
 * with an optional remark color taken from the data.
 */
package com.dalterel.ztc.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.TZBWBean;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.widget.section.SectionedRecyclerViewAdapter;
import com.dalterel.ztc.widget.section.StatelessSection;

public class LogCompanySection extends StatelessSection {
    /**
     * Number of entries in the bound list, cached by setData; it drives the row total and whether
     * the footer button is visible.
     */
    private int count;
    private TZBWBean.DataBeanX.DataBean mData;
    /**
     * Rows shown while collapsed; the footer's expand button appears only when count exceeds this.
     */
    private int shrinkNumber = 8;
    /**
     * Starts collapsed; flipped by a tap on the footer button or on any item row.
     */
    private boolean isShrink = true;
    private Activity activity;
    /**
     * Shared adapter that is fully refreshed after each toggle, because this section's row total
     * changes with the state.
     */
    private SectionedRecyclerViewAdapter adapter;

    public LogCompanySection(Activity activity, SectionedRecyclerViewAdapter adapter) {
        // Layouts for header, footer and item rows, in that order.
        super(R.layout.item_tzbw_header, R.layout.item_tzbw_footer, R.layout.item_tzbw);
        this.activity = activity;
        this.adapter = adapter;
    }

    public void setData(TZBWBean.DataBeanX.DataBean data) {
        this.mData = data;
        // The count is read once here, so a list changed afterwards without another setData call
        // leaves count out of step with it.
        count = mData.getList().size();
    }

    @Override
    public int getContentItemsTotal() {
        // An empty list gives no rows and eight or fewer entries are all shown. Otherwise the
        // collapsed state shows eight rows, and the expanded state rounds an odd count up by one
        // blank padding row. For example, 11 entries give 12 rows and 10 entries give 10.
        return count == 0 ? 0 : count <= shrinkNumber ? count : (isShrink ? shrinkNumber : count + count % 2);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new TZBWHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        return new TZBWHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new TZBWHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        if (holder instanceof TZBWHolder) {
            ((TZBWHolder) holder).getCategoryName().setText(mData.getList_key());
        }
    }

    @Override
    public void onBindFooterViewHolder(final RecyclerView.ViewHolder holder) {
        final TZBWHolder footerHolder = (TZBWHolder) holder;
        // The button shows only when collapsing hides something: it is hidden for 8 entries and
        // shown for 9.
        footerHolder.getExpandView().setVisibility(count > shrinkNumber ? View.VISIBLE : View.GONE);
        ((TZBWHolder) holder).getExpandView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShrink = !isShrink;
                adapter.notifyDataSetChanged();
            }
        });
        // The icon names the state a tap switches to: the expand icon while collapsed, the shrink
        // icon while expanded.
        footerHolder.getExpandView().setImageResource((isShrink ? R.mipmap.ic_expand : R.mipmap.ic_shrink));

    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TZBWHolder) {
            // A position at or beyond count is the padding row from getContentItemsTotal(), and its
            // views are hidden.
            if (position < count) {
                ((TZBWHolder) holder).getmSecuAbbr().setVisibility(View.VISIBLE);
                ((TZBWHolder) holder).getmSecuCode().setVisibility(View.VISIBLE);
                ((TZBWHolder) holder).getmReMark().setVisibility(View.VISIBLE);
                final TZBWBean.DataBeanX.DataBean.ListBean listBean = mData.getList().get(position);
                ((TZBWHolder) holder).getmSecuAbbr().setText(listBean.getSecuAbbr());
                ((TZBWHolder) holder).getmSecuCode().setText(listBean.getSecuCode());
                ((TZBWHolder) holder).getmReMark().setText(listBean.getRemark());
                // The color string goes through Color.parseColor, which throws
                // IllegalArgumentException for a format it does not recognise.
                if (!TextUtils.isEmpty(listBean.getRemark_color())) {
                    int color = Color.parseColor(listBean.getRemark_color());
                    // The same color tints the remark text and the stroke of its rectangular
                    // background.
                    Drawable drawable = APPUtil.getStrokeRectDrawable(activity, color);
                    ((TZBWHolder) holder).getmReMark().setTextColor(color);
                    ((TZBWHolder) holder).getmReMark().setBackground(drawable);
                }
                ((TZBWHolder) holder).mItemViewView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Copies the abbreviation followed directly by the code, with no separator
                        // between them.
                        String copyValue = String.format("%s%s", listBean.getSecuAbbr(), listBean.getSecuCode());
                        APPUtil.copyToClipboard(copyValue, activity);
                        // Returning true consumes the long press, so no click follows it.
                        return true;
                    }
                });
            } else {
                ((TZBWHolder) holder).getmSecuAbbr().setVisibility(View.INVISIBLE);
                ((TZBWHolder) holder).getmSecuCode().setVisibility(View.INVISIBLE);
                ((TZBWHolder) holder).getmReMark().setVisibility(View.INVISIBLE);
                ((TZBWHolder) holder).mItemViewView.setOnLongClickListener(null);
            }
            ((TZBWHolder) holder).mItemViewView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on any item row, padding rows included, toggles the section the same
                    // way the footer button does.
                    isShrink = !isShrink;
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * One holder class serves the header, footer and item layouts. Views absent from a given
     * layout come back null from findViewById and are not touched for that row type.
     */
    private class TZBWHolder extends RecyclerView.ViewHolder {
        TextView mCategoryName;
        LinearLayout mHeaderView;
        TextView mSecuAbbr;
        TextView mSecuCode;
        TextView mReMark;
        ImageView mExpandView;
        LinearLayout mFooterView;
        LinearLayout mItemViewView;

        TZBWHolder(View itemView) {
            super(itemView);
            mCategoryName = (TextView) itemView.findViewById(R.id.tv_categoryName);
            mHeaderView = (LinearLayout) itemView.findViewById(R.id.ll_header);
            mSecuAbbr = (TextView) itemView.findViewById(R.id.tv_SecuAbbr);
            mSecuCode = (TextView) itemView.findViewById(R.id.tv_SecuCode);
            mReMark = (TextView) itemView.findViewById(R.id.tv_remark);
            mExpandView = (ImageView) itemView.findViewById(R.id.iv_footer);
            mFooterView = (LinearLayout) itemView.findViewById(R.id.ll_footView);
            mItemViewView = (LinearLayout) itemView.findViewById(R.id.ll_item);
        }

        TextView getCategoryName() {
            return mCategoryName;
        }

        ImageView getExpandView() {
            return mExpandView;
        }

        TextView getmSecuAbbr() {
            return mSecuAbbr;
        }

        TextView getmSecuCode() {
            return mSecuCode;
        }

        TextView getmReMark() {
            return mReMark;
        }

    }
}
