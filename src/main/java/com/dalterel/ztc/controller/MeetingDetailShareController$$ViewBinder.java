/*
 * Binds the six view fields of a MeetingDetailShareController and nulls all six on unbind. Five
 * are TextViews, for the security abbreviation and code, activity type, meeting time and address.
 * The sixth is the LinearLayout container for extra detail rows.
 */
package com.dalterel.ztc.controller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class MeetingDetailShareController$$ViewBinder<T extends MeetingDetailShareController> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup uses findRequiredView, which fails with the quoted field description when
        // the layout lacks that id. castView then casts the view to the field's declared type.
        view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
        target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
        view = finder.findRequiredView(source, R.id.tv_SecuCode, "field 'tvSecuCode'");
        target.tvSecuCode = finder.castView(view, R.id.tv_SecuCode, "field 'tvSecuCode'");
        view = finder.findRequiredView(source, R.id.tv_activity_type, "field 'tvActivityType'");
        target.tvActivityType = finder.castView(view, R.id.tv_activity_type, "field 'tvActivityType'");
        view = finder.findRequiredView(source, R.id.tv_meetingTime, "field 'tvMeetingTime'");
        target.tvMeetingTime = finder.castView(view, R.id.tv_meetingTime, "field 'tvMeetingTime'");
        view = finder.findRequiredView(source, R.id.tv_meetingAddress, "field 'tvMeetingAddress'");
        target.tvMeetingAddress = finder.castView(view, R.id.tv_meetingAddress, "field 'tvMeetingAddress'");
        view = finder.findRequiredView(source, R.id.container, "field 'mOtherContentContainer'");
        target.mOtherContentContainer = finder.castView(view, R.id.container, "field 'mOtherContentContainer'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the fields are null, so the controller must not call refreshData or read
        // these views until it is bound again.
        target.tvSecuAbbr = null;
        target.tvSecuCode = null;
        target.tvActivityType = null;
        target.tvMeetingTime = null;
        target.tvMeetingAddress = null;
        target.mOtherContentContainer = null;
    }
}
