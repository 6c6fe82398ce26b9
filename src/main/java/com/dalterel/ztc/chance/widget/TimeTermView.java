/*
 * Wraps a TimeTermWidget and supplies the date pickers for its custom range. Tapping the start or
 * end text records which one was tapped in viewId and opens one shared MyDatePickerDialog preset
 * to that side's current date. On accept, the picked date goes to the widget's setStartDate or
 * setEndDate, chosen by comparing viewId; the widget then adjusts the range and reports it.
 */
package com.dalterel.ztc.chance.widget;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dalterel.ztc.R;
import com.dalterel.ztc.util.MyDatePickerDialog;

import java.util.Date;

public class TimeTermView extends LinearLayout {

    private MyDatePickerDialog mDatePickerDialog;
    private TimeTermWidget mTermWidget;
    /**
     * Id of the date text last tapped, read later by the dialog's accept handler to route the
     * chosen date.
     */
    private int viewId;

    public TimeTermView(Context context) {
        this(context, null);
    }

    public TimeTermView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeTermView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View child = LayoutInflater.from(context).inflate(R.layout.layout_time_termview, this, false);
        mTermWidget = child.findViewById(R.id.timerTermWidget);

        initTerm();

        this.addView(child);
    }


    private void initTerm() {
        mTermWidget.setTv_time_start(new OnClickListener() {
            @Override
            public void onClick(View v) {
                viewId = mTermWidget.getTv_time_start().getId();
                showDatePickerDialog(mTermWidget.getStartDate());
            }
        });
        mTermWidget.setTv_time_end(new OnClickListener() {
            @Override
            public void onClick(View v) {
                viewId = mTermWidget.getTv_time_end().getId();
                showDatePickerDialog(mTermWidget.getEndDate());
            }
        });
    }


    private void showDatePickerDialog(Date clickDate) {
        // The dialog and its listener are built on first use and then reused, so every later pick
        // is routed by the current viewId.
        if (mDatePickerDialog == null) {
            mDatePickerDialog = new MyDatePickerDialog();
            mDatePickerDialog.setOnDatePickerClickListener(new MyDatePickerDialog.OnDatePickerClickListener() {
                @Override
                public void onCancelClick() {
                    mDatePickerDialog.dismiss();
                }

                @Override
                public void onAcceptClick(Date date) {
                    if (viewId == mTermWidget.getTv_time_start().getId()) {
                        mTermWidget.setStartDate(date);
                    } else if (viewId == mTermWidget.getTv_time_end().getId()) {
                        mTermWidget.setEndDate(date);
                    }
                    mDatePickerDialog.dismiss();
                }
            });
        }
        mDatePickerDialog.setSelectedDate(clickDate);
        // A tap while the dialog is already showing closes it; otherwise the dialog is shown only
        // when the context is a FragmentActivity, and with any other context nothing appears.
        if (mDatePickerDialog.isVisible()) {
            mDatePickerDialog.dismiss();
        } else if (getContext() instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
            mDatePickerDialog.show(fm, TimeTermView.class.getSimpleName());
        }
    }


    /**
     * Passes the listener straight to the inner widget, which makes all the callbacks.
     */
    public void setListener(TimeTermWidget.TimeTermListener callBack) {
        mTermWidget.setListener(callBack);
    }

}
