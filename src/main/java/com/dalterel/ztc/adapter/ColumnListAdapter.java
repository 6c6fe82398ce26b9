/*
 * Binds column entries to rows that show an avatar, a name, a subtitle, a follow button and the
 * title of the column's latest article. isAllColumn picks the subtitle: the column's introduction
 * for the all-columns views, otherwise the latest article's time text. Tapping the row opens the
 * column's author list, and tapping the article title opens the article's detail page. Tapping the
 * follow button sends the column id and its current follow tag to AttentionUtils under the
 * interface id set by setInterfaceId. The last id and tag sent are kept so that onRestart can
 * repeat that request.
 */
package com.dalterel.ztc.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.AuthorListNewActivity;
import com.dalterel.ztc.activity.InformationDetailActivity;
import com.dalterel.ztc.bean.ColumnBean;
import com.dalterel.ztc.holder.ItemColumnHolder;
import com.dalterel.ztc.manager.AttentionUtils;
import com.dalterel.ztc.util.Constant;

/**
 * 专栏列表或全部列表
 */
@SuppressLint("SetTextI18n")
public class ColumnListAdapter extends MyBaseAdapter<ColumnBean.ListBean, ItemColumnHolder> {
    /**
     * When true, the subtitle shows the introduction instead of the latest article's time.
     */
    private boolean isAllColumn;
    /**
     * Passed to AttentionUtils with every follow request; it stays 0 until setInterfaceId is
     * called.
     */
    private int mInterfaceId;
    /**
     * This field and followType hold the column id and tag of the last follow request for
     * onRestart; both are null until the first tap.
     */
    private String create_user;
    private String followType;

    /**
     * @param isAllColumn 是否是全部专栏，针对“全部专栏”和“我的专栏   全部”
     */
    public void isAllColumn(boolean isAllColumn) {
        this.isAllColumn = isAllColumn;
    }

    @Override
    public ItemColumnHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        return new ItemColumnHolder(LayoutInflater.from(mContext), parent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindMyViewHolder(final ItemColumnHolder holder, int position) {
        final ColumnBean.ListBean listBean = mList.get(position);
        // The avatar loads only when a URL is present and pictures are enabled; otherwise any
        // pending load is cleared, so a recycled row does not later receive an earlier item's
        // image, and the default avatar is shown.
        if (!TextUtils.isEmpty(listBean.getAvatar()) && BaseApplication.getInstance().isLoadPic())
            Glide.with(mContext).load(listBean.getAvatar()).placeholder(R.mipmap.ic_mine_avatar_default)
                    .into(holder.getIvAuthorAvatar());
        else {
            Glide.clear(holder.getIvAuthorAvatar());
            holder.getIvAuthorAvatar().setImageResource(R.mipmap.ic_mine_avatar_default);
        }
        holder.getTvAuthorName().setText(listBean.getColumn_name());
        holder.getTvIntroduce().setText(isAllColumn ? listBean.getIntroduce() : (listBean.getArticle() != null ? listBean.getArticle().getCreate_time_desc() : ""));
        holder.itemView.setTag(listBean.getColumn_id());
        // The follow tag is stored on the button and read back, so the click handler sends the tag
        // this row was last bound with.
        holder.getTvAttentionStatus().setVisibility(View.VISIBLE);
        holder.getTvAttentionStatus().setTag(listBean.getFollow());
        String tag = (String) holder.getTvAttentionStatus().getTag();
        // Only a tag equal to Constant.Attention.atten counts as followed; any other value, null
        // included, gets the unfollowed colours and text.
        boolean isAttention = Constant.Attention.atten.equals(tag);
        holder.getTvAttentionStatus().setTextColor(ContextCompat.getColor(mContext, isAttention ? R.color.colorGray : R.color.colorBlack));
        holder.getTvAttentionStatus().setBackgroundResource(isAttention ? R.drawable.bg_atten : R.drawable.bg_disatten);
        holder.getTvAttentionStatus().setText(isAttention ? mContext.getString(R.string.attentioned) : mContext.getString(R.string.attention));
        holder.getTvAttentionStatus().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tag = (String) holder.getTvAttentionStatus().getTag();
                attention(listBean.getColumn_id(), tag);
            }
        });
        //点击article_title跳转到指定详情页
        holder.getTvArticleTitle().setVisibility(listBean.getArticle() == null ? View.GONE : View.VISIBLE);
        // The title text is set only when an article exists; otherwise the title view was hidden
        // just above.
        if (listBean.getArticle() != null) {
            holder.getTvArticleTitle().setText(listBean.getArticle().getTitle());
        }
        holder.getTvArticleTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(
                        new Intent(mContext, InformationDetailActivity.class)
                                .putExtra("article_url", listBean.getArticle().getAppcontent_url()));
            }
        });

        // A row tap passes the column id under the "create_user" extra.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(
                        new Intent(mContext, AuthorListNewActivity.class)
                                .putExtra("create_user", listBean.getColumn_id()));
            }
        });
    }

    public void setInterfaceId(int mInterfaceId) {
        this.mInterfaceId = mInterfaceId;
    }

    /**
     * Stores the column id and tag before sending, so onRestart can resend the same request.
     */
    private void attention(String create_user, String tag) {
        this.create_user = create_user;
        this.followType = tag;
        AttentionUtils.getInstance().onRestart(mInterfaceId).execute(mContext, create_user, tag);
    }

    /**
     * Repeats the most recent follow request with the stored values; before any tap these values
     * are null.
     */
    public void onRestart() {
        attention(create_user, followType);
    }
}
