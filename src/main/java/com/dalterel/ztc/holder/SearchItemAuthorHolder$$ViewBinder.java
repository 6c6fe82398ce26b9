/*
 * Binds the eight views of an author search result onto the holder and nulls every one of them on
 * unbind. These are the avatar, attention status, name and introduction, plus an article block
 * with its image, title and time.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class SearchItemAuthorHolder$$ViewBinder<T extends SearchItemAuthorHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView throws when its id is missing from the source, so lookups stop at
        // the first absent view and later fields stay unset.
        view = finder.findRequiredView(source, R.id.iv_author_avatar, "field 'ivAuthorAvatar'");
        target.ivAuthorAvatar = finder.castView(view, R.id.iv_author_avatar, "field 'ivAuthorAvatar'");
        view = finder.findRequiredView(source, R.id.tv_attention_status, "field 'tvAttentionStatus'");
        target.tvAttentionStatus = finder.castView(view, R.id.tv_attention_status, "field 'tvAttentionStatus'");
        view = finder.findRequiredView(source, R.id.tv_authorName, "field 'tvAuthorName'");
        target.tvAuthorName = finder.castView(view, R.id.tv_authorName, "field 'tvAuthorName'");
        view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
        target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
        // rl_article must be a RelativeLayout, the field's type, or castView throws.
        view = finder.findRequiredView(source, R.id.rl_article, "field 'rlArticle'");
        target.rlArticle = finder.castView(view, R.id.rl_article, "field 'rlArticle'");
        // The article image, title and time are searched for from the whole source view, not from
        // inside rlArticle.
        view = finder.findRequiredView(source, R.id.iv_article_img, "field 'ivArticleImg'");
        target.ivArticleImg = finder.castView(view, R.id.iv_article_img, "field 'ivArticleImg'");
        view = finder.findRequiredView(source, R.id.tv_article_title, "field 'tvArticleTitle'");
        target.tvArticleTitle = finder.castView(view, R.id.tv_article_title, "field 'tvArticleTitle'");
        view = finder.findRequiredView(source, R.id.tv_article_time, "field 'tvArticleTime'");
        target.tvArticleTime = finder.castView(view, R.id.tv_article_time, "field 'tvArticleTime'");
    }

    @Override
    public void unbind(T target) {
        // Clearing all eight drops the holder's references to these views, and the getters return
        // null until bind runs again.
        target.ivAuthorAvatar = null;
        target.tvAttentionStatus = null;
        target.tvAuthorName = null;
        target.tvIntroduce = null;
        target.rlArticle = null;
        target.ivArticleImg = null;
        target.tvArticleTitle = null;
        target.tvArticleTime = null;
    }
}
