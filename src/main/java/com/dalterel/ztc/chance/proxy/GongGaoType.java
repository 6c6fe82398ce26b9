package com.dalterel.ztc.chance.proxy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KPostActivity;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.chance.holder.ItemChancePostHolder;
import com.dalterel.ztc.chance.ui.ChancePostActivity;
import com.dalterel.ztc.chance.ui.HKDataCenterActivity;
import com.dalterel.ztc.util.color.ColorUtil;

class GongGaoType extends ProxyAbsType<ChanceStockBean.ListBean, ItemChancePostHolder> {

    @Override
    public String getType() {
        return "gonggao";
    }

    @Override
    public ItemChancePostHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemChancePostHolder holder = new ItemChancePostHolder(LayoutInflater.from(parent.getContext()), parent);
        return holder;
    }

    @Override
    public void onBindHolder(ItemChancePostHolder holder, ChanceStockBean.ListBean entity, int position) {
        holder.getTvContent().setText(entity.getInfoTitle());


        // The string resource's placeholders are filled with the abbreviation and then the code,
        // in that order.
        String seCuAbbrCode = mContext.getString(R.string.secuInfo_placeholder, entity.getSecuAbbr(), entity.getSecuCode());
        holder.getTvSecuAbbrCode().setText(seCuAbbrCode);

        holder.getTvTime().setText(entity.getReleaseTime());


        // The abbreviation-and-code line is tinted from the entry's change value.
        ColorUtil.with(mContext).load(entity.getChange_l(), holder.getTvSecuAbbrCode());

        //如果logo为空，就显示abbr简称和stockCode
        if (TextUtils.isEmpty(entity.getOrgLogo())) {
            // The image view is hidden and the abbreviation and code text is shown in its place,
            // so the row is never blank.
            holder.getIvCompanyLogo().setVisibility(View.GONE);
            holder.getLlSecuAbbr().setVisibility(View.VISIBLE);
            holder.getTvSecuAbbr().setText(entity.getSecuAbbr());
            holder.getTvSecuCode().setText(entity.getSecuCode());
        } else {
            holder.getIvCompanyLogo().setVisibility(View.VISIBLE);
            holder.getLlSecuAbbr().setVisibility(View.GONE);
            // Glide loads the logo URL asynchronously into the image view.
            Glide.with(mContext).load(entity.getOrgLogo()).into(holder.getIvCompanyLogo());
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // 5dp is converted to pixels with the inherited displayMetrics, for example 10 px at a
        // density of 2.0.
        int dp5 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, displayMetrics);
        int position = parent.getChildAdapterPosition(view);
        // Only a top gap is set: position 0 gets 0, and every later row, e.g. position 3, gets dp5
        // above it.
        outRect.set(0, position == 0 ? 0 : dp5, 0, 0);
    }

    @Override
    public void onItemClick(Context context, ChanceStockBean.ListBean entity) {
        // This digest uses the SecuCodePlaceholders resource, which differs from the one used for
        // the row text.
        String digest = mContext.getString(R.string.SecuCodePlaceholders, entity.getSecuAbbr(), entity.getSecuCode());
        // The intent is built with mContext but started with the passed context.
        Intent intent2active = new Intent(mContext, KPostActivity.class).
                putExtra("InfoTitle", entity.getInfoTitle()).
                putExtra("digest", digest).
                putExtra("FileUrl", entity.getFileUrl()).
                putExtra("InfoPublDate", entity.getReleaseTime());

        context.startActivity(intent2active);

    }

    @Override
    public void onRealTimeItemClick(Context context, ChanceStockBean.ListBean listBean) {
        // callBack must be set before a tap arrives, since it is called without a null check, and
        // it gets the entry before the activity starts.
        callBack.callback(listBean);
        context.startActivity(new Intent(context, ChancePostActivity.class).putExtra("secucode", listBean.getSecuCode()).putExtra("titleName", HKDataCenterActivity.getTitleName())
        );
    }

    @Override
    public void onCacheItemClick(Context context, ChanceStockBean.ListBean listBean) {
        // Cached-item taps behave exactly like real-time taps.
        callBack.callback(listBean);
        context.startActivity(new Intent(context, ChancePostActivity.class).putExtra("secucode", listBean.getSecuCode()).putExtra("titleName", HKDataCenterActivity.getTitleName())
        );
    }
}
