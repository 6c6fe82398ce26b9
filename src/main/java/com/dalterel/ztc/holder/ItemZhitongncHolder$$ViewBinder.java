/*
 * Binds four views of an ItemZhitongncHolder row: one LinearLayout, one ImageView and two
 * TextViews. unbind nulls all four. castView casts each view to the type of the field it fills, so
 * these IDs must keep those view classes in the layout.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemZhitongncHolder$$ViewBinder<T extends ItemZhitongncHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * A required lookup throws, naming the quoted field, when its ID is absent from source; the
     * assignments after it do not run.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_cate_bg, "field 'llCateBg'");
        target.llCateBg = finder.castView(view, R.id.ll_cate_bg, "field 'llCateBg'");
        view = finder.findRequiredView(source, R.id.iv_cate_img, "field 'ivCateImg'");
        target.ivCateImg = finder.castView(view, R.id.iv_cate_img, "field 'ivCateImg'");
        view = finder.findRequiredView(source, R.id.tv_categoryName, "field 'tvCategoryName'");
        target.tvCategoryName = finder.castView(view, R.id.tv_categoryName, "field 'tvCategoryName'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    }

    /**
     * Drops all four view references held by the holder.
     */
    @Override public void unbind(T target) {
        target.llCateBg = null;
        target.ivCateImg = null;
        target.tvCategoryName = null;
        target.tvTime = null;
    }
}
