package com.dalterel.ztc.util;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * Dialog of one choice among the given texts: the current one is checked, a tap hands the chosen
 * text to the listener and closes the dialog.
 */
public class SingleChoiceDialog extends AbstractChoiceDialog {

    public SingleChoiceDialog(Activity context, List<String> list) {
        super(context, list);
    }

    public void setOnItemListener(final SingleInterface listener, String selected) {
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mListView.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_single_choice, mList));
        int index = mList.indexOf(selected);
        if (index >= 0) {
            mListView.setItemChecked(index, true);
        }
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.getItem(mList.get(position));
                }
                dismiss();
            }
        });
    }

    public interface SingleInterface {
        void getItem(String result);
    }
}
