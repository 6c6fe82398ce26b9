/*
 * Base class for cancellable list-choice dialogs. The constructor inflates a layout that has a
 * title and a ListView and keeps the activity and the string list. mList and mListView are left
 * for subclasses to use.
 */
package com.dalterel.ztc.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dalterel.ztc.R;

import java.util.List;

abstract class AbstractChoiceDialog extends Dialog {
    Activity mContext;
    /**
     * 具体结构
     */
    protected List<String> mList;
    /**
     * 选项
     */
    ListView mListView;
    /**
     * 标题
     */
    private TextView mTVTitle;

    /**
     * initView runs inside the constructor, so mListView already exists when a subclass
     * constructor body runs. The list is stored as given, not copied.
     */
    AbstractChoiceDialog(Activity context, List<String> list) {
        super(context, R.style.dialog_style);
        mContext = context;
        mList = list;
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.single_dialog_layout, null);
        setContentView(view);
        mTVTitle = (TextView) view.findViewById(R.id.tvTitle);
        mListView = (ListView) view.findViewById(R.id.listView);
        defaultSet();
    }

    /**
     * Touching outside the dialog or pressing back dismisses it.
     */
    private void defaultSet() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * Sets the layout's own title view, not the window title.
     */
    public void setTitle(String title) {
        mTVTitle.setText(title);
    }

}
