/*
 * A labelled option row whose prompt text comes from the owPrompt XML attribute; tapping the value
 * area opens an AboutForPop drop-down of LabelBean items. setList fills the popup and preselects
 * an item, and the item listener shows the chosen value and reports changed keys. The key field is
 * shared by the click handler and that listener, to mark and compare the current choice. setWidth
 * keeps the row and the popup at the same width.
 */
package com.dalterel.ztc.chance.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.LabelBean;
import com.dalterel.ztc.chance.util.ListenerCallBack;
import com.dalterel.ztc.util.AboutForPop;

import java.util.List;

public class OptionsWight extends LinearLayout {

    private TextView mTvValue;
    private AboutForPop mPopup;
    private ListenerCallBack<String> callBack;
    private String key;
    private RelativeLayout mRlValue;

    public OptionsWight(Context context) {
        this(context, null);
    }

    public OptionsWight(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionsWight(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Reads the attributes with defStyleAttr as the default style attribute and no default
        // style resource.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.OptionsWight,
                defStyleAttr, 0);
        // The array is recycled only after the view is built.
        String prompt = obtainStyledAttributes.getString(R.styleable.OptionsWight_owPrompt);

        View view = LayoutInflater.from(context).inflate(R.layout.layout_bullbear_options_view, this, false);
        TextView tvPrompt = view.findViewById(R.id.tv_prompt);
        tvPrompt.setText(prompt);
        mTvValue = view.findViewById(R.id.tv_value);

        // The whole value area, not just its text, is the tap target and the anchor for the popup.
        mRlValue = view.findViewById(R.id.rl_value);
        mRlValue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopup.setCurrentId(key);
                mPopup.showAsDropDown(mRlValue);
            }
        });
        initData(context);
        this.addView(view);
        obtainStyledAttributes.recycle();
    }

    /**
     * Applies one width to the value area and the popup so the drop-down lines up with its anchor;
     * both are set up in the constructor, so this works any time after construction.
     */
    public void setWidth(int width) {
        ViewGroup.LayoutParams layoutParams = mRlValue.getLayoutParams();
        layoutParams.width = width;
        mRlValue.setLayoutParams(layoutParams);

        mPopup.setWidth(width);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void initData(Context context) {
        mPopup = new AboutForPop(context);
        mPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LabelBean listBean = (LabelBean) parent.getAdapter().getItem(position);
                mTvValue.setText(listBean.getValue());
                // The key is replaced and the listener told only when one is registered and the
                // tapped key differs from the current one; the text updates regardless.
                if (callBack != null && (key == null || !key.equals(listBean.getKey()))) {
                    key = listBean.getKey();
                    callBack.callback(key);
                }

                mPopup.dismiss();
            }
        });
    }

    public void setList(List<LabelBean> list) {
        if (list == null) {
            return;
        }
        // If the popup already reports items, the call returns at once, so a repeated load leaves
        // the first list and selection in place.
        List<LabelBean> itemList = mPopup.getItemList();
        if (!itemList.isEmpty()) {
            return;
        }
        mRlValue.setVisibility(View.VISIBLE);
        mPopup.setData(list);
        // The first item whose selected flag is "1" becomes the current choice; without such an
        // item the value text stays as laid out.
        for (int i = 0; i < list.size(); i++) {
            LabelBean listBean = list.get(i);
            if ("1".equals(listBean.getSelected())) {
                mTvValue.setText(listBean.getValue());
                key = listBean.getKey();
                mPopup.setCurrentId(key);
                return;
            }
        }
    }

    public void setListener(ListenerCallBack<String> callBack) {
        this.callBack = callBack;
    }
}
