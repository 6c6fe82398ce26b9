/*
 * Shows one meeting: logo, security code and abbreviation, time, tags, place, a list of name/value
 * rows, a follow toggle and a share button. initData reads the date key and meeting id from the
 * intent, then either renders a MeetingBean.ListBean passed in the intent or fetches one from the
 * activitydetail endpoint; both paths end in setData, which fills every view and builds the row
 * list. A tap on the follow icon checks calendar permission, then sends the current state through
 * AttentionStatusUtil, posts an AttentionStatusEvent on EventBus and redraws the icon. The icon's
 * tag carries the current follow_type between calls.
 */
package com.dalterel.ztc.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dalterel.ztc.R;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.AttentionActionBean;
import com.dalterel.ztc.bean.MeetingBean;
import com.dalterel.ztc.bean.MeetingDetailBean;
import com.dalterel.ztc.bean.Tag;
import com.dalterel.ztc.controller.MeetingDetailShareController;
import com.dalterel.ztc.controller.ShareController;
import com.dalterel.ztc.event.AttentionStatusEvent;
import com.dalterel.ztc.holder.ItemMeetingdetailHolder;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.AttentionStatusUtil;
import com.dalterel.ztc.util.MyURLSpan;
import com.dalterel.ztc.util.SpannableStringUtil;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.util.permission.AndPermission;
import com.dalterel.ztc.util.permission.Rationale;
import com.dalterel.ztc.util.permission.RationaleListener;
import com.dalterel.ztc.widget.ExpandableTextView;
import com.dalterel.ztc.widget.LoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 会议详情页
 */
public class MeetingDetailActivity extends BaseLayoutActivity {

    /**
     * Request code passed to AndPermission when checkCalendarPermission asks for calendar access.
     */
    private static final int REQUEST_CODE_PERMISSION_CALENDAR = 17;
    /**
     * Intent extra key for a serialized MeetingBean.ListBean; when it is present the screen
     * renders from it and makes no detail request.
     */
    public static final String detailContent = "detailContent";
    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.tv_SecuCode)
    TextView tvSecuCode;
    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_tags)
    TextView tvTags;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.iv_attention_status)
    ImageView mIvAttentionStatus;
    /**
     * Starts as the ACTIVITY_ID extra and is replaced in setData by the bean's own id; both the
     * detail request and the follow toggle send it.
     */
    private String activity_id;
    private ShareController shareController;
    /**
     * Rows shown by MeetingDetailAdapter, assigned in setData before the adapter is created.
     */
    private List<MeetingDetailBean.ListBean> list_data;
    private LoadingDialog loadingDialog;

    public static final String ACTIVITY_ID = "activity_id";

    private SpannableStringUtil stringUtil;
    /**
     * The last bean rendered; it is attached to each AttentionStatusEvent so listeners receive the
     * whole meeting.
     */
    private MeetingBean.ListBean mListBean;
    /**
     * Vertical scrolling is turned off, so the row list never scrolls itself;
     * MeetingDetailItemDecoration also reads this manager's item count to find the last row.
     */
    private LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
        @Override
        public boolean canScrollVertically() {
            return false;
        }
    };

    private AttentionStatusUtil attentionUtil;
    /**
     * Intent extra key for listKey, which is only passed back inside AttentionStatusEvent.
     */
    public static final String DATE = "date";
    private String listKey;
    private MeetingDetailShareController meetingDetailShareController;
    /**
     * Width of the name column in ems; it starts at 3 and setData raises it to the longest row
     * name, so names "Host" and "Organizer" give 9.
     */
    private int minEms = 3;

    @Override

    protected int setLayout() {
        return R.layout.activity_meetingdetail;
    }

    @Override
    protected void initData() {
        listKey = getIntent().getStringExtra(DATE);
        activity_id = getIntent().getStringExtra(ACTIVITY_ID);
        loadingDialog = new LoadingDialog(mActivity);
        meetingDetailShareController = new MeetingDetailShareController(mActivity);

        // A present extra is cast straight to MeetingBean.ListBean, so callers must put exactly
        // that type under detailContent.
        Serializable serializable = getIntent().getSerializableExtra(detailContent);
        if (serializable != null) {
            MeetingBean.ListBean listBean = (MeetingBean.ListBean) serializable;
            setData(listBean);
        } else {
            getRequest();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity in getRequest, so their callbacks do not
        // touch views after ButterKnife.unbind has nulled them.
        OkHttpUtils.getInstance().cancelTag(this);
        ButterKnife.unbind(this);
    }

    /**
     * 发送网络请求
     */
    private void getRequest() {
        String access_token_New = ACache.get(this).getAsString("access_token_New");
        //发送网络请求
        Api.get("/discovery/activitydetail.html")
                .addParams("activity_id", activity_id)
                .addParams("access_token", access_token_New)
                .tag(this);

        // The dialog is shown before the call and dismissed in both callbacks, so an error or an
        // empty response also closes it.
        loadingDialog.show();
        Api.getInstance().execute(new JsonCallBack<MeetingBean.ListBean>(true) {
            @Override
            public void onError(String error) {
                ToastUtils.showToast(mActivity, error);
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(MeetingBean.ListBean data) {
                loadingDialog.dismiss();
                // A null body only closes the dialog and leaves the views as the layout set them,
                // with no message.
                if (data != null) {
                    setData(data);
                }
            }
        });
    }

    /**
     * Does nothing for a null bean. Otherwise it stores the bean, fills every header view, builds
     * the row list and hands the bean to the share controller.
     */
    private void setData(MeetingBean.ListBean listBean) {
        if (listBean != null) {
            mListBean = listBean;
            // The share icon is added only once data exists, because sharing draws from the bean
            // given to meetingDetailShareController at the end of this method.
            myToolBar.setNavigationRightIcon(R.mipmap.ic_share_big).setNavigationRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareImg();
                }
            });
            // Adopting the bean's id means a bean passed through the intent supplies the id that
            // the follow toggle sends.
            activity_id = listBean.getActivity_id();
            attentionUtil = AttentionStatusUtil.getInstance(mActivity).build();
            String follow_type = listBean.getFollow_type();
            setAttentionType(follow_type);
            mIvAttentionStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkSubmit();
                }
            });
            // Loading into a SimpleTarget instead of into ivLogo directly lets the image view
            // become visible only when a drawable arrives; a failed load leaves its visibility
            // unchanged.
            Glide.with(mActivity).load(listBean.getLogo()).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                    if (resource != null) {
                        ivLogo.setImageDrawable(resource);
                        ivLogo.setVisibility(View.VISIBLE);
                    }
                }
            });
            tvSecuCode.setText(listBean.getSecuCode());
            tvSecuCode.setVisibility(TextUtils.isEmpty(listBean.getSecuCode()) ? View.GONE : View.VISIBLE);
            tvSecuAbbr.setText(listBean.getSecuAbbr());
            // Status 3 or 4 styles the time with getContent, and status 2 or 4 styles the place;
            // so 4 styles both, and any other status shows both as plain text.
            int activity_status = listBean.getActivity_status();
            if (activity_status == 3 || activity_status == 4) {
                tvTime.setText(getContent(listBean.getCreate_time_desc()));
            } else {
                tvTime.setText(listBean.getCreate_time_desc());
            }

            // The type description and tags are joined with " | ", so type "Forum" with tags A and
            // B gives "Forum | A B"; with no tags only the type is shown.
            String tagString = Util.getTagString(listBean.getTags());
            if (!TextUtils.isEmpty(tagString)) {
                tagString = String.format("%s%s%s", listBean.getActivity_type_desc(), " | ", tagString);
            } else {
                tagString = listBean.getActivity_type_desc();
            }
            tvTags.setText(tagString);
            tvTags.setVisibility(TextUtils.isEmpty(tagString) ? View.GONE : View.VISIBLE);

            if (activity_status == 2 || activity_status == 4) {
                tvAddress.setText(getContent(listBean.getActivity_place()));
            } else {
                tvAddress.setText(listBean.getActivity_place());
            }
            // The place view is always made visible, even when its text is empty.
            tvAddress.setVisibility(View.VISIBLE);
            MeetingDetailBean meetingDetailBean = listBean.getDetail();
            // Rows and the toolbar title are set only when the detail and its list both exist; the
            // title comes from list_type.
            if (meetingDetailBean != null && meetingDetailBean.getList_data() != null) {
                myToolBar.setTitleName(meetingDetailBean.getList_type());
                list_data = meetingDetailBean.getList_data();
                //按最长的名称统一名称列宽度
                for (int i = 0; i < list_data.size(); i++) {
                    if (list_data.get(i).getName().length() > minEms) {
                        minEms = list_data.get(i).getName().length();
                    }
                }
                // An empty list leaves the RecyclerView's visibility as the layout set it.
                if (!meetingDetailBean.getList_data().isEmpty()) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mRecyclerView.setLayoutManager(layoutManager);
                    // dip11 has to be set before the decoration is added, since getItemOffsets
                    // reads it for every row.
                    dip11 = (int) getResources().getDimension(R.dimen.dip_11dp);
                    mRecyclerView.addItemDecoration(new MeetingDetailItemDecoration());
                    mRecyclerView.setAdapter(new MeetingDetailAdapter());
                }
            }
            meetingDetailShareController.refreshData(listBean);
        }
    }

    private int dip11;

    /**
     * Combines content with the SpacePlaceholder string formatted with "new", styled with the two
     * given colours. The SpannableStringUtil is built on the first call and reused after that.
     */
    private SpannableString getContent(String content) {
        if (stringUtil == null) {
            stringUtil = new SpannableStringUtil.Builder()
                    .setTextColor(R.color.colorb2b2b2, R.color.colorYellow)
                    .build(this);
        }
        String timeStr = getString(R.string.SpacePlaceholder, "new");
        return stringUtil.setString(content, timeStr)
                .getSpannableString();
    }

    /**
     * "0" hides the icon, "1" shows the red icon, and any other value, null included, shows the
     * cancel icon. The value is stored as the view's tag so getAttentionStatus can send the
     * current state.
     */
    private void setAttentionType(String follow_type) {
        mIvAttentionStatus.setVisibility("0".equals(follow_type) ? View.GONE : View.VISIBLE);
        if ("1".equals(follow_type)) {
            mIvAttentionStatus.setImageResource(R.mipmap.ic_meeting_attention_red);
        } else {
            mIvAttentionStatus.setImageResource(R.mipmap.ic_meeting_attention_cancel);
        }
        mIvAttentionStatus.setTag(follow_type);
    }

    private void checkSubmit() {
        // Only READ_CALENDAR is tested here; when it is not yet granted, checkCalendarPermission
        // asks for both read and write.
        if (AndPermission.hasPermission(mActivity, Manifest.permission.READ_CALENDAR, Manifest.permission.READ_CALENDAR)) {
            getAttentionStatus();
        } else {
            checkCalendarPermission();
        }
    }

    public void getAttentionStatus() {
        // Reads the state stored by setAttentionType; the util receives the loading dialog, and
        // both callbacks dismiss it.
        final String follow_type = (String) mIvAttentionStatus.getTag();
        attentionUtil.getMeetAttentionStatus(activity_id, follow_type, loadingDialog, new JsonCallBack<AttentionActionBean>(true) {
            @Override
            public void onError(String error) {
                ToastUtils.showToast(mActivity, error);
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(AttentionActionBean data) {
                loadingDialog.dismiss();
                if (data != null) {
                    // A returned "2" shows the added-to-calendar toast and the cancel icon;
                    // setAttentionType below redraws from the same value, which again chooses the
                    // cancel icon because it is not "1".
                    if ("2".equals(data.getFollow_type())) {
                        ToastUtils.showDialogToast(mActivity, getString(R.string.addToMeeting));
                        mIvAttentionStatus.setImageResource(R.mipmap.ic_meeting_attention_cancel);
                    }
                    // The event carries listKey, the id, the new follow type and the bean, so
                    // other screens on EventBus can update their copy of this meeting.
                    AttentionStatusEvent attentionStatusEvent = new AttentionStatusEvent(listKey, activity_id, data.getFollow_type());
                    attentionStatusEvent.setMeetListBean(mListBean);
                    EventBus.getDefault().post(attentionStatusEvent);
                    setAttentionType(data.getFollow_type());
                }
            }
        });
    }

    /**
     * Reads list_data and minEms from the activity, so both must be set before this adapter is
     * attached, as setData does.
     */
    private class MeetingDetailAdapter extends RecyclerView.Adapter<ItemMeetingdetailHolder> {

        @Override
        public ItemMeetingdetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemMeetingdetailHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(ItemMeetingdetailHolder holder, int position) {
            MeetingDetailBean.ListBean listBean = list_data.get(position);
            // Every name cell gets the same width in ems, sized to the longest name, so the value
            // column lines up.
            holder.getTvItemName().setEms(minEms);
            holder.getTvItemName().setText(String.format("%s%s", listBean.getName(), ":"));
            String text = listBean.getValue();
            // A value that matches Patterns.WEB_URL or passes URLUtil.isValidUrl becomes a link:
            // the whole text gets a MyURLSpan, and the movement method makes the span respond to
            // touches.
            boolean webUrl = Patterns.WEB_URL.matcher(text).matches() || URLUtil.isValidUrl(text);
            if (webUrl) {
                SpannableString spanableInfo = new SpannableString(text);
                MyURLSpan myURLSpan = new MyURLSpan(mActivity, listBean.getValue(), "1");
                spanableInfo.setSpan(myURLSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.getTvValue().setText(spanableInfo);
                holder.getTvValue().setMovementMethod(ExpandableTextView.LinkTouchMovementMethod.getInstance());
            } else {
                holder.getTvValue().setText(text);
            }
        }

        @Override
        public int getItemCount() {
            // list_data is not null here, because setData attaches the adapter only after checking
            // the list.
            return list_data.size();
        }
    }


    /**
     * 除最后一项外，为每一项设置底部间距
     */
    private class MeetingDetailItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Every row except the last gets dip11 of bottom spacing; with 3 rows, positions 0 and 1
         * get it and position 2 does not. The last row is found from layoutManager's item count.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            //忽略最后一个底边距
            if (position != layoutManager.getItemCount() - 1) {
                outRect.bottom = dip11;
            }
        }
    }


    /**
     * The ShareController is created on first use. The bitmap comes from
     * meetingDetailShareController, which received the current bean in setData.
     */
    private void shareImg() {
        if (shareController == null) {
            shareController = new ShareController(this);
        }
        Bitmap bitmap = meetingDetailShareController.getBitmapByView();
        shareController.webBitmap(bitmap, false, false);
    }

    /**
     * Asks for both read and write calendar access; when the system says a reason should be shown
     * first, AndPermission's rationale dialog is displayed.
     */
    public void checkCalendarPermission() {
        AndPermission.with(this).requestCode(REQUEST_CODE_PERMISSION_CALENDAR).permission(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                        AndPermission.rationaleDialog(mActivity, rationale).show();
                    }
                }).send();
    }


    public static class Util {
        /**
         * 默认以空格分割
         */
        private static String getTagString(List<Tag> list) {
            // Joins with a single space, so tags A and B give "A B".
            return getTagString(list, "\u0020");
        }

        /**
         * Joins tag names with separator. Example: A, B, C with "," gives "A,B,C". A null list gives
         * "". While the result is still empty, the next name replaces it without a separator, so
         * "" then "B" gives "B".
         */
        public static String getTagString(List<Tag> list, String separator) {
            String msg = "";
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.isEmpty(msg)) {
                        msg = list.get(i).getName();
                    } else {
                        msg = msg + separator + list.get(i).getName();
                    }
                }
            }
            return msg;
        }
    }
}
