/*
 * A StatelessSection for a sectioned RecyclerView that shows one category of big-data items under
 * a header. setData stores the category, copies its items and flags whether its list_key is
 * "changyongshuju"; that category is the user's own list and gets an edit button, a seven-item
 * limit note and delete badges. Editing state, the limit and which codes exist all live in
 * HKDataFragment, which binding reads and clicks call. In edit mode a tap adds or removes a code;
 * otherwise a tap opens BigDataActivity by URL or HKDataCenterActivity by code.
 */
package com.dalterel.ztc.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.OtherLoginActivity;
import com.dalterel.ztc.bean.BigDataBean;
import com.dalterel.ztc.bigdata.BigDataActivity;
import com.dalterel.ztc.chance.ui.HKDataCenterActivity;
import com.dalterel.ztc.fragment.ChanceFragment;
import com.dalterel.ztc.fragment.HKDataFragment;
import com.dalterel.ztc.holder.ItemBigdataItemHolder;
import com.dalterel.ztc.holder.ItemGrainheaderBigdataHolder;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.IntentConstant;
import com.dalterel.ztc.widget.section.StatelessSection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BigDataContactsSection extends StatelessSection {
    private List<BigDataBean.ListBean> mItemList = new ArrayList<>();
    private Context mContext;
    /**
     * Overwritten on every item bind and every click, so at any moment it may hold another row's
     * bean; the click handler reloads it from its own position before use.
     */
    private BigDataBean.ListBean listBean;
    private BigDataBean mSectionBean;
    /**
     * True when list_key is "changyongshuju": this section is then the user's own list, with the
     * edit button, delete badges and remove-on-tap.
     */
    private boolean isChangYongShuJu;
    private HKDataFragment hkDataFragment;

    public BigDataContactsSection(Activity activity, HKDataFragment hkDataFragment) {
        // Header layout first, then item layout.
        super(R.layout.item_grainheader_bigdata, R.layout.item_bigdata_item);
        this.mContext = activity;
        this.hkDataFragment = hkDataFragment;
    }

    /**
     * Returns the live list, not a copy, so changes made by callers show on the next bind.
     */
    public List<BigDataBean.ListBean> getItemList() {
        return mItemList;
    }

    public void remove(BigDataBean.ListBean listBean) {
        mItemList.remove(listBean);
    }

    public void addItem(BigDataBean.ListBean listBean) {
        mItemList.add(listBean);
    }

    /**
     * Must run before the header binds, since the header reads mSectionBean; clearing before
     * adding makes a repeat call replace the items rather than append.
     */
    public void setData(BigDataBean sectionBean) {
        this.mSectionBean = sectionBean;
        this.isChangYongShuJu = "changyongshuju".equals(mSectionBean.getList_key());
        mItemList.clear();
        mItemList.addAll(sectionBean.getList());
    }

    @Override
    public int getContentItemsTotal() {
        // A null list counts as zero items.
        return mItemList != null ? mItemList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new ItemGrainheaderBigdataHolder(view);
    }

    /**
     * 设置常用数据的标题头(限制7个)
     */
    private SpannableString getListType(String listTye) {
        // The limit text is the hkdata_maxlimit string formatted with "7" and appended to the
        // title; for a four-character title the 0.7 size span runs from index 4 to the end, so
        // only the appended text is shrunk.
        String text1 = mContext.getString(R.string.hkdata_maxlimit, String.valueOf(7));
        String text = String.format("%s%s", listTye, text1);
        int end = listTye.length();
        SpannableString styledText = new SpannableString(text);
        styledText.setSpan(new RelativeSizeSpan(0.7f), end, text.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        return styledText;
    }

    @Override
    public void onBindHeaderViewHolder(final RecyclerView.ViewHolder holder) {
        if (holder instanceof ItemGrainheaderBigdataHolder) {
            // Only the user's own list gets the limit suffix; other categories show their plain
            // list_type.
            if ("changyongshuju".equals(mSectionBean.getList_key())) {
                ((ItemGrainheaderBigdataHolder) holder).getTvCategoryName().setText(getListType(mSectionBean
                        .getList_type()));
            } else {
                ((ItemGrainheaderBigdataHolder) holder).getTvCategoryName().setText(mSectionBean.getList_type());
            }

            ((ItemGrainheaderBigdataHolder) holder).getTvEdit().setVisibility(isChangYongShuJu && !hkDataFragment
                    .isStateEditing() ? View.VISIBLE : View.GONE);
            ((ItemGrainheaderBigdataHolder) holder).getTvEdit().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When logged in, a tap toggles editing, hides this button, posts
                    // ShowHkDataBar and refreshes the fragment so every section rebinds its
                    // badges; when not logged in, it opens the login screen.
                    if (BaseApplication.getInstance().isLogin()) {
                        hkDataFragment.setStateEditing(!hkDataFragment.isStateEditing());
                        ((ItemGrainheaderBigdataHolder) holder).getTvEdit().setVisibility(View.GONE);
                        EventBus.getDefault().post(new ChanceFragment.ShowHkDataBar());
                        hkDataFragment.notifyDataSetChanged();
                    } else {
                        mContext.startActivity(new Intent(mContext, OtherLoginActivity.class));
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemBigdataItemHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemBigdataItemHolder) {
            // Binding and clicks share this field, so it is set here and set again in the click
            // handler.
            listBean = mItemList.get(position);
            ((ItemBigdataItemHolder) holder).getTvItemName().setText(listBean.getName());

            // The icon is looked up by name in mipmap as "ic_" plus the code, so code "abc" looks
            // up ic_abc.
            int id = APPUtil.getResID(mContext, "mipmap",
                    String.format("%s%s", "ic_", listBean.getCode()));
            ((ItemBigdataItemHolder) holder).getCircleBigdata().setImageResource(id);
            ((ItemBigdataItemHolder) holder).getIvEdit().setVisibility(hkDataFragment.isStateEditing() ? View
                    .VISIBLE : View.GONE);


            // Badge order: the user's own list always shows delete; other sections show limit when
            // the fragment is at its limit, then added if the code already exists, otherwise add;
            // the badge is visible only while editing.
            if (isChangYongShuJu) {
                ((ItemBigdataItemHolder) holder).getIvEdit().setImageResource(R.mipmap.ic_hkdata_delete);//删除
            } else {
                //限制，已添加，添加
                if (hkDataFragment.isLimit()) {
                    ((ItemBigdataItemHolder) holder).getIvEdit().setImageResource(R.mipmap.ic_hkdata_limit);
                } else {
                    if (hkDataFragment.isExist(listBean.getCode())) {

                        ((ItemBigdataItemHolder) holder).getIvEdit().setImageResource(R.mipmap.ic_hkdata_added);

                    } else {
                        ((ItemBigdataItemHolder) holder).getIvEdit().setImageResource(R.mipmap.ic_hkdata_add);
                    }
                }
            }


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reloads the bean from this row's position, because the shared field may have
                    // been overwritten by later binds.
                    listBean = mItemList.get(position);
                    if (hkDataFragment.isStateEditing()) {
                        if (isChangYongShuJu) {
                            hkDataFragment.removeCode(listBean);
                        } else {
                            // Adds only when under the limit and not already present, matching the
                            // add badge; taps on limit or added badges do nothing.
                            if (!hkDataFragment.isLimit() && !hkDataFragment.isExist(listBean.getCode())) {
                                hkDataFragment.addCode(listBean);
                            }
                        }
                    } else {
                        // Outside edit mode a URL takes precedence; without one a code opens the
                        // data center with the code and name; with neither the tap does nothing.
                        if (!TextUtils.isEmpty(listBean.getUrl())) {
                            mContext.startActivity(new Intent(mContext, BigDataActivity.class)
                                    .putExtra("big_data_url", listBean.getUrl()));
                        } else {
                            if (!TextUtils.isEmpty(listBean.getCode())) {
                                Intent intent = new Intent(mContext,
                                        HKDataCenterActivity.class);
                                intent.putExtra(IntentConstant.CODE, listBean.getCode());
                                intent.putExtra("titleName", listBean.getName());
                                mContext.startActivity(intent);
                            }
                        }
                    }
                }
            });
        }
    }
}
