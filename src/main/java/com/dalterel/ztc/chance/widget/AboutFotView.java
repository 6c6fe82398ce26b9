/*
 * Shows a prompt and a tappable value that opens an AboutForPop drop-down of LabelBean options.
 * setList loads the options and preselects one, and the popup's item listener updates the shown
 * value. The key field holds the current choice's key and is shared by two handlers: the click
 * handler uses it to mark that item in the popup, and the item listener uses it to detect a
 * change.
 */
package com.dalterel.ztc.chance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.LabelBean;
import com.dalterel.ztc.chance.bean.AboutForBean;
import com.dalterel.ztc.chance.util.ListenerCallBack;
import com.dalterel.ztc.util.AboutForPop;

import java.util.List;

public class AboutFotView extends LinearLayout {

    private TextView tvPrompt;
    private TextView tvAboutFor;
    /**
     * Created in initData during construction, so it exists before any click can reach the handler
     * below.
     */
    private AboutForPop mPopup;
    private ListenerCallBack<String> callBack;
    /**
     * Key of the current choice; null until setList finds a preselected item or a changed choice
     * is reported.
     */
    private String key;

    public AboutFotView(Context context) {
        this(context, null);
    }

    public AboutFotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AboutFotView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View child = LayoutInflater.from(context).inflate(R.layout.layout_aboutforview, this, false);
        tvPrompt = child.findViewById(R.id.tv_prompt);
        tvAboutFor = child.findViewById(R.id.tv_aboutFor);
        tvAboutFor.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the current key in the popup before the popup opens below the value text.
                mPopup.setCurrentId(key);
                mPopup.showAsDropDown(tvAboutFor);
            }
        });
        initData(context);
        this.addView(child);
    }

    public void setTvPrompt(String tvPrompt) {
        this.tvPrompt.setText(tvPrompt);
    }

    public void initData(Context context) {
        mPopup = new AboutForPop(context);
        mPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LabelBean listBean = (LabelBean) parent.getAdapter().getItem(position);
                tvAboutFor.setText(listBean.getValue());
                // The text always follows the tap, but key is updated and the callback fired only
                // when a listener is set and the key differs, so tapping the current item again
                // reports nothing.
                if (callBack != null && (key == null || !key.equals(listBean.getKey()))) {
                    key = listBean.getKey();
                    callBack.callback(key);
                }

                mPopup.dismiss();
            }
        });
    }

    public void setList(AboutForBean aboutForBean) {
        if (aboutForBean == null || aboutForBean.getList_data() == null) {
            return;
        }
        tvAboutFor.setVisibility(View.VISIBLE);

        // Only the first item whose selected flag equals "1" sets the text and key; if no item has
        // it, both keep their previous values.
        List<LabelBean> mPopList = aboutForBean.getList_data();
        mPopup.setData(mPopList);
        for (int i = 0; i < mPopList.size(); i++) {
            LabelBean listBean = mPopList.get(i);
            if ("1".equals(listBean.getSelected())) {
                tvAboutFor.setText(listBean.getValue());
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
