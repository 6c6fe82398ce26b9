/*
 * Row holder for item_kindex_grianfall with a LinearLayout container, four text views and a bare
 * View, all filled by ButterKnife when the view constructor runs and read back through getters.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKindexGrianfallHolder extends RecyclerView.ViewHolder
{
    @Bind(R.id.ll_viewK)
    LinearLayout llViewK;
    @Bind(R.id.tv_numberName)
    TextView tvNumberName;
    @Bind(R.id.tv_numberCode)
    TextView tvNumberCode;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_gain)
    TextView tvGain;
    /**
     * Kept as a plain View, so the binder assigns it without a cast and any view type under this
     * id is accepted.
     */
    @Bind(R.id.underline)
    View underline;

    public ItemKindexGrianfallHolder(LayoutInflater inflater, ViewGroup parent)
    {
        // The parent is passed only for layout parameters; attachToRoot false leaves attaching to
        // the RecyclerView.
        this(inflater.inflate(R.layout.item_kindex_grianfall, parent, false));
    }

    public ItemKindexGrianfallHolder(View view)
    {
        super(view);
        ButterKnife.bind(this, view);
    }

    public LinearLayout getLlViewK() {
        return llViewK;
    }

    public TextView getTvNumberName() {
        return tvNumberName;
    }

    public View getUnderline() {
        return underline;
    }

    public TextView getTvNumberCode() {
        return tvNumberCode;
    }

    public TextView getTvGain() {
        return tvGain;
    }

    public TextView getTvPrice() {
        return tvPrice;
    }
}
