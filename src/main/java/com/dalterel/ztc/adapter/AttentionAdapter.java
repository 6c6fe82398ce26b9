/*
 * A RecyclerView adapter for a list of followed authors, built on MyBaseAdapter, which supplies
 * mList, mContext and clickListener. Each bound row shows the avatar through Glide, the author
 * name, the latest article's title and time when there is an article, and a column mark for
 * "zhuanlan" authors. It also shows a follow button styled by the follow status. In open mode the
 * button is swapped for a selection icon and a row tap toggles the row's selection; otherwise a
 * row tap goes to clickListener and a button tap goes to AttentionListener. changeState and
 * batchDelete remove rows after an unfollow or a batch delete.
 */
package com.dalterel.ztc.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.AttentionBean;
import com.dalterel.ztc.fragment.MineFragment;
import com.dalterel.ztc.holder.ItemAttentionHolder;
import com.dalterel.ztc.util.Constant;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AttentionAdapter extends MyBaseAdapter<AttentionBean.ListBean, ItemAttentionHolder> {
    /**
     * When true, rows are in selection mode: the follow button is hidden, the select icon is shown
     * and row taps toggle selection; setOpen rebinds every row.
     */
    private boolean isOpen = false;
    private AttentionListener attentionListener;

    @Override
    public ItemAttentionHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        return new ItemAttentionHolder(LayoutInflater.from(mContext), parent);
    }

    @Override
    public void onBindMyViewHolder(final ItemAttentionHolder holder, int position) {
        final AttentionBean.ListBean listBean = mList.get(position);
        // Glide loads only when there is a URL and picture loading is enabled; otherwise
        // Glide.clear cancels any pending load so a recycled view cannot later show an earlier
        // row's avatar.
        if (!TextUtils.isEmpty(listBean.getAvatar()) && BaseApplication.getInstance().isLoadPic()) {
            Glide.with(mContext).load(listBean.getAvatar()).placeholder(R.mipmap
                    .ic_mine_avatar_default).dontAnimate().into(holder.getIvAvatar());
        } else {
            Glide.clear(holder.getIvAvatar());
            holder.getIvAvatar().setImageResource(R.mipmap.ic_mine_avatar_default);
        }
        holder.getTvName().setText(listBean.getAuthor());

        // Title and time both come from the article; when it is null they are hidden below so a
        // recycled view shows no earlier row's text.
        if (listBean.getArticle() != null) {
            holder.getTvTimeDesc().setText(listBean.getArticle().getCreate_time_desc());
            holder.getTvTitle().setText(listBean.getArticle().getTitle());
        }
        holder.getTvTitle().setVisibility((listBean.getArticle() != null) ? View.VISIBLE : View.GONE);
        holder.getTvTimeDesc().setVisibility((listBean.getArticle() != null) ? View.VISIBLE : View.GONE);
        holder.getTvColumnMarked().setVisibility(("zhuanlan".equals(listBean
                .getAuthor_type())) ? View.VISIBLE : View.GONE);
        // The follow value is stored in the tag and read back; only a value equal to
        // Constant.Attention.atten counts as followed and gives gray text, bg_atten and the cancel
        // label, while any other value, null included, gives black text, bg_disatten and the
        // follow label.
        holder.getTvAttentionStatus().setTag(listBean.getFollow());
        String tag = (String) holder.getTvAttentionStatus().getTag();
        boolean isAttention = Constant.Attention.atten.equals(tag);
        holder.getTvAttentionStatus().setTextColor(ContextCompat.getColor(mContext, isAttention ? R.color
                .colorGray : R.color.colorBlack));
        holder.getTvAttentionStatus().setBackgroundResource(isAttention ? R.drawable.bg_atten : R.drawable
                .bg_disatten);
        holder.getTvAttentionStatus().setText(isAttention ? mContext.getString(R.string.attention_cancel) : mContext
                .getString(R
                .string.attention));
        // The listener receives the author's create_user, the current follow value and the status
        // TextView itself.
        holder.getTvAttentionStatus().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (attentionListener != null) {
                    attentionListener.attention(listBean.getCreate_user(), listBean.getFollow(), holder
                            .getTvAttentionStatus());
                }
            }
        });


        // The follow button and the select icon are never shown together; isOpen picks one.
        holder.getTvAttentionStatus().setVisibility(isOpen ? View.GONE : View.VISIBLE);
        holder.getIvSelect().setVisibility(isOpen ? View.VISIBLE : View.GONE);
        holder.getIvSelect().setImageResource(listBean.isSelect() ? R.mipmap.ic_selected_single : R.mipmap
                .ic_select_single);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A row that has been removed but not yet laid out reports NO_POSITION, and
                // returning here keeps -1 from indexing mList.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                if (isOpen) {
                    // Flips the flag and rebinds only this row, which redraws its select icon.
                    listBean.setSelect(!listBean.isSelect());
                    notifyItemChanged(holder.getAdapterPosition());
                } else if (clickListener != null && mList.get(holder.getAdapterPosition()) != null) {
                    clickListener.item(mList.get(holder.getAdapterPosition()));
                }
            }
        });


    }


    /**
     * Removes matching rows only when follow equals Constant.Attention.disatten, and posts
     * MineFragment.DataChange for each removal; with any other follow value nothing is removed,
     * but every row is still rebound.
     */
    public void changeState(String create_user, String follow) {
        for (int i = 0; i < mList.size(); i++) {
            //取消关注的处理
            if (mList.get(i).getCreate_user().equals(create_user) && Constant.Attention.disatten.equals(follow)) {
                mList.remove(i);
                EventBus.getDefault().post(new MineFragment.DataChange());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Each id in the list is a follow_id and is removed through deleteData; the full refresh
     * afterwards rebinds the rows that are left.
     */
    public void batchDelete(List<Integer> integerList) {
        for (int i = 0; i < integerList.size(); i++) {
            deleteData(integerList.get(i));
        }
        notifyDataSetChanged();
    }

    private void deleteData(Integer follow_id) {
        for (int i = 0; i < mList.size(); i++) {
            // Compares the row's follow_id with the unboxed id and reports the removal at the
            // index where it was found.
            if (mList.get(i).getFollow_id() == follow_id.intValue()) {
                mList.remove(mList.get(i));
                notifyItemRemoved(i);
            }
        }
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
        notifyDataSetChanged();
    }

    /**
     * Receives taps on the follow button of a row.
     */
    public interface AttentionListener {
        void attention(String create_user, String follow, TextView tvAttention);
    }

    /**
     * Sets the follow-button listener; with null, button taps do nothing.
     */
    public void setAttentionStatus(AttentionListener listener) {
        this.attentionListener = listener;
    }

}
