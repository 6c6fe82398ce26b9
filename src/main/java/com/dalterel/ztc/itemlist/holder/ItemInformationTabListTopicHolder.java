/*
 * Shows a topic bean as a picture and a title, and opens InformationDetailActivity with the bean's
 * article URL on tap. Whether the picture is fetched from the network is decided per bind by an
 * app-wide flag read from BaseApplication. The view fields are bound in the view constructor,
 * which the inflating constructor calls.
 */
package com.dalterel.ztc.itemlist.holder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.InformationDetailActivity;
import com.dalterel.ztc.itemlist.model.ListTypeInListItemBean;

public class ItemInformationTabListTopicHolder extends BaseViewHolder<ListTypeInListItemBean> {
    @Bind(R.id.iv_topic_image)
    ImageView ivTopicImage;
    @Bind(R.id.tv_topics_content)
    TextView tvTopicsContent;
    public ItemInformationTabListTopicHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_information_tab_list_topic, parent, false));
    }
    public ItemInformationTabListTopicHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void setUpView(final ListTypeInListItemBean topicBean) {
        // When isLoadPic is true, Glide loads getImage() and shows the placeholder until it
        // arrives. Otherwise only the placeholder is set, so no image request is made. Either
        // branch replaces whatever picture the previous item put in this reused view.
        if (BaseApplication.getInstance().isLoadPic()) {
            Glide.with(mContext).load(topicBean.getImage())
                    .placeholder(R.mipmap.ic_topic_item_pic)
                    .into(ivTopicImage);
        } else {
            ivTopicImage.setImageResource(R.mipmap.ic_topic_item_pic);
        }

        tvTopicsContent.setText(topicBean.getTitle());
        // The listener captures the final topicBean, so each tap uses the bean from the latest
        // bind.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL goes under the extra key "article_url".
                mContext.startActivity(new Intent(mContext, InformationDetailActivity.class).putExtra("article_url", topicBean.getAppcontent_url()));
            }
        });
    }
}
