/*
 * Shows a list of information articles, each row with its title, digest, author names and creation
 * time; tapping a row opens InformationDetailActivity with the article's app content URL as
 * "article_url". The adapter keeps its own list, which clear, replace and add change before
 * redrawing every row. The context is not passed in: it is taken from the first parent seen in
 * onCreateViewHolder, and binding and the click handler rely on it being set by then.
 */
package com.dalterel.ztc.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.InformationDetailActivity;
import com.dalterel.ztc.holder.SearchItemInformationHolder;
import com.dalterel.ztc.itemlist.model.AuthorBean;
import com.dalterel.ztc.itemlist.model.InformationListTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯列表
 */
public class InformationAdapter extends RecyclerView.Adapter<SearchItemInformationHolder> implements IAdapter<InformationListTypeBean> {

    private Context mContext;
    private List<InformationListTypeBean> mList = new ArrayList<>();

    @Override
    public SearchItemInformationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captured only once. RecyclerView always creates a holder before binding it, so mContext
        // is set before onBindViewHolder uses it.
        if (mContext == null)
            mContext = parent.getContext();
        return new SearchItemInformationHolder(LayoutInflater.from(mContext).inflate(R.layout.search_item_information, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchItemInformationHolder viewHolder, int position) {
        final InformationListTypeBean listBean = mList.get(position);
        viewHolder.getTvTitle().setText(listBean.getTitle());
        viewHolder.getTvTitleDesc().setText(listBean.getDigest());
        // Author names are joined with no separator, so authors "A" and "B" give "AB". A null
        // author list leaves the empty string.
        String author = "";
        if (listBean.getAuthor() != null) {
            for (AuthorBean bean : listBean.getAuthor()) {
                author += bean.getAuthor();
            }
        }
        // The format arguments go in order: author text first, then the time description.
        viewHolder.getTvArticleTimeAuthor().setText(mContext.getString(R.string
                .articleTimeAuthorDesc, author, listBean.getCreate_time_desc()));
        // The click handler captures listBean at bind time. A rebind replaces the listener, so a
        // tap always opens the row's current item.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, InformationDetailActivity
                        .class).putExtra("article_url", listBean.getAppcontent_url
                        ()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void replace(List<InformationListTypeBean> list) {
        // Copies the given items into the adapter's own list. A null list makes addAll throw
        // NullPointerException.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void add(List<InformationListTypeBean> list) {
        // Appends to the end, but notifyDataSetChanged redraws every row, not only the new range.
        mList.addAll(list);
        notifyDataSetChanged();
    }

}
