/*
 * Shows an InformationListTypeBean as a logo beside a VerticalTextViewSwitcher that cycles through
 * the titles of the bean's content list. setUpView passes the list to bindData, which copies the
 * titles into a reused list and hands it to the switcher. It then shows or hides the switcher and
 * sets its click listener. A tap on any title posts a MainActivity.Jump event on the default
 * EventBus instead of starting a screen itself.
 */
package com.dalterel.ztc.itemlist.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.MainActivity;
import com.dalterel.ztc.itemlist.model.InformationListTypeBean;
import com.dalterel.ztc.itemlist.model.ListTypeInListItemBean;
import com.dalterel.ztc.widget.VerticalTextViewSwitcher;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ItemLive2alertsHolder extends BaseViewHolder<InformationListTypeBean> {
    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.vt_content)
    VerticalTextViewSwitcher vtContent;
    /**
     * One list instance lives as long as the holder. bindData clears and refills it, then hands
     * the same instance to the switcher on every bind.
     */
    private List<String> titleList = new ArrayList<>();

    public ItemLive2alertsHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_live2alerts, parent, false));
    }

    public ItemLive2alertsHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public ImageView getIvLogo() {
        return ivLogo;
    }

    public VerticalTextViewSwitcher getVTContent() {
        return vtContent;
    }


    /**
     * Copies titles in list order; two beans give a two-entry title list. A null list leaves
     * titleList and the switcher untouched, but setUpView never passes null.
     */
    public void bindData(List<ListTypeInListItemBean> list) {
        if (list!=null) {
            titleList.clear();
            for (ListTypeInListItemBean topicBean : list) {
                titleList.add(topicBean.getTitle());
            }
            // The still time is set before the text list on each call.
            vtContent.setTextStillTime(4000L);
            vtContent.setTextList(titleList);
        }
    }

    @Override
    public void setUpView(InformationListTypeBean listBean) {
        List<ListTypeInListItemBean> topicBeanList = listBean.getContent_list();
        // Null content binds as an empty list and hides the switcher, so a reused row drops the
        // titles of the item it last showed.
        bindData(topicBeanList != null ? topicBeanList : new ArrayList<ListTypeInListItemBean>());
        // The switcher is VISIBLE only for a non-empty list. Null and empty both give GONE.
        getVTContent().setVisibility(topicBeanList != null && !topicBeanList.isEmpty() ? View.VISIBLE : View.GONE);
        // With an empty list the listener from an earlier item stays set, but the switcher is GONE
        // so it cannot be tapped.
        if (topicBeanList!=null&&!topicBeanList.isEmpty()) {
            getVTContent().setOnItemClickListener(new VerticalTextViewSwitcher.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The position is ignored: every title posts the same Jump(1,2).
                    EventBus.getDefault().post(new MainActivity.Jump(1,2));
                }
            });
        }
    }
}
