/*
 * Shows a company's profile sections as a list whose long texts can be expanded and collapsed.
 * setTitle takes the order and security code from the launching Intent, initData hands both to the
 * presenter, and success passes the returned list to the inner adapter. The adapter remembers each
 * row's expand state by position and feeds it back on rebind, so a row that scrolls away comes
 * back the way the user left it. Row titles equal to one of the three heading strings get start
 * gravity and extra padding, and all other rows are centred vertically.
 */
package com.dalterel.ztc.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.BriefCompanyProfileBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.BriefInCompanyProfilePresenter;
import com.dalterel.ztc.common.RecyclerViewBlackGroundActivity;
import com.dalterel.ztc.holder.ItemCompanyProfileItem2Holder;
import com.dalterel.ztc.widget.ExpandableTextView;

import java.util.List;

public class BriefInCompanyProfileDetailActivity extends RecyclerViewBlackGroundActivity<BriefCompanyProfileBean> {

    private MyAdapter adapter;
    private String seCuCode;
    private String belong;
    private String companyProfile;
    private String businessReview;
    private String businessOutlook;

    @Override
    protected String setTitle() {
        // Both extras are assigned only here, so initData depends on this method having already
        // run.
        seCuCode = getIntent().getStringExtra("secucode");
        belong = getIntent().getStringExtra("order");
        String title = "";
        if (!TextUtils.isEmpty(belong))
            switch (belong) {
                // Only this order sets a title and the three heading strings. Any other order
                // leaves the title empty and the headings null, so no row name matches them in
                // setItem.
                case "company_introduce":
                    title = getString(R.string.CompanyProfile);
                    companyProfile = title;
                    businessReview = getString(R.string.businessReview);
                    businessOutlook = getString(R.string.businessOutlook);
                    break;
                default:
                    break;
            }
        return title;
    }

    @Override
    protected BasePresenter getPresenter() {
        return new BriefInCompanyProfilePresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        adapter = new MyAdapter();
        mRecyclerView.setAdapter(adapter);
        presenter.loadData(belong, seCuCode);
    }

    @Override
    public void success(BriefCompanyProfileBean bean) {
        // A null bean or list is ignored, and the adapter keeps whatever it showed before.
        if (bean != null && bean.getList() != null)
            adapter.setData(bean.getList());
    }

    private class MyAdapter extends RecyclerView.Adapter implements ExpandableTextView.OnExpandListener {

        private Context mContext;
        private List<BriefCompanyProfileBean.ListBean> mList;
        /**
         * Width of the expandable text in pixels. It stays 0 until it is measured once after
         * layout.
         */
        private int etvWidth;
        /**
         * Maps a row position to the expand state the text view last reported. Positions never
         * expanded or shrunk read back as 0.
         */
        private SparseIntArray mPositionsAndStates = new SparseIntArray();

        public void setData(List<BriefCompanyProfileBean.ListBean> list) {
            // Keeps the caller's list reference. The state map is not cleared, so stored states
            // stay keyed to positions when new data arrives.
            mList = list;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return mList != null ? mList.size() : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (mContext == null)
                mContext = parent.getContext();
            return new ItemCompanyProfileItem2Holder(LayoutInflater.from(mContext), parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemCompanyProfileItem2Holder)
                setItem((ItemCompanyProfileItem2Holder) holder, position);
        }

        @Override
        public void onExpand(ExpandableTextView view) {
            Object object = view.getTag();
            if (object != null) {
                if (object instanceof Integer) {
                    // The tag holds the row position set in setItem, so the state is saved for
                    // that row.
                    mPositionsAndStates.put((Integer) object, view.getExpandState());
                }
            }
        }

        @Override
        public void onShrink(ExpandableTextView view) {
            Object object = view.getTag();
            if (object != null) {
                if (object instanceof Integer) {
                    mPositionsAndStates.put((Integer) object, view.getExpandState());
                }
            }
        }

        private void setItem(ItemCompanyProfileItem2Holder holder, int position) {
            BriefCompanyProfileBean.ListBean bean = mList.get(position);
            holder.getItem().setText(bean.getName());
            // The width is read in a posted runnable because the view has no size until it is laid
            // out. The current bind still passes 0, and later binds use the measured value.
            if (etvWidth == 0) {
                holder.getExpandableTextView3().post(new Runnable() {
                    @Override
                    public void run() {
                        if (holder.getExpandableTextView3() != null) {
                            etvWidth = holder.getExpandableTextView3().getWidth();
                        }
                    }
                });
                holder.getExpandableTextView3().performClick();
            }
            // Tag and listener are set again on every bind because holders are recycled and must
            // report the position they show now.
            holder.getExpandableTextView3().setTag(position);
            holder.getExpandableTextView3().setExpandListener(MyAdapter.this);
            // Example: if row 3 was expanded earlier, the map holds 3 with that state; a row never
            // touched returns 0, which is passed as its initial state.
            Integer state = mPositionsAndStates.get(position);
            holder.getExpandableTextView3().updateForRecyclerView(bean.getValue().trim(),
                    etvWidth, state.intValue());

            String name = bean.getName().trim();
            // Example: with order company_introduce, a row named after the profile heading gets
            // start gravity and 5dp/7dp padding.
            if (name.equals(companyProfile) || name.equals(businessReview) || name.equals(businessOutlook)) {
                int padding5 = (int) getResources().getDimension(R.dimen.dip_5dp);
                int padding7 = (int) getResources().getDimension(R.dimen.dip_7dp);
                holder.getItem().setGravity(Gravity.START);
                holder.getItem().setPadding(padding5, padding7, padding5, padding7);
            } else {
                holder.getItem().setGravity(Gravity.CENTER_VERTICAL);
            }
        }
    }
}
