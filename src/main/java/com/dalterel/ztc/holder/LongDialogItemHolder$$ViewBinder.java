/*
 * Looks up the text view and the underline in a dialog item view, stores them on the holder, and
 * clears both again on unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class LongDialogItemHolder$$ViewBinder<T extends LongDialogItemHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the source has no view with this id, and the quoted field
        // name appears in that error message.
        view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
        target.textView = finder.castView(view, R.id.textView, "field 'textView'");
        view = finder.findRequiredView(source, R.id.underline, "field 'underline'");
        target.underline = view;
    }

    @Override
    public void unbind(T target) {
        target.textView = null;
        target.underline = null;
    }
}
