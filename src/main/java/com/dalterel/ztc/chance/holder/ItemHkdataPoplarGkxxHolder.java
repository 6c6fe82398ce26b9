/*
 * Ranked row holder that shows one ChanceStockBean.ListBean with its one-based rank. setData turns
 * the adapter position into a rank and styles the rank text by its value. It then fills the name,
 * code and rate views. The constructor inflates item_hkdata_poplar_gkxx and binds the views before
 * setData can be called.
 */
package com.dalterel.ztc.chance.holder;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.ChanceStockBean;

public class ItemHkdataPoplarGkxxHolder extends RecyclerView.ViewHolder {
   @Bind(R.id.tv_SecuAbbr)              TextView tvSecuAbbr;
    @Bind(R.id.tv_ranking)              TextView tvRanking;
    @Bind(R.id.tv_SecuCode)             TextView tvSecuCode;
    @Bind(R.id.tv_rate)                 TextView tvRate;

    /**
     * Inflates without attaching, so the outer RecyclerView attaches the row itself.
     */
    public ItemHkdataPoplarGkxxHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_hkdata_poplar_gkxx, parent, false));
    }

    public ItemHkdataPoplarGkxxHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
    }

    /**
     * Only the rate view has a getter, so callers can restyle it after setData; the other views
     * are reached only through setData.
     */
    public TextView getTvRate() {
        return tvRate;
    }

    /**
     * Expects the zero-based adapter position. Every call sets both the color and the size of the
     * rank view, so a recycled holder that once showed rank 1 loses that style when it is reused
     * for rank 5.
     */
    public void setData(int position, ChanceStockBean.ListBean listBean) {
        // Converts to a one-based rank: position 0 shows 1 and position 9 shows 10.
        int ranking = position + 1;
        // Starts at 15sp and drops only in the default branch, so ranks 1 to 3 get 15sp and every
        // other rank gets 14sp.
        float textSize = 15;
        // Ranks 1, 2 and 3 each get their own color. Every other value, including ranks of 0 or
        // below from a negative position, goes to the default branch.
        switch (ranking) {
            case 1:
                tvRanking.setTextColor(Color.parseColor("#e2a92e"));
                break;
            case 2:
                tvRanking.setTextColor(Color.parseColor("#e7bcc7"));
                break;
            case 3:
                tvRanking.setTextColor(Color.parseColor("#b19279"));
                break;
            default:
                // Lowers the size before the shared setTextSize call below, so position 3 (rank 4)
                // is drawn at 14sp.
                textSize = 14;
                tvRanking.setTextColor(Color.parseColor("#a0a0a0"));
                break;
        }
        // Uses COMPLEX_UNIT_SP, so the size scales with the user's font setting.
        tvRanking.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        // String.valueOf is needed because setText with a bare int would be read as a string
        // resource id instead of the digits.
        tvRanking.setText(String.valueOf(ranking));
        // A null listBean throws a NullPointerException here, after the rank view has already been
        // updated.
        tvSecuAbbr.setText(listBean.getSecuAbbr());
        tvSecuCode.setText(listBean.getSecuCode());
        tvRate.setText(listBean.getRate());
    }
}
