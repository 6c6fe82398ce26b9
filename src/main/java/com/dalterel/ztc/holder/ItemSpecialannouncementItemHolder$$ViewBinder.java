/*
 * Fills and clears the notice start date, notice type and content TextViews of an
 * ItemSpecialannouncementItemHolder. bind looks up each id as a required view under the source,
 * casts it and stores it on the target; unbind sets all three fields back to null.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemSpecialannouncementItemHolder$$ViewBinder<T extends ItemSpecialannouncementItemHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_NoticeStartDate, "field 'tvNoticeStartDate'");
        target.tvNoticeStartDate = finder.castView(view, R.id.tv_NoticeStartDate, "field 'tvNoticeStartDate'");
        // The binding order differs from the holder's field order; each lookup is independent, so
        // the order has no effect.
        view = finder.findRequiredView(source, R.id.tv_NoticeType, "field 'tvNoticeType'");
        target.tvNoticeType = finder.castView(view, R.id.tv_NoticeType, "field 'tvNoticeType'");
        view = finder.findRequiredView(source, R.id.tv_Content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_Content, "field 'tvContent'");
    }

    @Override public void unbind(T target) {
        target.tvNoticeStartDate = null;
        target.tvNoticeType = null;
        target.tvContent = null;
    }
}
