/*
 * Lists company executives, each with a header row showing name, duty and birth, and a detail text
 * below it holding the dates and background. The list given to the constructor is kept as it is
 * and may be null, which gives no rows. On each bind a holder hands its position to a shared
 * KeepOneH. A tap on the row or on the arrow icon asks KeepOneH to toggle, and getExpandView tells
 * it which view is the detail part.
 */
package com.dalterel.ztc.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.BriefCompanyExecuteDetailBean;
import com.dalterel.ztc.widget.anim.ExpandableViewHoldersUtil;

import java.util.List;

/**
 * 公司高管
 */
public class CompanyExecutiveAdapter extends RecyclerView.Adapter<CompanyExecutiveAdapter.MainViewHolder> {
    //所存放的数据集
    private List<BriefCompanyExecuteDetailBean.ListBean> mList;
    //展开收缩的辅助类
    private ExpandableViewHoldersUtil.KeepOneH<MainViewHolder> keepOne = new ExpandableViewHoldersUtil.KeepOneH<>();
    //main的构造方法
    public CompanyExecutiveAdapter(List<BriefCompanyExecuteDetailBean.ListBean> list) {
        mList = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        return new MainViewHolder((ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_company_executive_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int pos) {
        BriefCompanyExecuteDetailBean.ListBean listBean = mList.get(pos);
        holder.bind(pos, listBean);
    }

    class MainViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ExpandableViewHoldersUtil.Expandable {

        //这里是标题栏的控件
        private final TextView tvName;
        private final TextView tvDuties;
        private final TextView tvBirth;
        //这个view是 展开的布局的view
        private final TextView infos;
        private final ImageView iv_expand;

        private MainViewHolder(ViewGroup itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvDuties = (TextView) itemView.findViewById(R.id.tv_Duties);
            tvBirth = (TextView) itemView.findViewById(R.id.tv_birth);
            infos = (TextView) itemView.findViewById(R.id.tv_info);
            iv_expand = (ImageView) itemView.findViewById(R.id.iv_expand);
            //这里是给标题栏设置点击事件
            itemView.setOnClickListener(this);
            iv_expand.setOnClickListener(this);
        }

        //bind 方法
        public void bind(int pos, BriefCompanyExecuteDetailBean.ListBean listBean) {
                // The text fields are filled only for a non-null item; an exception while filling
                // is logged, and keepOne.bind still runs afterwards.
                if (listBean != null) {
                    try {
                        tvName.setText(listBean.getLeaderName());
                        tvDuties.setText(listBean.getPositionName());
                        tvBirth.setText(listBean.getBirthYM());
                        // The detail text is the in-office/off-office dates, a newline, then the
                        // background; String.format writes a null value as "null".
                        infos.setText(String.format("%s%s%s", listBean.getInToOffDate(), "\n", listBean.getBackground()));
                    } catch (Exception e) {
                        Logger.d(e.getMessage());
                    }
                }
            //简介的 展开状态
            keepOne.bind(this, pos);
        }

        //这里是标题栏的点击事件
        @Override
        public void onClick(View v) {
            // The toggle is delegated to the shared helper, which works from this holder.
            keepOne.toggle(this);
        }

        //展开的内容视图
        @Override
        public View getExpandView() {
            return infos;
        }
    }
}
