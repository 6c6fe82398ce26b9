/*
 * Shows an introduction passed in as HTML. newInstance stores it under "introduce", and initData
 * renders it into the bound text view.
 */
package com.dalterel.ztc.luyan;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.fragment.LazyFragment;

public class LuYanExplanationFragment extends LazyFragment {

    @Bind(R.id.tv_content)
    TextView mTvContent;

    public static LuYanExplanationFragment newInstance(String introduce) {
        Bundle args = new Bundle();
        args.putString("introduce",introduce);
        LuYanExplanationFragment fragment = new LuYanExplanationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_luyan_explanation;
    }

    @Override
    protected void initData() {
        // The arguments exist only when the fragment is made through newInstance; otherwise
        // getArguments returns null here.
        String content = getArguments().getString("introduce");
        // Legacy mode separates block-level elements with blank lines.
        mTvContent.setText(Html.fromHtml(content,Html.FROM_HTML_MODE_LEGACY));
    }

    @Override
    public void lazyLoad() {

    }
}
