/*
 * Holds one item_topic_chance row: title, time and content text, a FlowLayout of labels, and an
 * arrow image inside a LinearLayout. The constructors inflate the layout and bind the fields with
 * ButterKnife. stockList rebuilds the FlowLayout's children, one ChanceStockLabelController root
 * view per StockListBean, and setExpand switches the layout's line shrinking, so an adapter can
 * call both each time it binds a row.
 */
package com.dalterel.ztc.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.StockListBean;
import com.dalterel.ztc.controller.ChanceStockLabelController;
import com.dalterel.ztc.widget.FlowLayout;

import java.util.List;

public class ItemTopicChanceHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_titleName)
    TextView tvTitleName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.flowLayout)
    FlowLayout flowLayout;
    @Bind(R.id.ll_arrow)
    LinearLayout llArrow;
    @Bind(R.id.iv_arrow)
    ImageView ivArrow;
    public ItemTopicChanceHolder(LayoutInflater inflater, ViewGroup group) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        this(inflater.inflate(R.layout.item_topic_chance, group, false));
    }

    public ItemTopicChanceHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
    }

    public TextView getTvTitleName() {
        return tvTitleName;
    }

    public TextView getTvTime() {
        return tvTime;
    }

    public TextView getTvContent() {
        return tvContent;
    }
    public FlowLayout getFlowLayout(){
        return flowLayout;
    }

    public ImageView getIvArrow() {
        return ivArrow;
    }

    public LinearLayout getLlArrow() {
        return llArrow;
    }
    /**
     * The layout is cleared first so a recycled holder never keeps labels from an earlier row; a
     * null or empty list leaves it empty. Binding a row of three beans after one of five leaves
     * exactly three labels.
     */
    public  void stockList(Context context,List<StockListBean> stock_list) {
        flowLayout.removeAllViews();
        if (stock_list!=null){
            // The FlowLayout's own layout params are read once, and the same object goes to every
            // label's initData.
            ViewGroup.LayoutParams params=flowLayout.getLayoutParams();
            for (StockListBean stockListBean:stock_list){
               // A new controller and label view are made for every bean on each call, so labels
               // are never reused between binds.
               ChanceStockLabelController slabel = new ChanceStockLabelController(context);
                slabel.initData(stockListBean,params);
                flowLayout.addView(slabel.getRootView());
            }
        }

    }
    /**
     * Nothing else in this holder resets the shrink flag, so callers need to call this on every
     * bind or a recycled row keeps the state set for the previous one.
     */
    public void setExpand(boolean isExpand_Item) {
        //展开时流布局不收缩,否则收缩
        flowLayout.setShrinkLine(!isExpand_Item);
    }
}
