/*
 * Renders one article column as a section, with a header row for the column name and then one row
 * per content item. Each row shows a title, the time and authors, an image and a divider. The
 * header and item layouts go to the StatelessSection superclass. setData must supply the column
 * before rows are bound, and the item count comes from its content list. Tapping a row opens
 * InformationDetailActivity with that article's URL.
 */
package com.dalterel.ztc.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.InformationDetailActivity;
import com.dalterel.ztc.bean.TopicsBean;
import com.dalterel.ztc.itemlist.holder.InformationTabItemHolder;
import com.dalterel.ztc.widget.section.StatelessSection;

public class TopicContactsSection extends StatelessSection {

    private Activity mActivity;
    private TopicsBean.DataBean.SpecialColumnListBean columnListBean;

    public TopicContactsSection(Activity activity) {
        // The header layout comes first and the item layout second.
        super(R.layout.item_topic_header, R.layout.information_tab_item);
        this.mActivity = activity;
    }

    /**
     * Only stores the column and sends no change notice, so the caller must trigger the redraw.
     */
    public void setData(TopicsBean.DataBean.SpecialColumnListBean columnListBean){
        this.columnListBean = columnListBean;
    }

    @Override
    public int getContentItemsTotal() {
        // Zero when no column has been set or it has no content list, so no item rows are bound in
        // that case.
        return columnListBean != null && columnListBean.getContent_list() != null ? columnListBean.getContent_list().size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).getTitle().setText(columnListBean.getColumn_name());
        }
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new InformationTabItemHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        InformationTabItemHolder holder1 = (InformationTabItemHolder) holder;
        // The position is used directly as an index into this column's content list.
        final TopicsBean.DataBean.SpecialColumnListBean.ContentListBean listBean = columnListBean.getContent_list().get(position);
        holder1.getTvTitle().setText(listBean.getTitle());

        // Author names are joined with no separator: authors "A" and "B" give "AB", and a null
        // author list gives an empty string.
        String author = "";
        if(listBean.getAuthor() != null) {
            for(TopicsBean.DataBean.SpecialColumnListBean.ContentListBean.AuthorBean authorBean : listBean.getAuthor()) {
                author += authorBean.getAuthor();
            }
        }

        // The format string gets the time description first and the joined authors second.
        holder1.getTvArticleAuthor().setText(mActivity.getString(R.string.articleTimeAuthorDesc, listBean.getCreate_time_desc(), author));

        // Images are loaded only when the application's picture setting allows it; otherwise the
        // default image is shown, and it also stands in while a load is running.
        if(BaseApplication.getInstance().isLoadPic())
            Glide.with(mActivity).load(listBean.getImage()).placeholder(R.mipmap.ic_default).into(holder1.getIvTitleImage());
        else
            holder1.getIvTitleImage().setImageResource(R.mipmap.ic_default);

        // Hides the divider under the last row only: with 3 items, the row at position 2 has no
        // divider.
        holder1.getUnderline().setVisibility(position == columnListBean.getContent_list().size() -1 ? View.GONE : View.VISIBLE);

        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listBean is final, so the click opens the article that was bound to this row.
                mActivity.startActivity(new Intent(mActivity, InformationDetailActivity.class)
                        .putExtra("article_url", listBean.getAppcontent_url()));
            }
        });
    }

    /**
     * Holds the header's tv_title view, which receives the column name.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        TextView mTitle;

        HeaderViewHolder(View itemView) {
            super(itemView);
            mTitle = (TextView)itemView.findViewById(R.id.tv_title);
        }

        TextView getTitle() {
            return mTitle;
        }
    }
}
