/*
 * Shows a two-row single-choice list for picking traditional or simplified Chinese, then applies
 * the pick. onViewCreated fills mList from BaseApplication.isTraditional and attaches an adapter
 * whose rows change the selection flags in mList. save reads the traditional row's flag back. If
 * the setting is unchanged it just closes the activity; otherwise it stores the flag under
 * isTraditional_ with CacheTool, calls FontManager.changFont and restarts through
 * BaseApplication.reboot.
 */
package com.dalterel.ztc.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.holder.ItemChangeSetHolder;
import com.dalterel.ztc.util.CacheTool;
import com.dalterel.ztc.util.FontManager;

import java.util.ArrayList;
import java.util.List;

public class FontSetFragment extends Fragment {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Rebuilt on each onViewCreated with the traditional row first; the adapter and save both read
     * it, and row clicks write its isSelected flags.
     */
    private List<SelectedBean> mList = new ArrayList<>();
    private View mView;
    /**
     * Kept so the divider is added only once: the RecyclerView lives in the cached mView, so
     * adding the decoration again when the view is recreated would draw the divider twice.
     */
    private RecyclerView.ItemDecoration mDivider;
    /**
     * Set in onAttach; save and onViewCreated use it, so they must run after attachment.
     */
    private Context mContext;


    /**
     * name holds the displayed string, which save compares against the traditionalChinese resource
     * to find the setting.
     */
    public class SelectedBean {
        private String name;
        private boolean isSelected;

        SelectedBean(String name, boolean isSelected) {
            this.name = name;
            this.isSelected = isSelected;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view is inflated only once per fragment instance and is reused on later
        // onCreateView calls. It is bound on every call because onDestroyView unbinds it.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_fontset, container, false);
        }
        ButterKnife.bind(this, mView);
        // A reused mView may still sit in its previous container, and adding a view that already
        // has a parent throws IllegalStateException, so it is detached here.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        return mView;
    }

    public void save() {
        // The row whose name equals the traditionalChinese string decides the new setting; if no
        // row matches, isSelect stays false. Example: the stored value is true and the user taps
        // the simplified row, so the traditional row is now false, the two values differ and the
        // restart path runs.
        boolean isSelect = false;
        for(int i = 0; i < mList.size(); i++){
            if (getString(R.string.traditionalChinese).equals(mList.get(i).name)){
                isSelect = mList.get(i).isSelected;
            }
        }
        boolean oldIsSelect = BaseApplication.getInstance().isTraditional();
        if (oldIsSelect == isSelect){
            getActivity().finish();
            return;
        }
        CacheTool.setBoolean(mContext, "isTraditional_", isSelect);
        FontManager.changFont();
        //刷新页面，重启
        BaseApplication.getInstance().reboot(getActivity());
    }


    @Override
    public void onDestroyView() {
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean isSelected = BaseApplication.getInstance().isTraditional();
        // Clearing first keeps the list at two rows when the view is created again.
        mList.clear();
        mList.add(new SelectedBean(getString(R.string.traditionalChinese), isSelected));
        mList.add(new SelectedBean(getString(R.string.simplifiedChinese), !isSelected));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        if (mDivider == null) {
            mDivider = new ItemDividerDecoration(mContext, LinearLayoutManager.VERTICAL);
            mRecyclerView.addItemDecoration(mDivider);
        }
        mRecyclerView.setAdapter(new FontItemAdapter());
    }

    private class FontItemAdapter extends RecyclerView.Adapter<ItemChangeSetHolder> {

        @Override
        public ItemChangeSetHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemChangeSetHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(final ItemChangeSetHolder holder, int position) {
            holder.getItemChangeSet().setText(mList.get(position).name);
            holder.getItemIsChecked().setChecked(mList.get(position).isSelected);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All rows are cleared before the tapped row is set, which keeps a single
                    // selection. notifyDataSetChanged then rebinds every row so each checkbox
                    // shows its new state.
                    // getAdapterPosition is read at tap time because the bound position can be
                    // outdated by then.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    for (SelectedBean bean : mList) {
                        bean.isSelected = false;
                    }
                    mList.get(pos).isSelected = true;
                    notifyDataSetChanged();
                }
            });
            // The checkbox is made non-clickable so taps fall through to the row listener, and its
            // state only follows mList.
            holder.getItemIsChecked().setClickable(false);
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }

}
