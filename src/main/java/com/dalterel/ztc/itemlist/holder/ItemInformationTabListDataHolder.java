/*
 * Renders one card of the data list: a name and a logo found by resource name. Tapping the card
 * opens HKDataCenterActivity with the item's code and name. The view constructor binds the fields
 * itself, and the other constructor inflates the data layout first.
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

import com.dalterel.ztc.R;
import com.dalterel.ztc.chance.ui.HKDataCenterActivity;
import com.dalterel.ztc.itemlist.model.ListTypeInListItemBean;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.IntentConstant;

/**
 * 数据中心
 */
public class ItemInformationTabListDataHolder extends BaseViewHolder<ListTypeInListItemBean> {
    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.tv_itemName)
    TextView tvItemName;


    public ItemInformationTabListDataHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_information_tab_list_data, parent, false));
    }

    public ItemInformationTabListDataHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void setUpView(final ListTypeInListItemBean listBean) {
        tvItemName.setText(listBean.getName());
        // The logo is resolved by name from the code, so code "hk" looks up mipmap "ic_hk".
        int logoResourceID = APPUtil.getResID(mContext, "mipmap", String.format("%s%s", "ic_", listBean.getCode()));
        ivLogo.setImageResource(logoResourceID);
        // Reset on every bind so a recycled card passes its current code and name.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HKDataCenterActivity.class);
                intent.putExtra(IntentConstant.CODE, listBean.getCode());
                intent.putExtra("titleName", listBean.getName());
                mContext.startActivity(intent);
            }
        });
    }
}
