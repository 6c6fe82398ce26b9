/*
 * Binds comment entries into RecyclerView rows, each with an avatar, a name, a time, an expandable
 * comment body, a nested list of replies, and reply and vote controls. Rows come in through
 * replace or add. Each row's expand state is kept in a SparseIntArray keyed by adapter position,
 * written by the expand and shrink callbacks and passed back to the ExpandableTextView on every
 * bind. The width of the comment view is measured once by a posted Runnable and reused for later
 * binds. Clicks go out through two optional listeners: DetailCommentLister for reply and vote
 * actions, and CommentCallback for the reply position and plain row taps.
 */
package com.dalterel.ztc.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.DetailCommentBean;
import com.dalterel.ztc.holder.ItemDetailcommentHolder;
import com.dalterel.ztc.holder.ItemDetailcommentPcommentHolder;
import com.dalterel.ztc.inter.DetailCommentLister;
import com.dalterel.ztc.widget.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情页-评论
 */

public class MyCommentAdapter extends RecyclerView.Adapter<ItemDetailcommentHolder> implements ExpandableTextView.OnExpandListener, IAdapter<DetailCommentBean.ListBean> {
    /**
     * getmList hands out this same list, so a caller that changes it must notify the adapter
     * itself.
     */
    private List<DetailCommentBean.ListBean> mList = new ArrayList<>();
    private Context mContext;
    private DetailCommentLister lister;
    private CommentCallback mCallBack;
    /**
     * Positions that were never toggled are absent here, and SparseIntArray.get returns 0 for
     * them.
     */
    private SparseIntArray mPositionsAndStates = new SparseIntArray();//用来控制item中的TextView展开

    public List<DetailCommentBean.ListBean> getmList() {
        return mList;
    }

    @Override
    public void replace(List<DetailCommentBean.ListBean> list) {
        mList.clear();
        // Saved states are cleared because positions now point at new items; add keeps them, since
        // appending leaves existing positions unchanged.
        mPositionsAndStates.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void add(List<DetailCommentBean.ListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ItemDetailcommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The first parent's context is kept and later used for Glide and for the nested reply
        // adapters.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        return new ItemDetailcommentHolder(LayoutInflater.from(mContext), parent);
    }

    /**
     * Stays 0 until the first comment view has been laid out, so the first binds pass a width of 0
     * to updateForRecyclerView.
     */
    private int etvWidth;

    @Override
    public void onBindViewHolder(final ItemDetailcommentHolder holder, int position) {
        if (!TextUtils.isEmpty(mList.get(position).getAvatar()) && BaseApplication.getInstance().isLoadPic()) {    //  如果图片地址不为空并且允许加载图片
            Glide.with(mContext).load(mList.get(position).getAvatar()).dontAnimate().placeholder(R.mipmap.ic_mine_avatar_default).into(holder.getIvAvatar());
        } else {
            // Clearing the pending request on the recycled ImageView stops a late load for an
            // earlier item from replacing the default avatar.
            Glide.clear(holder.getIvAvatar());
            holder.getIvAvatar().setImageResource(R.mipmap.ic_mine_avatar_default);
        }
        holder.getTvVisitorName().setText(mList.get(position).getNick_name());
        holder.getTvTime().setText(mList.get(position).getTime_desc());


        //控制文本扩展或收缩代码//下面三行代码都在解决,ExpandableTextView 必须设置宽度的问题
        if (etvWidth == 0) {
            // The Runnable runs after layout, so getWidth returns the measured width; once
            // etvWidth is nonzero, later binds skip this step.
            holder.getTvComment().post(new Runnable() {
                @Override
                public void run() {
                    if (holder.getTvComment() != null) {
                        etvWidth = holder.getTvComment().getWidth();
                    }
                }
            });
        }
        // onExpand and onShrink read this bind-time position back from the tag to know which entry
        // to update.
        holder.getTvComment().setTag(position);// 记录位置，供展开/收缩回调使用
        holder.getTvComment().setExpandListener(this);
        Integer integer = mPositionsAndStates.get(position);// 取出该位置保存的展开状态
        // For example, a position that was never toggled passes state 0.
        holder.getTvComment().updateForRecyclerView(mList.get(position).getComment(), etvWidth, integer);
        List<DetailCommentBean.ListBean.PcommentInfoBean> pCommentList = mList.get(position).getPcomment_info();
        //根据子评论是否存在来显示和隐藏
        if (pCommentList != null) {
            if (pCommentList.isEmpty()) {
                holder.getRecyclerViewContent().setVisibility(View.GONE);
            } else {
                holder.getRecyclerViewContent().setVisibility(View.VISIBLE);
                // Every bind creates a new LayoutManager and a new PCommentAdapter, which copies
                // the reply list into its own storage.
                holder.getRecyclerViewContent().setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                PCommentAdapter pAdapter = new PCommentAdapter(pCommentList);
                holder.getRecyclerViewContent().setAdapter(pAdapter);
            }
        } else {
            holder.getRecyclerViewContent().setVisibility(View.GONE);
        }

//        回复
        final DetailCommentBean.ListBean bean = mList.get(position);
        holder.getIvComment().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lister != null) {
                    // CommentCallback is only reached when a DetailCommentLister is also set.
                    if (mCallBack != null) {
                        mCallBack.IvComment(holder.getAdapterPosition());
                    }
                    lister.comment(bean);
                }
            }
        });

//        顶
        final int ding = mList.get(position).getDing();
        final int cai = mList.get(position).getCai();
        holder.getTvLikeCount().setText(String.valueOf(ding));
        holder.getTvAgainstCount().setText(String.valueOf(cai));
        holder.getIcLike().setTag(mList.get(position).getComment_id());
        holder.getIcLike().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null) {
                    lister.callBack(ding, holder, "ding");
                }
            }
        });
//        踩
        holder.getIcAgainst().setTag(mList.get(position).getComment_id());
        holder.getIcAgainst().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lister != null) {
                    lister.callBack(cai, holder, "cai");
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.itemView();
                }
            }
        });
    }


    //下面两个方法实现 ExpandableTextView.OnExpandListener 接口
    @Override
    public void onExpand(ExpandableTextView view) {
        Object obj = view.getTag();
        // Only Integer tags are recorded, and the state is read from the view after it has
        // toggled.
        if (obj != null && obj instanceof Integer) {
            mPositionsAndStates.put((int) obj, view.getExpandState());
        }
    }

    @Override
    public void onShrink(ExpandableTextView view) {
        Object obj = view.getTag();
        if (obj != null && obj instanceof Integer) {
            mPositionsAndStates.put((int) obj, view.getExpandState());
        }
    }


    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * 一级评论下面的二级列表的适配器
     */
    private class PCommentAdapter extends RecyclerView.Adapter<ItemDetailcommentPcommentHolder> {
        /**
         * mPList is initialised before this body runs, because Java runs field initialisers before
         * the constructor body whatever their order in the source.
         */
        PCommentAdapter(List<DetailCommentBean.ListBean.PcommentInfoBean> pcommentInfo) {
            mPList.addAll(pcommentInfo);
        }

        private List<DetailCommentBean.ListBean.PcommentInfoBean> mPList = new ArrayList<>();

        @Override
        public ItemDetailcommentPcommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemDetailcommentPcommentHolder(LayoutInflater.from(mContext), parent);
        }

        @Override
        public void onBindViewHolder(ItemDetailcommentPcommentHolder holder, int position) {
            // The reply2 string is formatted with the reply author's nick name and used as the
            // prefix of the row text.
            String replyName = mContext.getString(R.string.reply2, mPList.get(position).getNick_name());
            String comment = mPList.get(position).getComment();
            String allContent = String.format("%s%s", replyName, comment);
            SpannableStringBuilder ssb = new SpannableStringBuilder(allContent);
            // The span runs from the end of the prefix to the end of the text, so only the comment
            // is black; for example, a prefix of 6 chars and a comment of 10 chars give span 6 to
            // 16.
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorBlack)), replyName.length(), allContent.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.getTvPComment().setText(ssb);
            // This view is hidden on every bind, so recycled holders never show it.
            holder.getTvFanxie().setVisibility(View.GONE);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallBack != null) {
                        mCallBack.itemView();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mPList.size();
        }
    }

    public void setDetailListener(DetailCommentLister lister) {
        this.lister = lister;
    }

    public void setCallBack(CommentCallback callBack) {
        mCallBack = callBack;
    }

    /**
     * IvComment receives the position at click time, not at bind time.
     */
    public interface CommentCallback {
        void IvComment(int position);

        void itemView();
    }
}
