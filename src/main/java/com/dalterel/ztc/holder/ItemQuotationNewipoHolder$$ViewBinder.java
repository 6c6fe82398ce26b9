/*
 * Binds the six text views of an item_quotation_newipo row into ItemQuotationNewipoHolder: name,
 * code, newest price, change, issue price and the grand-total quote change. The holder's
 * ButterKnife.bind leads here, and unbind clears the same six fields. Ids are resolved in order,
 * so the first missing id, or a view that is not a TextView, raises an exception naming that field
 * and leaves the later fields unset.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemQuotationNewipoHolder$$ViewBinder<T extends ItemQuotationNewipoHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_numberName, "field 'tvNumberName'");
        target.tvNumberName = finder.castView(view, R.id.tv_numberName, "field 'tvNumberName'");
        view = finder.findRequiredView(source, R.id.tv_numberCode, "field 'tvNumberCode'");
        target.tvNumberCode = finder.castView(view, R.id.tv_numberCode, "field 'tvNumberCode'");
        view = finder.findRequiredView(source, R.id.tv_newestPrice, "field 'tvNewestPrice'");
        target.tvNewestPrice = finder.castView(view, R.id.tv_newestPrice, "field 'tvNewestPrice'");
        view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange'");
        target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'");
        view = finder.findRequiredView(source, R.id.tv_issuePrice, "field 'tvIssuePrice'");
        target.tvIssuePrice = finder.castView(view, R.id.tv_issuePrice, "field 'tvIssuePrice'");
        // The id mixes underscores and camel case while the field is pure camel case; the quoted
        // name in any error follows the field.
        view = finder.findRequiredView(source, R.id.tv_grandTotal_quoteChange, "field 'tvGrandTotalQuoteChange'");
        target.tvGrandTotalQuoteChange = finder.castView(view, R.id.tv_grandTotal_quoteChange, "field 'tvGrandTotalQuoteChange'");
    }

    @Override
    public void unbind(final T target) {
        target.tvNumberName = null;
        target.tvNumberCode = null;
        target.tvNewestPrice = null;
        target.tvChange = null;
        target.tvIssuePrice = null;
        target.tvGrandTotalQuoteChange = null;
    }
}
