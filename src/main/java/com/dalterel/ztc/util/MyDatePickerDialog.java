/*
 * Dialog fragment that builds its layout in code: a date picker started at selectedDate, over a
 * row of cancel and OK buttons. OK turns the picker's day into a Date at the start of that day,
 * stores it as selectedDate and passes it to the listener. When a listener is set, neither button
 * closes the dialog. Without one, both buttons just dismiss it.
 */
package com.dalterel.ztc.util;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Date;

/**
 * Date picking dialog: a date picker set to the selected date, with cancel and accept buttons
 * that call the listener (accept with the picked date).
 */
public class MyDatePickerDialog extends DialogFragment {
    /**
     * Defaults to now. setSelectedDate must run before the view is made to change the day the
     * picker starts at.
     */
    private Date selectedDate = new Date();
    private OnDatePickerClickListener listener;

    public void setSelectedDate(Date date) {
        // A null date is ignored, and the previous one is kept.
        if (date != null) {
            selectedDate = date;
        }
    }

    public void setOnDatePickerClickListener(OnDatePickerClickListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(getActivity());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectedDate);
        // Calendar and DatePicker both count months from 0, so the month passes over unchanged.
        // With the null listener, the picker's changes are read only on OK.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        root.addView(datePicker);

        LinearLayout buttons = new LinearLayout(getActivity());
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(getActivity());
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancelClick();
                } else {
                    dismiss();
                }
            }
        });
        Button accept = new Button(getActivity());
        accept.setText(android.R.string.ok);
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar picked = Calendar.getInstance();
                // clear() drops the hour, minute, second and millisecond that came from now, so
                // the result is midnight of the picked day in the default time zone.
                picked.clear();
                picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                selectedDate = picked.getTime();
                if (listener != null) {
                    listener.onAcceptClick(selectedDate);
                } else {
                    dismiss();
                }
            }
        });
        buttons.addView(cancel);
        buttons.addView(accept);
        root.addView(buttons);
        return root;
    }

    public interface OnDatePickerClickListener {
        void onCancelClick();

        void onAcceptClick(Date date);
    }
}
