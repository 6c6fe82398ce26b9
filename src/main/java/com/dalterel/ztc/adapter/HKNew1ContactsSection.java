/*
 * Shows a grid of shortcut entries taken from the section bean's image_grid, one item per entry.
 * Each entry's type string picks both its top icon and the activity that a tap opens. The entry
 * name is shown as the label and passed to the opened screen as titleName. Types other than the
 * five handled ones get no icon, and tapping them does nothing.
 */
package com.dalterel.ztc.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.RiseDownListJJYXActivity;
import com.dalterel.ztc.activity.XGRLActivity;
import com.dalterel.ztc.activity.YSPActivity;
import com.dalterel.ztc.bean.HKNewBean;
import com.dalterel.ztc.chance.ui.ChanceYJYLActivity;
import com.dalterel.ztc.chance.ui.ZiJinLiuXiangActivity;
import com.dalterel.ztc.holder.HkItemProminentHolder;
import com.dalterel.ztc.util.IntentConstant;
import com.dalterel.ztc.widget.section.StatelessSection;

public class HKNew1ContactsSection extends StatelessSection {

    private Activity mActivity;

    private HKNewBean.ListBeanX mSectionBean;

    public HKNew1ContactsSection(Activity activity) {
        super(R.layout.hk_item_prominent);
        this.mActivity = activity;
    }

    /**
     * The bean is stored as given and read again on every count, bind and click.
     */
    public void setData(HKNewBean.ListBeanX sectionBean) {
        this.mSectionBean = sectionBean;
    }

    @Override
    public int getContentItemsTotal() {
        // setData must be called first, since mSectionBean is dereferenced here. A null image_grid
        // counts as zero items.
        return mSectionBean.getImage_grid() != null ? mSectionBean.getImage_grid().size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new HkItemProminentHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HkItemProminentHolder) {
            bindItemProminent((HkItemProminentHolder) holder, position);
        }
    }

    private void bindItemProminent(HkItemProminentHolder holder, int position) {
        final HKNewBean.ListBeanX.ListBean listBean = mSectionBean.getImage_grid().get(position);
        holder.getTvProminentName().setText(listBean.getName());
        Drawable drawable = null;
        // Switching on a null type throws NullPointerException, because a switch on a String
        // dereferences it.
        switch (listBean.getType()) {
            case "xgrl":
                drawable = ContextCompat.getDrawable(mActivity, R.mipmap.ic_ipo_calendar);
                break;
            case "ysp":
                drawable = ContextCompat.getDrawable(mActivity, R.mipmap.ic_derivatives);
                break;
            case "jjyx":
                drawable = ContextCompat.getDrawable(mActivity, R.mipmap.ic_fund_preferred);
                break;
            case "yjyl":
                drawable = ContextCompat.getDrawable(mActivity, R.mipmap.ic_yjyl);
                break;
            case "zjlx":
                drawable = ContextCompat.getDrawable(mActivity, R.mipmap.ic_funds_flows);
                break;
            default:
                break;
        }
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size. The icon goes in the top slot, above the name.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.getTvProminentName().setCompoundDrawables(null, drawable, null, null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reads the same captured entry's type, so the target screen matches the
                // icon chosen above.
                Intent intent = null;
                switch (listBean.getType()) {
                    case "xgrl":
                        intent = new Intent(mActivity, XGRLActivity.class);
                        break;
                    case "ysp":
                        intent = new Intent(mActivity, YSPActivity.class);
                        break;
                    case "jjyx":
                        intent = new Intent(mActivity, RiseDownListJJYXActivity.class);
                        break;
                    case "yjyl":
                        intent = new Intent(mActivity, ChanceYJYLActivity.class);
                        // Besides titleName, this target alone also receives a CODE extra.
                        intent.putExtra(IntentConstant.CODE,"data_yjyl");
                        break;
                    case "zjlx":
                        intent = new Intent(mActivity, ZiJinLiuXiangActivity.class);
                        break;
                    default:
                        break;
                }
                // An unhandled type leaves intent null, so the tap is ignored.
                if (intent != null) {
                    intent.putExtra("titleName", listBean.getName());
                    mActivity.startActivity(intent);
                }
            }
        });
    }
}
