/*
 * Binds the twelve views of ItemLivetabHolder, a mix of text views, image views, two layouts and
 * an ExpandableTextView, from the row view by id, and clears every one of them in unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemLivetabHolder$$ViewBinder<T extends com.dalterel.ztc.holder.ItemLivetabHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * All twelve ids are required: findRequiredView throws at the first one the layout lacks, so any
   * layout used with this holder needs every id, whether or not a given row uses that view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_live_time, "field 'tvLiveTime'");
    target.tvLiveTime = finder.castView(view, R.id.tv_live_time, "field 'tvLiveTime'");
    view = finder.findRequiredView(source, R.id.tv_updatePrompt, "field 'tvUpdatePrompt'");
    target.tvUpdatePrompt = finder.castView(view, R.id.tv_updatePrompt, "field 'tvUpdatePrompt'");
    // castView casts to the custom ExpandableTextView, so the view under this id must be that
    // widget or a subclass, else the cast fails with the field name in the message.
    view = finder.findRequiredView(source, R.id.expandableTextView, "field 'expandableTextView'");
    target.expandableTextView = finder.castView(view, R.id.expandableTextView, "field 'expandableTextView'");
    view = finder.findRequiredView(source, R.id.rl_article, "field 'rlArticle'");
    target.rlArticle = finder.castView(view, R.id.rl_article, "field 'rlArticle'");
    view = finder.findRequiredView(source, R.id.iv_article_img, "field 'ivArticleImg'");
    target.ivArticleImg = finder.castView(view, R.id.iv_article_img, "field 'ivArticleImg'");
    view = finder.findRequiredView(source, R.id.tv_article_title, "field 'tvArticleTitle'");
    target.tvArticleTitle = finder.castView(view, R.id.tv_article_title, "field 'tvArticleTitle'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
    view = finder.findRequiredView(source, R.id.ll_stock, "field 'llStock'");
    target.llStock = finder.castView(view, R.id.ll_stock, "field 'llStock'");
    // The description strings quote the field names, mSecuAbbr and mChangel here, not the ids, so
    // error messages point at the holder's fields.
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'mSecuAbbr'");
    target.mSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'mSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_changel, "field 'mChangel'");
    target.mChangel = finder.castView(view, R.id.tv_changel, "field 'mChangel'");
    view = finder.findRequiredView(source, R.id.iv_pdf, "field 'ivPdf'");
    target.ivPdf = finder.castView(view, R.id.iv_pdf, "field 'ivPdf'");
  }

  /**
   * Nulling all twelve fields lets the row's views be released while the holder object lives on;
   * its getters then return null.
   */
  @Override public void unbind(T target) {
    target.tvLiveTime = null;
    target.tvUpdatePrompt = null;
    target.expandableTextView = null;
    target.rlArticle = null;
    target.ivArticleImg = null;
    target.tvArticleTitle = null;
    target.ivShare = null;
    target.ivArrow = null;
    target.llStock = null;
    target.mSecuAbbr = null;
    target.mChangel = null;
    target.ivPdf = null;
  }
}
