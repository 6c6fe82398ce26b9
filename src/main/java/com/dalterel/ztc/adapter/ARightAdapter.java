/*
 * A ListView adapter that draws each FianceDetailBean as one row of centered TextView cells, with
 * one cell per child of the rightContainer passed in, so the columns line up with that container.
 * The constructor copies the list and builds a single LayoutParams, sized from dimension
 * resources, that every cell shares. getView inflates a row, fills it with cells through setValues
 * and keeps the holder in the view tag. On every bind it colors the cells by the bean's type and
 * sets each cell's text from the values at the same index. clear empties the copied list and
 * refreshes.
 */
package com.dalterel.ztc.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.FianceDetailBean;
import com.dalterel.ztc.holder.LayoutRightItemItemHolder;

import java.util.ArrayList;
import java.util.List;

public class ARightAdapter extends BaseAdapter {
    private Context context;

    private LinearLayout.LayoutParams params;
    /**
     * Filled with addAll in the constructor, so this adapter keeps its own list, and clear empties
     * only this copy.
     */
    private List<FianceDetailBean> mList = new ArrayList<>();
    /**
     * Its child count sets how many cells each row gets and how many items MyAdapter reports.
     */
    private LinearLayout rightContainer;

    public ARightAdapter(Activity context, List<FianceDetailBean> list, LinearLayout rightContainer) {
        this.context = context;

        this.mList.addAll(list);

        this.rightContainer = rightContainer;

        // The WRAP_CONTENT values are replaced at once by pixel sizes from resources, and every
        // cell TextView holds this same instance.
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.width = getInFromDimens(R.dimen.dip_150dp);
        params.height = getInFromDimens(R.dimen.dip_30dp);

        params.gravity = Gravity.CENTER;
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public FianceDetailBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold viewHold;
        // A fresh row gets its cells added once here; a recycled row reuses the cells already held
        // by its tag, so setValues runs once per row view.
        if (convertView == null) {
            viewHold = new ViewHold();
            convertView = View.inflate(context, R.layout.layout_right_item, null);
            viewHold.mViewContainer = convertView.findViewById(R.id.container);

            setValues(viewHold);
            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }
        FianceDetailBean detailBean = getItem(position);
        // Type 1 gets colorFaFaFa and every other type gets white, which stripes the list when
        // neighbouring beans alternate types.
        for (int i = 0; i < viewHold.mViewContainer.getChildCount(); i++) {
            if (getItem(position).type == 1) {
                viewHold.mViewContainer.getChildAt(i).setBackgroundColor(ContextCompat.getColor(context, R
                        .color.colorFaFaFa));//设置交替背景颜色
            } else {
                viewHold.mViewContainer.getChildAt(i).setBackgroundColor(ContextCompat.getColor(context, R
                        .color.colorWhite));//设置交替背景颜色
            }

            // A null or empty value list blanks every cell so a recycled row shows no old text;
            // otherwise cell i takes value i, so get(i) needs at least as many values as cells.
            if (getItem(position).getValuesParams() == null || getItem(position).getValuesParams().isEmpty()) {
                if (viewHold.mViewContainer.getChildAt(i) != null) {
                    ((TextView) viewHold.mViewContainer.getChildAt(i)).setText("");
                }
            } else {
                ((TextView) viewHold.mViewContainer.getChildAt(i)).setText(detailBean.getValuesParams().get(i));
            }

        }

        return convertView;
    }

    /**
     * Returns the same LayoutParams instance the cell TextViews hold, so a change to it reaches
     * every cell.
     */
    public LinearLayout.LayoutParams getParams() {
        return params;
    }

    private class ViewHold {
        /**
         * The inflated row's container that holds the cells.
         */
        LinearLayout mViewContainer;
        TextView[] params;
    }


    /**
     * Adds one 12.6sp, centered cell in color383838 for each child of rightContainer, all using
     * the shared params.
     */
    private void setValues(ViewHold viewHold) {
        for (int i = 0; i < rightContainer.getChildCount(); i++) {
            TextView textView = new TextView(context);
            textView.setTextColor(ContextCompat.getColorStateList(context, R.color.color383838));//字体颜色
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(params);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.6f);
            viewHold.mViewContainer.addView(textView);

        }
    }

    /**
     * Turns a dimension resource id into a whole pixel size for the current screen density.
     */
    private int getInFromDimens(int index) {
        return context.getResources().getDimensionPixelSize(index);
    }

    /**
     * A RecyclerView adapter over one bean's values that uses the dark background colors, picked
     * by the bean's type.
     */
    private class MyAdapter extends RecyclerView.Adapter {
        private List<String> mList;
        private int type;

        public MyAdapter(FianceDetailBean detailBean) {
            this.mList = detailBean.getValuesParams();
            this.type = detailBean.type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LayoutRightItemItemHolder(View.inflate(context, R.layout.layout_right_item_item, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof LayoutRightItemItemHolder) {
                if (type == 1) {
                    ((LayoutRightItemItemHolder) holder).getRightItemTextview0().setBackgroundColor(ContextCompat
                            .getColor(context, R.color.bgColor_1d1d1d));//设置交替背景颜色
                } else {
                    ((LayoutRightItemItemHolder) holder).getRightItemTextview0().setBackgroundColor(ContextCompat
                            .getColor(context, R.color.bgColor_black_tooBar));//设置交替背景颜色
                }
                // A null list leaves the text as it was; otherwise the item position indexes the
                // values list.
                if (mList != null) {

                    ((LayoutRightItemItemHolder) holder).getRightItemTextview0().setText(mList.get(position));
                }
            }
        }

        @Override
        public int getItemCount() {
            // The count is the number of columns in rightContainer, not the size of the values
            // list.
            return rightContainer.getChildCount();
        }
    }
}
