/*
 * Row type for the ProxyType.QYBD list. Binding fills a security label, a shareholder line, a
 * three-part coloured change line and a release time, and loads the organisation logo with Glide.
 * The colour of the change depends on whether the change type is increase. Rows are spaced with a
 * 5dp top gap, and a click opens ChangesInEquityActivity.
 */
package com.dalterel.ztc.chance.proxy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.chance.holder.ItemChanceQybdHolder;
import com.dalterel.ztc.chance.ui.ChangesInEquityActivity;
import com.dalterel.ztc.chance.ui.HKDataCenterActivity;
import com.dalterel.ztc.util.SpannableStringUtil;

class QYBDType extends ProxyAbsType<ChanceStockBean.ListBean, ItemChanceQybdHolder> {
    @Override
    public String getType() {
        return "gonggao";
    }

    @Override
    public ItemChanceQybdHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ItemChanceQybdHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindHolder(ItemChanceQybdHolder holder, ChanceStockBean.ListBean bean, int position) {
        String secuAbbrCode = mContext.getString(R.string.secuInfo_placeholder, bean.getSecuAbbr(), bean.getSecuCode());
        holder.getTvSecuAbbrCode().setText(secuAbbrCode);
        String orgName = mContext.getString(R.string.PlaceholdersColon, mContext.getString(R.string.Shareholder), bean.getOrgName());
        holder.getTvShareholder().setText(orgName);
        // The change label is formatted with an empty value, so the first segment holds only the
        // label part. The position text then gets two trailing spaces, so X becomes "X  ", before
        // the hold sum follows as the third segment.
        String leftValue = mContext.getString(R.string.PlaceholdersColon, mContext.getString(R.string.change), "");
        String rightValue_1 = String.format("%s%s", bean.getPosCharacter(), "  ");
        String rightValue_2 = bean.getChangeHoldSum();
        // Only the exact string increase counts; any other value, including null, picks the other
        // colour.
        boolean equals = "increase".equals(bean.getChangeType());
        SpannableString content = getContent(equals, leftValue, rightValue_1, rightValue_2);
        holder.getTvChange().setText(content);
        holder.getTvTime().setText(bean.getReleaseTime());

        Glide.with(mContext).load(bean.getOrgLogo()).into(holder.getIvCompanyLogo());
    }

    /**
     * Created lazily on first use and then reused for every later bind of this instance.
     */
    private SpannableStringUtil.Builder builder;

    private SpannableString getContent(boolean equals, String leftText, String content_1, String content_2) {
        if (builder == null) {
            builder = new SpannableStringUtil.Builder();
        }
        int rightColor = equals ? R.color.toolbar_color : R.color.colorBlue;
        // The colours line up with the three strings: the label and the hold sum use color383838,
        // and the middle segment uses toolbar_color for an increase and colorBlue otherwise.
        int[] color = {R.color.color383838, rightColor, R.color.color383838};
        return builder.setTextColor(color).setString(leftText, content_1, content_2).build(mContext).getSpannableString();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int dip5 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, displayMetrics);
        int position = parent.getChildAdapterPosition(view);
        // Position 0 has no top gap and every later row has 5dp, with no side or bottom offset.
        outRect.set(0, position == 0 ? 0 : dip5, 0, 0);
    }

    @Override
    public void onItemClick(Context context, ChanceStockBean.ListBean bean) {
        Intent intent = new Intent(mContext, ChangesInEquityActivity.class);
        intent.putExtra("secucode", bean.getSecuCode());
        intent.putExtra("titleName", HKDataCenterActivity.getTitleName());
        mContext.startActivity(intent);
    }

}
