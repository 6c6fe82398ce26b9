/*
 * Renders one article row: a title with an optional tag badge, a time-and-author line, and a
 * thumbnail. setUpView reads everything from one InformationListTypeBean. setListKey has to be
 * called before setUpView because the stored key decides the format of the time/author line. The
 * title turns grey when CommonUtils.isExist returns true for the content id. A non-empty tag is
 * put in front of the title, with a hollow rounded span when the bean's tuiguang value is "1" and
 * a solid one otherwise.
 */
package com.dalterel.ztc.itemlist.holder;

import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.gen.CommonUtils;
import com.dalterel.ztc.itemlist.model.AuthorBean;
import com.dalterel.ztc.itemlist.model.InformationListTypeBean;
import com.dalterel.ztc.util.RoundHollowBgSpan;
import com.dalterel.ztc.util.RoundSolidBgSpan;

public class InformationTabItemHolder extends BaseViewHolder<InformationListTypeBean> {
    @Bind(R.id.iv_title_image)
    ImageView ivTitleImage;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    public ImageView getIvTitleImage() {
        return ivTitleImage;
    }

    public TextView getTvArticleAuthor() {
        return tvArticleAuthor;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    @Bind(R.id.tv_articleTimeAuthor)
    TextView tvArticleAuthor;
    @Bind(R.id.underline)
    View underline;
    /**
     * Only the value "authorList" changes the output. A null or any other key gives the combined
     * time-and-author text.
     */
    private String list_key;

    public InformationTabItemHolder(View view) {
        super(view);
    }

    public View getUnderline() {
        return underline;
    }

    @Override
    public void setListKey(String list_key) {
        this.list_key = list_key;
    }

    @Override
    public void setUpView(InformationListTypeBean listBean) {
        itemView.setTag(listBean.getContent_id());

        tvTitle.setTextColor(CommonUtils.isExist(listBean.getContent_id()) ?
                ContextCompat.getColor(mContext, R.color.color888) :
                ContextCompat.getColor(mContext, R.color.colorBlack));

        String tag_cloud = listBean.getTag_cloud();
        // A null or empty tag_cloud shows the bare title with no badge span.
        if (TextUtils.isEmpty(tag_cloud)) {
            tvTitle.setText(listBean.getTitle());
        } else {
            if ("1".equals(listBean.getTuiguang())) {
                SpannableStringBuilder hollowSpan = getHollowSpan(tag_cloud.trim(), listBean.getTitle());
                tvTitle.setText(hollowSpan);
            } else {
                SpannableStringBuilder solidSpan = getSolidSpan(tag_cloud.trim(), listBean.getTitle());
                tvTitle.setText(solidSpan);
            }

        }
        // Author names are joined with no separator, so authors "A" and "B" give "AB". A null
        // author list leaves the string empty.
        String author = "";
        if (listBean.getAuthor() != null) {
            for (AuthorBean authorBean : listBean.getAuthor()) {
                author += authorBean.getAuthor();
            }
        }
        // For "authorList" rows only the creation time is shown. Any other key formats the time
        // and the joined authors into the articleTimeAuthorDesc string resource.
        tvArticleAuthor.setText(("authorList".equals(list_key)) ? listBean.getCreate_time_desc()
                : mContext.getString(R.string.articleTimeAuthorDesc, listBean.getCreate_time_desc(), author));

        // When picture loading is off, the default icon is set directly. A recycled row therefore
        // does not keep a thumbnail from an earlier bind. Glide shows the same icon as its
        // placeholder while it loads.
        if (BaseApplication.getInstance().isLoadPic()) {
            Glide.with(mContext).load(listBean.getImage()).placeholder(R.mipmap.ic_default).into(ivTitleImage);
        } else {
            ivTitleImage.setImageResource(R.mipmap.ic_default);
        }
    }

    /**
     * The span covers the tag characters only. For tag "Hot" and title "News" the text is
     * "HotNews" and the span runs from 0 to 3. INCLUSIVE_EXCLUSIVE means text inserted at the
     * start would join the span, and text inserted at the end would not.
     */
    private SpannableStringBuilder getSolidSpan(String subText, String titles) {
        SpannableStringBuilder builderExpand = new SpannableStringBuilder(subText).append(titles);
        RoundSolidBgSpan roundSolidBgSpan = new RoundSolidBgSpan(mContext);
        builderExpand.setSpan(roundSolidBgSpan, 0, subText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builderExpand;
    }

    /**
     * Same layout as getSolidSpan; only the span class differs.
     */
    private SpannableStringBuilder getHollowSpan(String subText, String titles) {
        SpannableStringBuilder builderExpand = new SpannableStringBuilder(subText).append(titles);
        RoundHollowBgSpan roundHollowBgSpan = new RoundHollowBgSpan(mContext);
        builderExpand.setSpan(roundHollowBgSpan, 0, subText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builderExpand;
    }
}
