/*
 * Shows an InformationListTypeBean as a Luyan row. The row has a logo, a security abbreviation, a
 * title, a stage label on a colored background, a creation time text, and a calendar block.
 * APPUtil splits the bean's start time into the calendar's year, day and hour texts. The stage
 * value picks the label text, and separately picks the calendar background and the color shared by
 * the label background and day text. No click listener is set here. View fields are bound in the
 * view constructor, which the inflating constructor calls.
 */
package com.dalterel.ztc.itemlist.holder;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.R;
import com.dalterel.ztc.itemlist.model.InformationListTypeBean;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.widget.CircleImageView;

/**
 * 路演
 */
public class ItemLuyanHolder extends BaseViewHolder<InformationListTypeBean> {
    @Bind(R.id.ll_calendar)
    LinearLayout llCalendar;
    @Bind(R.id.tv_time_year)
    TextView tvTimeYear;
    @Bind(R.id.tv_time_day)
    TextView tvTimeDay;
    @Bind(R.id.tv_time_Hourly)
    TextView tvTimeHourly;
    @Bind(R.id.iv_logo)
    CircleImageView ivLogo;
    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_time)
    TextView tvTime;

    public ItemLuyanHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_luyan, parent, false));
    }

    public ItemLuyanHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setUpView(InformationListTypeBean listBean) {
            // Glide loads the logo URL with no placeholder.
            Glide.with(mContext).load(listBean.getLogo()).into(ivLogo);
            tvSecuAbbr.setText(listBean.getSecuAbbr());
            tvContent.setText(listBean.getTitle());
            String stage;
            // Stage is compared as a string with the literal first, so a null stage does not
            // throw. "1" and "2" get the stage1 and stage2 texts; any other value, e.g. "3" or
            // null, gets stage3.
            if ("1".equals(listBean.getStage())) {
                stage = mContext.getString(R.string.stage1);
            } else if ("2".equals(listBean.getStage())) {
                stage = mContext.getString(R.string.stage2);
            } else {
                stage = mContext.getString(R.string.stage3);
            }

            tvStatus.setText(stage);
            tvTime.setText(listBean.getCreate_time_desc());

            // stage "2" uses the playback calendar style, all others the live style
            Drawable bgDrawable;

            // Both branches set the status background and the day color on every bind. A reused
            // row therefore never keeps the style of the item it showed before.
            if ("2".equals(listBean.getStage())) {
                bgDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_calendar_playback);
                int color = ContextCompat.getColor(mContext, R.color.coloredcf86);
                // The one resolved color is used for the status background and the day text, so
                // the two always match.
                tvStatus.setBackground(APPUtil.getSolidRectDrawable(mContext, color));
                tvTimeDay.setTextColor(color);
            } else {
                bgDrawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_calendar_live);
                int color = ContextCompat.getColor(mContext, R.color.color2989cc);
                tvStatus.setBackground(APPUtil.getSolidRectDrawable(mContext, color));
                tvTimeDay.setTextColor(color);

            }

            llCalendar.setBackground(bgDrawable);
            // The year, day and hour texts each come from one APPUtil call on the same start time
            // string.
            String startTime = listBean.getStart_time();
            tvTimeYear.setText(APPUtil.getYears(startTime));
            tvTimeDay.setText(APPUtil.getDay(startTime));
            tvTimeHourly.setText(APPUtil.getHourly(startTime));
    }
}
