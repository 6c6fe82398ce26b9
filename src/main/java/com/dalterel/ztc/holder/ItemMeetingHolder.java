/*
 * Fills one meeting row of a RecyclerView from a MeetingBean.ListBean: status badge, follow icon,
 * security name with optional code, activity date, type icon, and a tag-decorated type
 * description, plus a click that opens MeetingDetailActivity. setUpView(listBean) sets all of
 * these. The three-argument overload stores a SparseArray of prebuilt spans, passes listBean and
 * position to the base class, then writes the type text itself. Once mSparseArray is set, the
 * one-argument method stops writing that text. A per-holder MeetingHolderActivityTypeManager
 * builds the tag spans.
 */
package com.dalterel.ztc.holder;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.MeetingDetailActivity;
import com.dalterel.ztc.bean.MeetingBean;
import com.dalterel.ztc.bean.Tag;
import com.dalterel.ztc.itemlist.holder.BaseViewHolder;
import com.dalterel.ztc.manager.MeetingHolderActivityTypeManager;
import com.dalterel.ztc.widget.MeetingAbbrCodeTextView;
import com.dalterel.ztc.widget.loadview.LoaderImageView;
import com.dalterel.ztc.widget.loadview.LoaderTextView;

import java.util.List;

public class ItemMeetingHolder extends BaseViewHolder<MeetingBean.ListBean> {
    @Bind(R.id.iv_activity_status)
    ImageView ivActivityStatus;
    @Bind(R.id.tv_SecuAbbrCode)
    MeetingAbbrCodeTextView tvSecuAbbrCode;
    @Bind(R.id.iv_attention_status)
    ImageView ivAttentionStatus;
    @Bind(R.id.iv_time)
    LoaderImageView mIvTime;
    @Bind(R.id.tv_time)
    LoaderTextView tvTime;
    @Bind(R.id.iv_activity_type)
    ImageView ivActivityType;
    @Bind(R.id.tv_activity_type)
    LoaderTextView tvActivityType;
    @Bind(R.id.tv_push_time_desc)
    TextView tvPushTime;
    @Bind(R.id.tv_remind_word)
    TextView tvRemindWord;
    @Bind(R.id.ll_meeting_msg)
    LinearLayout llMeetingMsg;
    @Bind(R.id.section1)
    View mainContentView;

    /**
     * Reused on every bind. Each use here calls init with the row's view, description and tags
     * before reading getStringBuilder.
     */
    private MeetingHolderActivityTypeManager manager;
    private SparseArray<SpannableString> mSparseArray;

    public ItemMeetingHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_meeting, parent, false));
    }

    public ItemMeetingHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        // mContext is read right after super(view), so the base class must have made it available
        // by this point.
        manager = new MeetingHolderActivityTypeManager(mContext);
    }

    public MeetingAbbrCodeTextView getTvSecuAbbrCode() {
        return tvSecuAbbrCode;
    }

    public ImageView getIvAttentionStatus() {
        return ivAttentionStatus;
    }

    public LoaderTextView getTvTime() {
        return tvTime;
    }

    public View getMainContentView() {
        return mainContentView;
    }

    public TextView getTvPushTime() {
        return tvPushTime;
    }

    public TextView getTvRemindWord() {
        return tvRemindWord;
    }
    public LinearLayout getLlMeetingMsg() {
        return llMeetingMsg;
    }

    @Override
    public void setUpView(final MeetingBean.ListBean listBean) {
        // Badge choice: 1 is new, 2 to 4 are update, 5 is cancel and 6 is expired. Any other value
        // leaves drawable null, which clears the image, yet the view stays visible unless the
        // status is 0. A status of 7, for example, shows an empty badge.
        int activityStatus = listBean.getActivity_status();
        Drawable drawable = null;
        switch (activityStatus) {
            case 1:
                drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_meeting_new);
                break;
            case 2:
            case 3:
            case 4:
                drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_meeting_update);
                break;
            case 5:
                drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_meeting_cancel);
                break;
            case 6:
                drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_meeting_expired);
                break;
            default:
                break;
        }
        ivActivityStatus.setImageDrawable(drawable);
        ivActivityStatus.setVisibility(activityStatus == 0 ? View.GONE : View.VISIBLE);

        String followType = listBean.getFollow_type();
        // Only "0" hides the icon. "1" shows the attention image, and any other value, null
        // included, shows the cancelled-attention image.
        getIvAttentionStatus().setVisibility("0".equals(followType) ? View.GONE : View.VISIBLE);
        if ("1".equals(followType)) {
            getIvAttentionStatus().setImageResource(R.mipmap.ic_meeting_attention);
        } else {
            getIvAttentionStatus().setImageResource(R.mipmap.ic_meeting_attention_cancel);
        }
        // The raw follow_type string is kept as the view's tag, so anything reading the tag later
        // sees the value this row was bound with.
        getIvAttentionStatus().setTag(followType);


        // With no code, the plain abbreviation is shown. Otherwise getSecuCode combines the name
        // and code and styles them.
        if (TextUtils.isEmpty(listBean.getSecuCode())) {
            getTvSecuAbbrCode().setText(listBean.getSecuAbbr());
        } else {
            SpannableString seAbbrCode = getSecuCode(listBean.getSecuAbbr(), listBean.getSecuCode());
            getTvSecuAbbrCode().setText(seAbbrCode);
        }

        String time = listBean.getActivity_date_desc();
        // Statuses 3 and 4 get the date with the extra highlighted part from getContent. All other
        // statuses show the plain date.
        if (activityStatus == 3 || activityStatus == 4) {
            getTvTime().setText(getContent(time));
        } else {
            getTvTime().setText(time);
        }


        this.mIvTime.setImageResource(R.mipmap.ic_remind_expire);
        // dontAnimate stops Glide's cross-fade, so a recycled row switches straight to its new
        // type icon.
        Glide.with(mContext).load(listBean.getActivity_type_icon()).dontAnimate().into(ivActivityType);
        if(mSparseArray==null) {
            List<Tag> tags = listBean.getTags();
            if (tags != null && !tags.isEmpty()) {
                manager.init(tvActivityType, listBean.getActivity_type_desc(), tags);
                SpannableString span = manager.getStringBuilder();
                tvActivityType.setText(span);
            } else {
                tvActivityType.setText(listBean.getActivity_type_desc());
            }
        }
        // A new listener is set on each bind, so a recycled row opens the bean it now shows.
        // listKey comes from the base class and is sent as the "date" extra.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, MeetingDetailActivity.class)
                        .putExtra("detailContent", listBean)
                        .putExtra("date",listKey));
            }
        });
    }

    public void setUpView(final MeetingBean.ListBean listBean, int position, SparseArray<SpannableString> sparseArray) {
        mSparseArray = sparseArray;
        // mSparseArray is assigned before the base call, so any one-argument setUpView reached
        // from it skips the type text that is written just below.
        super.setUpView(listBean, position);

        List<Tag> tags = listBean.getTags();

        if (tags != null && !tags.isEmpty()) {
            // A span stored for this position is reused. Otherwise the manager builds one from
            // this row's description and tags.
            SpannableString span = sparseArray.get(position);
            if (span == null) {
                manager.init(tvActivityType, listBean.getActivity_type_desc(), tags);
                span = manager.getStringBuilder();
            }

            tvActivityType.setText(span);
        } else {
            tvActivityType.setText(listBean.getActivity_type_desc());
        }
    }

    /**
     * Formats value and "new" through the TwoPlaceholders string and styles two ranges, assuming
     * the formatted text starts with value. For value "10:00" (length 5), the first style covers 0
     * to 5 and the second covers 5 to the end.
     */
    private SpannableString getContent(String value) {
        String text = mContext.getString(R.string.TwoPlaceholders, value, "new");
        SpannableString span = new SpannableString(text);
        span.setSpan(new TextAppearanceSpan(mContext, R.style.meeting_content_style_383838), 0, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new TextAppearanceSpan(mContext, R.style.meeting_content_style_ffbe33), value.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Uses the same split as getContent: the first name.length() characters get the 17sp style and
     * the rest of the formatted text gets the regular one. For name "ABC", the ranges are 0 to 3
     * and 3 to the end.
     */
    private SpannableString getSecuCode(String name, String code) {
        String text = mContext.getString(R.string.secuInfo_placeholder, name, code);
        SpannableString span = new SpannableString(text);
        span.setSpan(new TextAppearanceSpan(mContext, R.style.meeting_content_style_383838_17sp), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new TextAppearanceSpan(mContext, R.style.meeting_content_style_383838), name.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
