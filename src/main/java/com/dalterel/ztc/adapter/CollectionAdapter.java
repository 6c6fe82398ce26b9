/*
 * Shows collected articles in a RecyclerView and adds a selection mode for removing several at
 * once. The isOpen flag decides what a tap does: when it is off, a tap goes to the click listener
 * and a long press goes to the long-click listener; when it is on, a tap flips the item's select
 * flag, and every row shows a selection icon. The backing list is filled by replace or add and
 * shrunk by delete, batchDelete or clear, and each of these notifies the RecyclerView. Callers
 * read the items and their select flags through getList.
 */
package com.dalterel.ztc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.holder.CollectArticleItemHolder;
import com.dalterel.ztc.inter.InformationClickListener;
import com.dalterel.ztc.itemlist.model.AuthorBean;
import com.dalterel.ztc.itemlist.model.InformationListTypeBean;

import java.util.ArrayList;
import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter<CollectArticleItemHolder>
        implements IAdapter<InformationListTypeBean> {
    /**
     * Receives the tapped item when selection mode is off; while it is null, taps outside
     * selection mode do nothing.
     */
    private InformationClickListener<InformationListTypeBean> listener;
    private LongClickListener longclickListener;
    /**
     * Taken from the first parent seen in onCreateViewHolder, so setItem depends on a holder
     * having been created first.
     */
    private Context mContext;
    private ArrayList<InformationListTypeBean> mList = new ArrayList<>();
    private boolean isOpen = false;

    @Override
    public CollectArticleItemHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        return new CollectArticleItemHolder(LayoutInflater.from(mContext).inflate(R.layout.collect_article_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final CollectArticleItemHolder holder, final int position) {
        // The listeners capture this bean rather than the position, so a click acts on the item
        // this row was bound to.
        final InformationListTypeBean listBean = mList.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOpen) {
                    listBean.setSelect(!listBean.isSelect());
                    // Uses the holder's current adapter position so that only this row is rebound
                    // and its select icon swaps.
                    notifyItemChanged(holder.getAdapterPosition());
                } else
                    if (listener != null) {
                    listener.onclick(listBean);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!isOpen) {
                    if (longclickListener != null)
                        longclickListener.longItem(listBean);
                }
                // Returning true consumes the long press in both modes, so no plain click fires
                // after it, even in selection mode.
                return true;
            }
        });
        setItem(holder, listBean);
    }

    private void setItem(CollectArticleItemHolder holder, InformationListTypeBean listBean) {
        holder.getTvTitle().setText(listBean.getTitle());
        // Author names are joined with no separator; a null author list leaves the text empty.
        String author="";
        if (listBean.getAuthor() != null)
            for (AuthorBean bean : listBean.getAuthor()) {
                author+=bean.getAuthor();
            }
        holder.getTvArticleTimeAuthor().setText(mContext.getString(R.string.articleTimeAuthorDesc, listBean.getCreate_time_desc(),author));
        // The image is loaded only when the app-wide picture setting allows it; otherwise the
        // default icon is set directly.
        if (BaseApplication.getInstance().isLoadPic()) {
            Glide.with(mContext).load(listBean.getImage()).placeholder(R.mipmap.ic_default).into(holder.getIvTitleImage());
        } else {
            holder.getIvTitleImage().setImageResource(R.mipmap.ic_default);
        }
        // The selection icon is visible only in selection mode, and its image follows the item's
        // select flag.
        holder.getIvSelect().setVisibility(isOpen ? View.VISIBLE : View.GONE);
        holder.getIvSelect().setImageResource(listBean.isSelect() ? R.mipmap.ic_selected_single_big : R.mipmap.ic_select_single_big);
    }

    public void setOnClickListener(InformationClickListener<InformationListTypeBean> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void replace(List<InformationListTypeBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void add(List<InformationListTypeBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();

    }

    /**
     * Removes each given collect_id in turn, then redraws the whole list once at the end.
     */
    public void batchDelete(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            deleteData(list.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Scans the list for items whose collect_id equals the given one, removes each match and
     * reports its position.
     */
    private void deleteData(String collect_id) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getCollect_id().equals(collect_id)) {
                mList.remove(mList.get(i));
                notifyItemRemoved(i);
            }
        }
    }

    public void delete(String collect_id) {
        deleteData(collect_id);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Changing the mode rebinds every row, so the selection icons appear or disappear together.
     */
    public void setOpen(boolean open) {
        isOpen = open;
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so changes made through it skip the notify calls.
     */
    public ArrayList<InformationListTypeBean> getList() {
        return mList;
    }

    public interface LongClickListener {
        void longItem(InformationListTypeBean listBean);
    }

    public void setOnLongClickListener(LongClickListener longclickListener) {
        this.longclickListener = longclickListener;
    }

}
