/*
 * Lets the user pick one push reminder tag from child nodes passed as JSON in the "childNodesJson"
 * extra, with a check mark on the one equal to the "remindTime" extra. Tapping a row returns that
 * row's tag to the caller with result code 1 and closes the screen, but only while both calendar
 * read and write permissions are held. Without them, the tap only starts a permission request
 * through AndPermission, so the user has to tap again after granting. If the JSON extra is null or
 * empty, no adapter is attached and the list stays blank.
 */
package com.dalterel.ztc.activity;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.bean.PushTag;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.holder.ItemMeetingTagsHolder;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.util.permission.AndPermission;
import com.dalterel.ztc.util.permission.PermissionListener;
import com.dalterel.ztc.util.permission.Rationale;
import com.dalterel.ztc.util.permission.RationaleListener;

import java.util.List;

/**
 * 会议偏好设置列表
 */

public class MeetingTagsListActivity extends BaseLayoutActivity implements PermissionListener
{
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Links the request sent in checkCalendarPermission to the case in onFailed; the value only
     * has to match between the two.
     */
    private static final int REQUEST_CODE_PERMISSION_CALENDAR = 17;

    @Override
    protected int setLayout()
    {
        return R.layout.activity_meeting_tags;
    }

    @Override
    protected void initData()
    {
        myToolBar.setTitleName(getString(R.string.push_set));

        String json = getIntent().getStringExtra("childNodesJson");
        String key = getIntent().getStringExtra("remindTime");
        if (!TextUtils.isEmpty(json))
        {
            List<PushTag.TagsBean.ListBean.ChildNodes> childNodesList = APPUtil.getList(PushTag.TagsBean.ListBean.ChildNodes.class, json);
            // String.valueOf turns a missing extra into the text "null", so mKey is never null and
            // the equals check in binding has a non-null argument.
            MeetingTagAdapter tagAdapter = new MeetingTagAdapter(String.valueOf(key));
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mRecyclerView.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));
            mRecyclerView.setAdapter(tagAdapter);
            // Data is supplied after the adapter is attached, so the first fill goes straight to
            // the bound list.
            tagAdapter.replace(childNodesList);
        }
    }

    private void clickItem(String tag)
    {
        if (AndPermission.hasPermission(mActivity, Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR))
        {
            Intent intent = new Intent();
            intent.putExtra("remindTime", tag);
            // The caller must check result code 1 and read the tag from the "remindTime" extra.
            mActivity.setResult(1, intent);
            mActivity.finish();
        } else
        {
            checkCalendarPermission();
        }
    }

    public void checkCalendarPermission()
    {
        // When the permission library reports that an explanation is due, the rationale dialog is
        // shown before the system prompt.
        AndPermission.with(this)
                .requestCode(REQUEST_CODE_PERMISSION_CALENDAR)
                .permission(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .rationale(new RationaleListener()
                {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, final Rationale rationale)
                    {
                        AndPermission.rationaleDialog(mActivity, rationale).show();
                    }
                })
                .send();
    }

    @Override
    public void onSucceed(int requestCode, List<String> grantPermissions)
    {

    }

    /**
     * Only the calendar request code produces the failure toast; other codes are ignored.
     */
    @Override
    public void onFailed(int requestCode, List<String> deniedPermissions)
    {
        switch (requestCode)
        {
            case REQUEST_CODE_PERMISSION_CALENDAR:
                ToastUtils.showToast(mActivity, "权限获取失败，需要获取日历权限才能操作");
                break;
        }
    }

    private class MeetingTagAdapter extends MyBaseAdapter<PushTag.TagsBean.ListBean.ChildNodes, ItemMeetingTagsHolder>
    {
        private String mKey;

        MeetingTagAdapter(String key)
        {
            mKey = key;
        }

        @Override
        public ItemMeetingTagsHolder onCreateMyViewHolder(ViewGroup parent, int viewType)
        {
            return new ItemMeetingTagsHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindMyViewHolder(ItemMeetingTagsHolder holder, int position)
        {
            final PushTag.TagsBean.ListBean.ChildNodes childNodes = mList.get(position);
            holder.getTvName().setText(childNodes.getAbbr());
            // Only the row whose tag equals the key from the intent shows the check mark.
            holder.getIvSelect().setVisibility(childNodes.getTag().equals(mKey) ? View.VISIBLE : View.GONE);

            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // childNodes is captured at bind time, so the click reports this row's tag.
                    clickItem(childNodes.getTag());
                }
            });
        }
    }

}
