/*
 * Shows one ListTypeInListItemBean as a row with its time, company abbreviation and activity type
 * text, and opens MeetingDetailActivity when the row is tapped. The inflating constructor
 * delegates to the view constructor. That constructor binds the @Bind fields through ButterKnife
 * before setUpView can touch them.
 */
package com.dalterel.ztc.itemlist.holder;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.MeetingDetailActivity;
import com.dalterel.ztc.itemlist.model.ListTypeInListItemBean;

/**
 * 会议
 */
public class ItemInformationTabListMeetHolder extends BaseViewHolder<ListTypeInListItemBean> {
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_company)
    TextView tvCompany;
    @Bind(R.id.tv_content)
    TextView tvContent;

    public ItemInformationTabListMeetHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false means the parent only supplies layout params. The list attaches the row
        // itself.
        this(inflater.inflate(R.layout.item_information_tab_list_meet, parent, false));
    }

    public ItemInformationTabListMeetHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setUpView(ListTypeInListItemBean listItemBean) {
        tvTime.setText(listItemBean.getCreate_time_desc());
        tvCompany.setText(listItemBean.getSecuAbbr());
        tvContent.setText(listItemBean.getActivity_type_desc());
        // A new listener is set on every bind, replacing the one left by the item this reused row
        // showed before. A tap therefore opens the bean bound last.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bean's activity id and date under the keys "activity_id" and "date".
                mContext.startActivity(new Intent(mContext, MeetingDetailActivity.class)
                        .putExtra("activity_id",listItemBean.getActivity_id())
                        .putExtra("date",listItemBean.getDate()));
            }
        });

    }
}
