/*
 * Looks up the five TextViews of an ItemXgrlHolder row by resource ID and assigns them to the
 * holder's fields. unbind later sets the same five fields back to null. The IDs here must match
 * the @Bind annotations on the holder, because the two are kept in step only by hand.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemXgrlHolder$$ViewBinder<T extends ItemXgrlHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required and its result is cast to TextView. A missing ID or a view of
     * another type stops binding with an error naming the quoted field, and any fields after it
     * are left unset.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
        target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
        view = finder.findRequiredView(source, R.id.tv_SecuCode, "field 'tvSecuCode'");
        target.tvSecuCode = finder.castView(view, R.id.tv_SecuCode, "field 'tvSecuCode'");
        view = finder.findRequiredView(source, R.id.tv_issuePrice_ipoPrice, "field 'tvIssuePriceIpoPrice'");
        target.tvIssuePriceIpoPrice = finder.castView(view, R.id.tv_issuePrice_ipoPrice, "field 'tvIssuePriceIpoPrice'");
        view = finder.findRequiredView(source, R.id.tv_IssueEndDate_GrayPrice, "field 'tvIssueEndDateGrayPrice'");
        target.tvIssueEndDateGrayPrice = finder.castView(view, R.id.tv_IssueEndDate_GrayPrice, "field 'tvIssueEndDateGrayPrice'");
        view = finder.findRequiredView(source, R.id.tv_ProposedListDate, "field 'tvProposedListDate'");
        target.tvProposedListDate = finder.castView(view, R.id.tv_ProposedListDate, "field 'tvProposedListDate'");
    }

    /**
     * After this call the holder keeps its item view, but all five of its getters return null.
     */
    @Override public void unbind(T target) {
        target.tvSecuAbbr = null;
        target.tvSecuCode = null;
        target.tvIssuePriceIpoPrice = null;
        target.tvIssueEndDateGrayPrice = null;
        target.tvProposedListDate = null;
    }
}
