/*
 * Lets the user pick one of the two entries named by quotation_RedRise and quotation_GreenRise
 * from a single-choice list. onViewCreated reads the stored flag from CacheTool under
 * Constant.QuotationColor and builds two SelectedBean rows with exactly one selected.
 * ChangeItemAdapter shows the rows and moves the selection to whichever row is tapped.
 * onDestroyView saves whether the green-rise row ended up selected and posts a ColorChangeEvent,
 * so the choice is saved and announced only when the view is torn down. mList is the state shared
 * by the fragment and its adapter.
 */
package com.dalterel.ztc.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.event.ColorChangeEvent;
import com.dalterel.ztc.holder.ItemChangeSetHolder;
import com.dalterel.ztc.util.CacheTool;
import com.dalterel.ztc.util.Constant;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *各项设置改变
 */
public class ChangeSetFragment extends Fragment {
    private Context mContext;
    /**
     * Row models shared with ChangeItemAdapter; rebuilt in onViewCreated and read back in
     * onDestroyView.
     */
    private List<SelectedBean> mList = new ArrayList<>();
    private View mView;
    /**
     * Kept so the divider is added only once: the RecyclerView lives inside the cached mView, so
     * adding a decoration on every onViewCreated would stack dividers.
     */
    private RecyclerView.ItemDecoration mDivider;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached and reused when the view is recreated, so it keeps its
        // RecyclerView and divider.
        if (null == mView) {
            mView = inflater.inflate(R.layout.fragment_changeset, container, false);
            ButterKnife.bind(this, mView);
        }
        // A reused view may still be attached to its old container, and a View can have only one
        // parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onDestroyView() {
        boolean select = false;
        // Only the green-rise row decides the stored flag; if the list is empty or no row has that
        // name, false is saved.
        for (int i = 0; i < mList.size(); i++) {
            if (getString(R.string.quotation_GreenRise).equals(mList.get(i).name)) {
                select = mList.get(i).isSelected;
            }
        }
        CacheTool.setBoolean(mContext, Constant.QuotationColor, select);
        EventBus.getDefault().post(new ColorChangeEvent());
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean change = CacheTool.getBoolean(mContext, Constant.QuotationColor, false);
        mList.clear();
        // A stored false selects the red-rise row and true selects the green-rise row, so exactly
        // one row starts checked.
        mList.add(new SelectedBean(getString(R.string.quotation_RedRise), !change));
        mList.add(new SelectedBean(getString(R.string.quotation_GreenRise), change));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        if (mDivider == null) {
            mDivider = new ItemDividerDecoration(mContext, LinearLayoutManager.VERTICAL);
            mRecyclerView.addItemDecoration(mDivider);
        }
        mRecyclerView.setAdapter(new ChangeItemAdapter());
    }

    private class ChangeItemAdapter extends RecyclerView.Adapter<ItemChangeSetHolder> {
        private Drawable red1;
        private Drawable red2;

        ChangeItemAdapter() {
            red1 = ContextCompat.getDrawable(mContext, R.mipmap.ic_redrise);
            red2 = ContextCompat.getDrawable(mContext, R.mipmap.ic_reddown);
            // setCompoundDrawables draws with each drawable's own bounds, so they are set to the
            // intrinsic size here; otherwise the icons would have empty bounds and not appear.
            red1.setBounds(0, 0, red1.getIntrinsicWidth(), red1.getIntrinsicHeight());
            red2.setBounds(0, 0, red2.getIntrinsicWidth(), red2.getIntrinsicHeight());
        }

        @Override
        public ItemChangeSetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemChangeSetHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(final ItemChangeSetHolder holder, int position) {
            holder.getItemChangeSet().setText(mList.get(position).name);
            // The green-rise row gets red2 (ic_reddown) and every other row gets red1
            // (ic_redrise).
            boolean select = getString(R.string.quotation_GreenRise).equals(mList.get(position).name);
            holder.getItemChangeSet().setCompoundDrawables(null, null, select ? red2 : red1, null);
            holder.getItemIsChecked().setChecked(mList.get(position).isSelected);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bound position can be stale after rebinding, so the live adapter
                    // position is used, and NO_POSITION (removed or not yet laid out) is ignored.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Single choice: every row is cleared, then the tapped row is marked, and
                    // notifyDataSetChanged redraws both checkboxes.
                    for (SelectedBean en : mList) {
                        en.isSelected = false;
                    }
                    mList.get(pos).isSelected = true;
                    notifyDataSetChanged();
                }
            });
            // The checkbox is made non-clickable so taps reach the row listener and its state
            // follows only the model.
            holder.getItemIsChecked().setClickable(false);
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }

    public class SelectedBean {
        private String name;
        private boolean isSelected;

        SelectedBean(String name, boolean isSelected) {
            this.name = name;
            this.isSelected = isSelected;
        }
    }

}
