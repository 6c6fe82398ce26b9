/*
 * Horizontal search bar built in code: search icon, a weighted text field, a hidden clear icon and
 * a cancel text. The clear icon empties the field; showing that icon and handling cancel are left
 * to callers through the getters, and showSearch reveals the bar, focuses the field and asks for
 * the keyboard.
 */
package com.dalterel.ztc.chance.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalterel.ztc.R;

/**
 * Search bar: a search icon, the text field, a clear icon that empties the field, and a cancel
 * text. showSearch focuses the field and opens the keyboard.
 */
public class SearchView extends LinearLayout {
    private final EditText mEditText;
    private final ImageView mIvEdit;
    /**
     * Has no click handler here; callers attach one through getTvCancel.
     */
    private final TextView mTvCancel;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 8dp in pixels for this screen, e.g. 16 px at density 2; also used as the gap left of the
        // cancel text.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);

        ImageView ivSearch = new ImageView(context);
        ivSearch.setImageResource(R.mipmap.ic_search_black);
        addView(ivSearch, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mEditText = new EditText(context);
        mEditText.setSingleLine(true);
        // Removing the background drops the field's default underline.
        mEditText.setBackground(null);
        mEditText.setHint(R.string.please_stock_code_chance);
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Width 0 with weight 1 gives the field all the room the icons and cancel text leave.
        addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mIvEdit = new ImageView(context);
        mIvEdit.setImageResource(R.mipmap.ic_hkdata_delete);
        // Starts hidden and nothing here shows it, so callers toggle it through getIvEdit.
        mIvEdit.setVisibility(GONE);
        mIvEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditText.setText("");
            }
        });
        addView(mIvEdit, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mTvCancel = new TextView(context);
        mTvCancel.setText(R.string.cancel);
        mTvCancel.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
        // Left padding only, to space it from the views before it.
        mTvCancel.setPadding(padding, 0, 0, 0);
        addView(mTvCancel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void showSearch() {
        setVisibility(VISIBLE);
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, so the keyboard call is skipped rather than crashing.
        if (imm != null) {
            // Asks for the keyboard as an implicit request, not one made directly by the user.
            imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public EditText getEditText() {
        return mEditText;
    }

    public ImageView getIvEdit() {
        return mIvEdit;
    }

    public TextView getTvCancel() {
        return mTvCancel;
    }
}
