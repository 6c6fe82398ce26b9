/*
 * Shows push-notification settings as a sectioned list, with one section per tag group, and keeps
 * them in sync with the server. When the view is created, the cached JSON is cleared.
 * getServerTagsData then fetches the tags using the JPush registration id, stores the raw reply,
 * seeds the local sound and vibration flags, and lets getTagsData rebuild the sections from the
 * cache. Toggling a sound or vibration row only updates local storage and the cached JSON; any
 * other toggle is sent to the server, and the reply replaces the cache. The meeting row opens a
 * picker activity instead, and the picker's result posts a new remind time. Requests are tagged
 * with the fragment, so dismissing the loading dialog or destroying the fragment cancels them.
 */
package com.dalterel.ztc.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.MeetingTagsListActivity;
import com.dalterel.ztc.activity.UsWebActivity;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.PushTag;
import com.dalterel.ztc.holder.FragmentPutsetItemHeaderHolder;
import com.dalterel.ztc.holder.FragmentPutsetItemHolder;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.ACacheStock;
import com.dalterel.ztc.util.CacheTool;
import com.dalterel.ztc.util.CalendarEventUtil;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.LoadingDialog;
import com.dalterel.ztc.widget.ToggleButton;
import com.dalterel.ztc.widget.section.Section;
import com.dalterel.ztc.widget.section.SectionedRecyclerViewAdapter;
import com.dalterel.ztc.widget.section.StatelessSection;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class PushSetFragment extends Fragment {
    /**
     * Key used to look up the meeting section in setMeetingTag; it only finds a section if a tag
     * group's abbr equals it, because setData registers sections by abbr.
     */
    private static final String MEETING_7x24 = "7×24";
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Holds one PushSetContactsSection per tag group, keyed by the group's abbr.
     */
    private SectionedRecyclerViewAdapter sectionAdapter;
    private Context mContext;
    private View mView;
    private LoadingDialog loadingDialog;
    private Gson mGSon;
    /**
     * Parsed tag data that localUpdate edits in place; it is assigned only by getTagsData, when
     * the cache holds JSON.
     */
    private PushTag pushTag;
    /**
     * Holds the tag JSON under the key "pushTag"; every read and write of that key in this
     * fragment goes through this cache.
     */
    private ACacheStock cacheStock;

    /**
     * Request code for the meeting picker; onActivityResult acts only on this code.
     */
    public static final int MEETING_CODE = 1;
    /**
     * Extra key under which the picker returns the chosen remind time.
     */
    public static final String MEETING_REMIND_TIME = "remindTime";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated once and reused by later onCreateView calls, so an earlier view
        // tree is handed back.
        if (null == mView) {
            mView = inflater.inflate(R.layout.fragment_putset, container, false);
        }

        // A reused view may still be attached to its old container, and a view with a parent
        // cannot be added to another one, so it is detached first.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (null != parent) {
            parent.removeView(mView);
        }

        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        sectionAdapter = new SectionedRecyclerViewAdapter();
        mGSon = new Gson();
        cacheStock = ACacheStock.get(mContext);
        // Clearing the cached JSON here means getTagsData below always finds it empty and fetches
        // from the server each time the view is created.
        cacheStock.put("pushTag", "");
        // The dialog is created once; dismissing it, even through a failed or finished request,
        // cancels every request still tagged with this fragment.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    OkHttpUtils.getInstance().cancelTag(PushSetFragment.this);
                }
            });
        }
        getTagsData();
        // On the server path the sections are added only when the reply arrives, which is why that
        // callback calls notifyDataSetChanged on this adapter.
        mRecyclerView.setAdapter(sectionAdapter);
    }

    /**
     * Builds sections from the cached JSON, or fetches it when the cache is empty; only index 0
     * passes isShowHeader true, so for groups A, B and C only A shows the header block.
     */
    private void getTagsData() {
        String tags = cacheStock.getAsString("pushTag");
        if (TextUtils.isEmpty(tags)) {
            getServerTagsData();
        } else {
            pushTag = mGSon.fromJson(tags, PushTag.class);
            if (pushTag != null && pushTag.getTags() != null) {
                for (int i = 0; i < pushTag.getTags().size(); i++) {
                    PushTag.TagsBean tagsBean = pushTag.getTags().get(i);
                    boolean isShowHeader = i == 0;
                    setData(tagsBean, isShowHeader);
                }
            }
        }
    }

    /**
     * Because sections are keyed by abbr, a repeated abbr or a second load updates the existing
     * section's data instead of adding a duplicate section.
     */
    private void setData(PushTag.TagsBean tagsBean, boolean isShowHeader) {
        PushSetContactsSection pushSetContactsSection = (PushSetContactsSection) sectionAdapter.getSection(tagsBean.getAbbr());
        if (pushSetContactsSection == null) {
            pushSetContactsSection = new PushSetContactsSection();
            pushSetContactsSection.setData(tagsBean, isShowHeader);
            sectionAdapter.addSection(tagsBean.getAbbr(), pushSetContactsSection);
        } else {
            pushSetContactsSection.setData(tagsBean, isShowHeader);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data means the picker returned no intent, so there is no remind time to apply.
        if (requestCode == MEETING_CODE && data != null) {
            String remindTime = data.getStringExtra(MEETING_REMIND_TIME);
            setMeetingTag(remindTime);
        }
    }

    /**
     * Sends at most one request: the first row whose remind_time differs from key triggers it, and
     * the loop then breaks. Example: key "30" with a row at "60" sends tag=30; on success that row
     * becomes "30", 30 is stored as NOTIFICATIONTIME and calendar reminders are updated. If every
     * row already equals key, nothing is sent.
     */
    private void setMeetingTag(final String key) {
        Section section = sectionAdapter.getSection(MEETING_7x24);
        // The instanceof test also returns early when no section exists under MEETING_7x24.
        if (!(section instanceof PushSetContactsSection)) return;
        List<PushTag.TagsBean.ListBean> tags = ((PushSetContactsSection) section).getTagsBea();
        for (int i = 0; i < tags.size(); i++) {
            final PushTag.TagsBean.ListBean listBean = tags.get(i);
            if (!key.equals(listBean.getRemind_time())) {
                String access_token = ACache.get(mContext).getAsString("access_token_New");
                // tag(this) ties the request to this fragment so the cancelTag calls can stop it.
                Api.get("/discovery/set_activity_remind_time.html").addParams("tag", key).addParams("access_token", access_token).tag(this);
                loadingDialog.show();
                Api.getInstance().execute(new JsonCallBack<String>(true) {
                    @Override
                    public void onError(String msg) {
                        ToastUtils.showToast(mContext, msg);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response) {
                        loadingDialog.dismiss();
                        if (response != null) {
                            listBean.setRemind_time(key);
                            sectionAdapter.notifyDataSetChanged();
                            // key must be a decimal integer string, since parseInt throws
                            // otherwise.
                            int time = Integer.parseInt(key);
                            CacheTool.setInt(mContext, Constant.NOTIFICATIONTIME, time);
                            CalendarEventUtil.updateReminder(mContext);
                        }
                    }
                });
                break;
            }
        }
    }


    /**
     * The toggle's view tag carries the row's push tag string, which setItem sets before calling
     * this. Sound and vibration are device-local settings handled by localUpdate; every other tag
     * goes to the server through getPushData. The listener is re-attached on each bind because
     * holders are recycled between rows.
     */
    private void setOnToggleChanged(final FragmentPutsetItemHolder holder) {
        holder.getTg().setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                String tag = (String) holder.getTg().getTag();
                if (Constant.SOUND.equals(tag) || Constant.VIBRATION.equals(tag)) {
                    localUpdate(tag, on);
                } else {
                    getPushData(tag, holder);
                }
            }
        });
    }


    /**
     * 修改标签
     *
     * @param tag
     * @param holder
     */
    public void getPushData(final String tag, final FragmentPutsetItemHolder holder) {
        // Without a JPush registration id nothing is sent, and the toggle keeps the state the user
        // chose.
        String registrationId = JPushInterface.getRegistrationID(mContext);

        if (!TextUtils.isEmpty(registrationId)) {
            loadingDialog.show();

            // This is the same endpoint getServerTagsData uses, but here the tag parameter carries
            // the setting being changed.
            Api.get("/msgpush/settags.html").addParams("registrationId", registrationId)
                    .addParams("tag", tag).tag(this);

            Api.getInstance().execute(new JsonCallBack<String>(true) {
                @Override
                public void onError(String msg) {
                    ToastUtils.showToast(mContext, msg);
                    loadingDialog.dismiss();
                    // On failure the toggle is flipped back, undoing the user's change so the
                    // switch matches the last accepted state.
                    boolean on = holder.getTg().isToggleOn();
                    if (on) {
                        holder.getTg().setToggleOff();
                    } else {
                        holder.getTg().setToggleOn();
                    }
                }

                @Override
                public void onResponse(String response) {
                    loadingDialog.dismiss();
                    // An empty reply leaves the cached JSON unchanged.
                    if (!TextUtils.isEmpty(response)) {
                        PushTag pushTag = mGSon.fromJson(response, PushTag.class);
                        replaceCache(pushTag); //更新缓存
                    }
                }
            });
        }
    }

    /**
     * 替换缓存的数据
     *
     * @param pushTag
     */
    private void replaceCache(PushTag pushTag) {
        // Before storing the reply, sound and vibration rows get isOpen from CacheTool ("1" on,
        // "0" off), so the locally chosen states survive. Only the cache is rewritten; the pushTag
        // field and the displayed sections are not changed here.
        if (pushTag != null && pushTag.getTags() != null) {
            List<PushTag.TagsBean> list = pushTag.getTags();
            for (int i = 0; i < list.size(); i++) {
                List<PushTag.TagsBean.ListBean> itemList = list.get(i).getList();

                for (int j = 0; j < itemList.size(); j++) {
                    String tag = itemList.get(j).getTag();
                    if (Constant.SOUND.equals(tag)) {
                        boolean sound = CacheTool.getBoolean(mContext, Constant.SOUND);
                        itemList.get(j).setIsOpen(sound ? "1" : "0");
                    } else if (Constant.VIBRATION.equals(tag)) {
                        boolean vibration = CacheTool.getBoolean(mContext, Constant.VIBRATION);
                        itemList.get(j).setIsOpen(vibration ? "1" : "0");
                    }
                }

                list.get(i).setList(itemList);
            }
            pushTag.setTags(list);
            cacheStock.put("pushTag", mGSon.toJson(pushTag));
        }
    }

    /**
     * The flag is stored under the tag string itself as its key. It is then mirrored into every
     * matching row of every group and the JSON is re-saved. Finally the notification builder is
     * rebuilt so the new sound or vibration setting applies. With no parsed pushTag, only the flag
     * and the builder are updated.
     */
    private void localUpdate(String tag, boolean on) {
        CacheTool.setBoolean(mContext, tag, on);

        if (pushTag != null && pushTag.getTags() != null) {
            for (int i = 0; i < pushTag.getTags().size(); i++) {
                for (int j = 0; j < pushTag.getTags().get(i).getList().size(); j++) {
                    if (pushTag.getTags().get(i).getList().get(j).getTag().equals(tag)) {
                        pushTag.getTags().get(i).getList().get(j).setIsOpen(on ? "1" : "0");
                    }
                }
            }
            cacheStock.put("pushTag", mGSon.toJson(pushTag));
        }

        BaseApplication.getInstance().setPushNotificationBuilder(mContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any request still pending under this fragment's tag.
        OkHttpUtils.getInstance().cancelTag(this);
    }


    /**
     * Fetches only when the cache is empty and a registration id exists; otherwise nothing happens
     * and no sections are built.
     */
    public void getServerTagsData() {
        String tags = cacheStock.getAsString("pushTag");
        String registrationId = JPushInterface.getRegistrationID(mContext);

        if (TextUtils.isEmpty(tags) && !TextUtils.isEmpty(registrationId)) {
            Api.get("/msgpush/settags.html").addParams("registrationId", registrationId).tag(this);

            String access_token = ACache.get(mContext).getAsString("access_token_New");
            if (!TextUtils.isEmpty(access_token)) {
                // The access token is appended only when one is cached.
                Api.addGetParams("access_token", access_token);
            }

            loadingDialog.show();
            Api.getInstance().execute(new JsonCallBack<String>(true) {
                @Override
                public void onError(String msg) {
                    ToastUtils.showToast(mContext, msg);
                    loadingDialog.dismiss();
                }

                @Override
                public void onResponse(String response) {
                    loadingDialog.dismiss();
                    if (!TextUtils.isEmpty(response)) {
                        // The raw reply is stored first, so getTagsData reads it back from the
                        // cache and builds the sections from it.
                        cacheStock.put("pushTag", response);
                        initSound2Vibration(response);
                        getTagsData();
                        if (sectionAdapter != null) {
                            sectionAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    /**
     * 初始化声音/震动缓存
     *
     * @param response
     */
    private void initSound2Vibration(String response) {
        // Any isOpen other than "0", including a missing value, counts as on: "1" gives true and
        // "0" gives false. The builder is rebuilt only when tags were parsed.
        Gson gson = new Gson();
        PushTag pushTag = gson.fromJson(response, PushTag.class);
        if (pushTag != null && pushTag.getTags() != null) {
            for (int i = 0; i < pushTag.getTags().size(); i++) {
                List<PushTag.TagsBean.ListBean> tagsList = pushTag.getTags().get(i).getList();
                for (int j = 0; j < tagsList.size(); j++) {
                    PushTag.TagsBean.ListBean listBean = tagsList.get(j);
                    String tag = listBean.getTag();
                    if (Constant.SOUND.equals(tag) || Constant.VIBRATION.equals(tag)) {
                        CacheTool.setBoolean(mContext, tag, !"0".equals(listBean.getIsOpen()));
                    }
                }
            }
            BaseApplication.getInstance().setPushNotificationBuilder(mContext);
        }
    }

    /**
     * Represents one tag group: the header shows the group abbr and a guide link, and each content
     * row is one entry of the group's list. setData must run before binding, because the header
     * and items read tagsBea.
     */
    private class PushSetContactsSection extends StatelessSection {
        private PushTag.TagsBean tagsBea;
        private boolean isShowHeader;

        List<PushTag.TagsBean.ListBean> getTagsBea() {
            return tagsBea.getList();
        }

        PushSetContactsSection() {
            super(R.layout.fragment_putset_item_header, R.layout.fragment_putset_item);
        }

        public void setData(PushTag.TagsBean tagsBea, boolean isShowHeader) {

            this.tagsBea = tagsBea;
            this.isShowHeader = isShowHeader;
        }

        @Override
        public int getContentItemsTotal() {
            // Reports zero rows until setData supplies a group.
            return tagsBea != null ? tagsBea.getList().size() : 0;
        }

        @Override
        public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
            return new FragmentPutsetItemHeaderHolder(view);
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
            if (holder instanceof FragmentPutsetItemHeaderHolder) {
                setHeader((FragmentPutsetItemHeaderHolder) holder);
            }
        }

        private void setHeader(FragmentPutsetItemHeaderHolder holder) {
            holder.getTvCategoryName().setText(tagsBea.getAbbr());
            holder.getTvOperationGuide().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mContext, UsWebActivity.class).putExtra("id", "operationGlide"));
                }
            });
            // The category name is set for every group, but this layout is visible only in the
            // first group's header.
            holder.getLinearLayout().setVisibility(isShowHeader ? View.VISIBLE : View.GONE);
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new FragmentPutsetItemHolder(view);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof FragmentPutsetItemHolder) {
                setItem((FragmentPutsetItemHolder) holder, position);
            }
        }

        private void setItem(FragmentPutsetItemHolder holder, final int position) {
            final PushTag.TagsBean.ListBean listBean = tagsBea.getList().get(position);
            holder.getTvItemName().setText(listBean.getAbbr());
            // The row's tag string is stored on the toggle so the change listener knows which
            // setting changed.
            holder.getTg().setTag(listBean.getTag());
            String isOpen = tagsBea.getList().get(position).getIsOpen();
            // Only an exact "0" shows the switch off; any other value, including null, shows it
            // on, matching how initSound2Vibration reads isOpen.
            if ("0".equals(isOpen)) {
                holder.getTg().setToggleOff(false);
            } else {
                holder.getTg().setToggleOn(false);
            }
            // The last row hides its divider: with 3 rows, position 2 hides it and positions 0 and
            // 1 show it.
            holder.getUnderline().setVisibility(position == tagsBea.getList().size() - 1 ? View.GONE : View.VISIBLE);
            setOnToggleChanged(holder);

            // A meeting row shows remind-time text in place of the toggle.
            final boolean isMeet = "meeting".equals(listBean.getTag());//是否是会议提醒
            holder.getTg().setVisibility(isMeet ? View.GONE : View.VISIBLE);
            holder.getTvMeetingOptions().setVisibility(isMeet ? View.VISIBLE : View.GONE);

            if (isMeet) {
                //会议提醒
                int remindTime = Integer.parseInt(listBean.getRemind_time());
                // remind_time must parse as an int for a meeting row.
                holder.getTvMeetingOptions().setText(getRemindTime(remindTime));
            }

            // The listener is set on every row but acts only for the meeting row. It passes the
            // child nodes as JSON and the current time to the picker, and the result comes back
            // through onActivityResult.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isMeet) {
                        Intent intent = new Intent(mContext, MeetingTagsListActivity.class);
                        String childNodesJson = new Gson().toJson(listBean.getChild_nodes());
                        intent.putExtra("childNodesJson", childNodesJson);
                        intent.putExtra("remindTime", listBean.getRemind_time());
                        startActivityForResult(intent, MEETING_CODE);
                    }
                }
            });
        }

        @NonNull
        private String getRemindTime(int remindTime) {
            String remindTimeStr;
            if (remindTime == 0) {
                remindTimeStr = getString(R.string.NoNotice);
            } else if (remindTime >= 24 * 60) {

                remindTimeStr = getString(R.string.meeting_advance_day, String.valueOf(remindTime / 60 / 24));
            } else {
                remindTimeStr = getString(R.string.meeting_advance_minute, String.valueOf(remindTime));
            }
            return remindTimeStr;
        }
    }
}
