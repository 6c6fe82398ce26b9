/*
 * Row holder for information_tab_item5 that also fills itself from an InformationListTypeBean.
 * setUpView(bean, pos) runs the BaseViewHolder handling first and then sizes the row by its
 * position. setUpView(bean) puts the bean's image, special name and time description into the
 * bound views. mContext, used for resources and Glide, comes from BaseViewHolder.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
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
import com.dalterel.ztc.itemlist.holder.BaseViewHolder;
import com.dalterel.ztc.itemlist.model.InformationListTypeBean;

public class InformationTabItem5Holder extends BaseViewHolder<InformationListTypeBean> {
    @Bind(R.id.iv_img)
    ImageView ivImg;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.tv_time)
    TextView tvTime;

    public InformationTabItem5Holder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.information_tab_item5, parent, false));
    }

    public InformationTabItem5Holder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void setUpView(InformationListTypeBean informationListTypeBean, int pos) {
        super.setUpView(informationListTypeBean, pos);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (null != layoutParams) {
            // Row 0 takes its height from dip_250dp and every other row from dip_130dp. For
            // example, pos 0 uses dip_250dp and pos 3 uses dip_130dp. getDimension returns pixels
            // as a float, which the cast truncates to int. When itemView has no layout params yet,
            // the height set by the layout stays unchanged.
            layoutParams.height = (int) mContext.getResources().getDimension((0 == pos) ? R.dimen.dip_250dp : R.dimen.dip_130dp);
        }
    }

    @Override
    public void setUpView(InformationListTypeBean listBean) {
        // When the application's isLoadPic flag is true, Glide loads wap_image into ivImg and
        // shows ic_topiclist_defalut until the load completes. Otherwise no request is made and
        // the fixed ic_topic_defalut resource is shown.
        if (BaseApplication.getInstance().isLoadPic()) {
            Glide.with(mContext)
                    .load(listBean.getWap_image())
                    .placeholder(R.mipmap.ic_topiclist_defalut)
                    .into(ivImg);
        } else {
            ivImg.setImageResource(R.mipmap.ic_topic_defalut);
        }
        // Both text views are set on every call, whichever image branch ran.
        content.setText(listBean.getSpecial_name());
        tvTime.setText(listBean.getCreate_time_desc());
    }

    public ImageView getIvImg() {
        return ivImg;
    }

    public TextView getContent() {
        return content;
    }

    public TextView getTvTime() {
        return tvTime;
    }
}
