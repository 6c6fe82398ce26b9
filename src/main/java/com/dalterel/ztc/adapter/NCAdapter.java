/*
 * Shows category tiles, each with a rounded background image drawn behind a layout and a logo, and
 * reports taps by name and code. Items and the context come from MyBaseAdapter's mList and
 * mContext. Each holder's background is loaded through its own Glide target, stored in bgTargets
 * under that holder, so a rebind cancels the holder's previous request before a new one starts.
 * Every row's height is set to the value given to setHeight.
 */
package com.dalterel.ztc.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.NCModule;
import com.dalterel.ztc.holder.ItemZhitongncHolder;
import com.dalterel.ztc.util.RoundTransformation;

import java.util.HashMap;
import java.util.Map;

public class NCAdapter extends MyBaseAdapter<NCModule.DataBean.ListBean, ItemZhitongncHolder> {

    private NCClickListener listener;
    /**
     * Holds at most one live background target per holder, so a stale request can be found and
     * cleared when the holder is rebound.
     */
    private final Map<ItemZhitongncHolder, MySimpleTarget> bgTargets = new HashMap<>();
    /**
     * Applied to every row on bind; until setHeight is called, rows are given height 0.
     */
    private int height;

    @Override
    public ItemZhitongncHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        return new ItemZhitongncHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public void onBindMyViewHolder(final ItemZhitongncHolder holder, int position) {
        NCModule.DataBean.ListBean listBean = mList.get(position);
        loadImg(holder, listBean);
        holder.getTvCategoryName().setText(mList.get(position).getName());
        holder.getTvTime().setText(mList.get(position).getNew_date());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is negative while the row is removed or its position is
                // pending, and indexing mList with it would throw.
                if (holder.getAdapterPosition() < 0) {
                    return;
                }
                // Items whose code is "more" produce no callback, and a null code would throw
                // here.
                if (listener != null && !mList.get(holder.getAdapterPosition()).getCode().equals("more")) {
                    listener.click(mList.get(holder.getAdapterPosition()).getName(), mList.get(holder.getAdapterPosition()).getCode());
                }
            }
        });

        //设置高度
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.height = height;
        holder.itemView.setLayoutParams(params);
    }

    /**
     * 加载背景图和logo
     *
     * @param holder
     * @param listBean
     */
    private void loadImg(ItemZhitongncHolder holder, NCModule.DataBean.ListBean listBean) {
        // Clearing the old target keeps a late result for the previous item from setting this
        // holder's background.
        MySimpleTarget oldTarget = bgTargets.remove(holder);
        if (oldTarget != null) {
            Glide.clear(oldTarget);
        }
        if (BaseApplication.getInstance().isLoadPic()) {
            MySimpleTarget target = new MySimpleTarget(holder);
            bgTargets.put(holder, target);
            // The placeholder reaches the layout through the target's onLoadStarted, because the
            // image is shown as a background rather than in an ImageView.
            Glide.with(mContext).load(listBean.getBg_image()).placeholder(R.drawable.bg_nc).crossFade().dontAnimate().bitmapTransform(new RoundTransformation(mContext, 4)).into(target);
            Glide.with(mContext).load(listBean.getLogo()).into(holder.getIvCateImg());
        } else {
            // With images turned off, static drawables are set directly and no target is stored.
            holder.getLlCateBg().setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_nc));
            holder.getIvCateImg().setImageResource(R.mipmap.ic_nc_place_cate);
        }
    }

    /**
     * Glide delivers the placeholder and the final drawable here, and both are set as the
     * background of the holder's layout.
     */
    private class MySimpleTarget extends SimpleTarget<GlideDrawable> {
        private ItemZhitongncHolder holder;

        MySimpleTarget(ItemZhitongncHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onLoadStarted(Drawable placeholder) {
            holder.getLlCateBg().setBackground(placeholder);
        }

        @Override
        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
            holder.getLlCateBg().setBackground(resource);
        }
    }

    public void setOnClickListener(NCClickListener listener) {
        this.listener = listener;
    }

    public interface NCClickListener {
        void click(String name, String code);
    }

}
