/*
 * A cancelable dialog that lists item names in a vertical RecyclerView. Tapping a row hands its
 * bean to the listener, if one is set, and then dismisses the dialog. The layout, adapter and
 * default width of half the screen are all set up in the constructor, so the dialog is ready as
 * soon as it is built.
 */
package com.dalterel.ztc.util;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.LongItemBean;
import com.dalterel.ztc.holder.LongDialogItemHolder;

import java.util.List;

public class LongClickDialog extends Dialog {
    private Activity mContext;
    /**
     * Held by reference, so changes to the caller's list show up on the next bind; a null list
     * shows no rows.
     */
    protected List<LongItemBean> mList;
    private LongDialogListener longDialogListener;

    public LongClickDialog(Activity context, List<LongItemBean> mList) {
        super(context, R.style.dialog_style);
        this.mContext = context;
        this.mList = mList;
        // Setup happens in the constructor rather than in onCreate, so setWidth can be called
        // again before show() to override the default.
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.longdialog_layout, null);
        setContentView(view);

        defaultSet();
        RecyclerView mListView = (RecyclerView) view.findViewById(R.id.recyclerView);

        mListView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mListView.setAdapter(new myAdapter());

        // Runs after setContentView so the window already exists when its attributes are changed.
        setWidth(0.5);
    }


    /**
     * 设置弹出框宽度
     */
    public void setWidth(double num) {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
            attributes.width = (int) (dm.widthPixels * num);
            window.setAttributes(attributes);
        }
    }

    /**
     * 默认设置
     */
    private void defaultSet() {
        // Both back and outside taps close the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private class myAdapter extends RecyclerView.Adapter<LongDialogItemHolder> {

        @Override
        public int getItemCount() {
            // The null check keeps a dialog built with a null list from failing when the
            // RecyclerView asks for the count.
            return mList != null ? mList.size() : 0;
        }

        @Override
        public LongDialogItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LongDialogItemHolder(LayoutInflater.from(mContext).inflate(R.layout.single_dialog_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final LongDialogItemHolder holder, int position) {
            holder.getTextView().setText(mList.get(position).getItemName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    if (longDialogListener != null) {
                        // Reads the holder's current adapter position at click time instead of the
                        // position captured when the row was bound.
                        longDialogListener.call(mList.get(holder.getAdapterPosition()));
                    }
                    // Dismisses after every tap, whether or not a listener is set.
                    dismiss();
                }
            });

            // Only the last row hides its divider. The else branch matters because holders are
            // reused, and a recycled last row would otherwise keep its divider hidden.
            if (position == mList.size() - 1) {
                holder.getUnderLine().setVisibility(View.GONE);
            } else {
                holder.getUnderLine().setVisibility(View.VISIBLE);
            }
        }
    }

    public void setListener(LongDialogListener longDialogListener) {
        this.longDialogListener = longDialogListener;
    }

    public interface LongDialogListener {

        void call(LongItemBean bean);

    }
}
