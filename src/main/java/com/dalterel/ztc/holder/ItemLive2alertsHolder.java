/*
 * Holds a list item with a logo and a VerticalTextViewSwitcher, inflated from item_live2alerts.
 * ButterKnife binds the views in the constructor, and bindData then turns a list of TopicBean into
 * the titles the switcher shows. The holder keeps one titleList for its lifetime and refills it on
 * each call.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.InformationTabInItemBean;
import com.dalterel.ztc.widget.VerticalTextViewSwitcher;

import java.util.ArrayList;
import java.util.List;

public class ItemLive2alertsHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.iv_logo)
    ImageView                 ivLogo;
    @Bind(R.id.vt_content)
    VerticalTextViewSwitcher  vtContent;
    /**
     * Reused across bindData calls: it is cleared and refilled rather than replaced, and the same
     * list object is handed to the switcher each time.
     */
    private List<String> titleList = new ArrayList<>();

    public ItemLive2alertsHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_live2alerts, parent, false));
    }

    public ItemLive2alertsHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public ImageView getIvLogo() {
        return ivLogo;
    }

    public VerticalTextViewSwitcher getVTContent() {
        return vtContent;
    }

    /**
     * A null list returns without touching the switcher, which keeps its previous titles. An empty
     * list clears titleList and passes it on empty. Titles are added in list order as returned, so
     * three beans give three entries.
     */
    public void bindData(List<InformationTabInItemBean.TopicBean> topicsBeanList) {
        if (topicsBeanList != null) {
            titleList.clear();
            for (InformationTabInItemBean.TopicBean topicBean : topicsBeanList) {
                titleList.add(topicBean.getTitle());

            }
            // The still time of 4000L is set before the list, so it is in place when the new
            // titles arrive.
            vtContent.setTextStillTime(4000L);
            vtContent.setTextList(titleList);
        }
    }
}
