/*
 * A StatelessSection with exactly one item: a ConvenientBanner carousel of
 * ChanceHomeBean.ListBeanX.ListBean pages. setData must store the section bean before the holder
 * is created, because getItemViewHolder reads its list_key. It uses that key's hash to file the
 * banner in a SparseArray after starting it turning. startTurning and stopTurning walk that
 * SparseArray to control every banner filed there. Binding sets the pages and dot indicator and
 * keeps the description text in step with the selected page's title. Each page loads its image
 * with Glide and passes taps to ItemListener.
 */
package com.dalterel.ztc.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.ChanceHomeBean;
import com.dalterel.ztc.widget.banner.banner.ConvenientBanner;
import com.dalterel.ztc.widget.banner.banner.holder.CBViewHolderCreator;
import com.dalterel.ztc.widget.section.StatelessSection;

import java.util.List;

public class ChanceHomeBannerSection extends StatelessSection {
    private ChanceHomeBean.ListBeanX mSectionBean;
    /**
     * Keyed by the hash of list_key, so a later banner created for the same key replaces the
     * earlier entry, and only the latest one is reached by startTurning and stopTurning.
     */
    private SparseArray<ConvenientBanner> convenientBannerSparseArray = new SparseArray<>();
    /**
     * Interval passed to every startTurning call.
     */
    private int turningTime = 5000;
    private MyCBViewHolderCreator cbViewHolderCreator = new MyCBViewHolderCreator();
    private ItemListener itemListener;

    public ChanceHomeBannerSection() {
        // Only an item layout is given; the section has no header.
        super(R.layout.item_chancehome_banner);
    }

    public void setData(final ChanceHomeBean.ListBeanX listBeanX) {
        mSectionBean = listBeanX;
    }

    @Override
    public int getContentItemsTotal() {
        // The whole section is the single banner item.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        BannerHolder bannerHolder = new BannerHolder(view);
        bannerHolder.mConvenientBanner.startTurning(turningTime);
        // Reads mSectionBean, so setData must already have been called when the holder is created.
        convenientBannerSparseArray.put(mSectionBean.getList_key().hashCode(), bannerHolder.mConvenientBanner);
        return bannerHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BannerHolder) {
            ConvenientBanner<ChanceHomeBean.ListBeanX.ListBean> view = ((BannerHolder) holder).mConvenientBanner;
            setItem(view, mSectionBean.getList());
        }
    }

    private void setItem(final ConvenientBanner<ChanceHomeBean.ListBeanX.ListBean> mConvenientBanner,
                         final List<ChanceHomeBean.ListBeanX.ListBean> list) {

        // A null or empty list leaves the banner as it was, with its earlier pages.
        if (list != null && !list.isEmpty()) {
            mConvenientBanner.setPages(cbViewHolderCreator, list).setPageIndicator(new int[]{//设置两个点图片作为切换
                    R.drawable.point_banner_gray, R.drawable.point_banner_white});
            // The description starts with the first page's title; the listener then uses the
            // selected position to index the same list given to setPages.
            mConvenientBanner.getmDesc().setText(list.get(0).getTitle());
            mConvenientBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    mConvenientBanner.getmDesc().setText(list.get(position).getTitle());
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }


    /**
     * Starts every banner filed in the SparseArray again with the same interval.
     */
    public void startTurning() {
        for (int i = 0; i < convenientBannerSparseArray.size(); i++) {
            convenientBannerSparseArray.valueAt(i).startTurning(turningTime);
        }
    }

    /**
     * Stops auto-turning on every banner filed in the SparseArray.
     */
    public void stopTurning() {
        for (int i = 0; i < convenientBannerSparseArray.size(); i++) {
            convenientBannerSparseArray.valueAt(i).stopTurning();
        }
    }

    private class BannerHolder extends RecyclerView.ViewHolder {
        ConvenientBanner<ChanceHomeBean.ListBeanX.ListBean> mConvenientBanner;

        BannerHolder(View itemView) {
            super(itemView);
            // The banner view is found once per holder and reused on every bind.
            mConvenientBanner = itemView.findViewById(R.id.information_tab_item1_viewpager);
        }
    }

    /**
     * 自己定义的
     */
    private class MyCBViewHolderCreator implements CBViewHolderCreator<NetworkImageHolderView> {
        /**
         * Returns a new holder each time the banner asks for one.
         */
        @Override
        public NetworkImageHolderView createHolder() {
            return new NetworkImageHolderView();
        }
    }

    /**
     * 自己定义的Holder
     */
    private class NetworkImageHolderView implements com.dalterel.ztc.widget.banner.banner.holder.Holder<ChanceHomeBean.ListBeanX
            .ListBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(final Context context, int position, final ChanceHomeBean.ListBeanX.ListBean data) {
            // Glide loads only when there is data, an image URL and picture loading is enabled,
            // with the default banner as both placeholder and error image; otherwise the default
            // banner is shown directly.
            if (data != null && !TextUtils.isEmpty(data.getImage()) && BaseApplication.getInstance()
                    .isLoadPic()) {
                Glide.with(context).load(data.getImage()).placeholder(R.mipmap.ic_default_banner).error(R
                        .mipmap.ic_default_banner)
                        .into(imageView);
            } else {
                imageView.setImageResource(R.mipmap.ic_default_banner);
            }

            // itemListener is read at tap time, so a listener set after binding still receives
            // taps; data may be null here.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemListener != null) {
                        itemListener.banner(context, data);
                    }
                }
            });
        }
    }


    /**
     * A null listener makes banner taps do nothing.
     */
    public void setItemListener(ItemListener listener) {
        itemListener = listener;
    }

    /**
     * Receives the tapped page's bean along with the context its view was built with.
     */
    public interface ItemListener {
        void banner(Context context, ChanceHomeBean.ListBeanX.ListBean listBean);
    }
}
