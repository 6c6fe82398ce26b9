/*
 * Presenter for the K-chart screen, built with a view that must also implement KChartView, since
 * the constructor casts it. Loaded stock info goes to the view after the progress bar is hidden.
 * setTabBottom turns the server's tab list into parallel lists of titles and fragments for the
 * bottom tabs, once per presenter. screenShot captures the window, crops it in the background and
 * hands the saved file's Uri back to the view.
 */
package com.dalterel.ztc.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.view.View;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.bean.StockInfoBean;
import com.dalterel.ztc.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class KChartPresenter extends BasePresenter<StockInfoBean> {

    private KChartView kChartView;

    public KChartPresenter(ICommonView<StockInfoBean> view) {
        super(view);
        // A view that does not implement KChartView throws ClassCastException here.
        kChartView = (KChartView) view;
    }


    @Override
    public CommonModel getModel(BasePresenter<StockInfoBean> presenter) {
        return new KChartModel(presenter);
    }

    @Override
    public void success(StockInfoBean data) {
        view.hideProgressBar();
        view.success(data);
    }


    public void setTabBottom(Activity activity, StockInfoBean stockInfoBean, String seCuCode) {
        // tabs are built only once, and only when the server sent a tab list
        if (stockInfoBean.getSecutab_list() == null || fragmentList != null) {
            return;
        }
        // Each recognised tab key adds exactly one title and one fragment, so the two lists stay
        // aligned by index. Unknown keys add neither, so the tab count can be smaller than
        // secutab_list.
        List<String> mTitleList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        List<StockInfoBean.SecuTabBean> secutab_list = stockInfoBean.getSecutab_list();
        for (StockInfoBean.SecuTabBean secuTabBean : secutab_list) {
            if ("news".equals(secuTabBean.getTabkey())) {//新闻
                mTitleList.add(activity.getString(R.string.news));
                fragmentList.add(KChartFragment.newInstance(StockAPI.KCHAT.NEWS, seCuCode));

            } else if ("announcement".equals(secuTabBean.getTabkey())) {// 公告
                mTitleList.add(activity.getString(R.string.post));
                fragmentList.add(KChartFragment.newInstance(StockAPI.KCHAT.POST, seCuCode));

            } else if ("researchreport".equals(secuTabBean.getTabkey())) {//研报
                mTitleList.add(activity.getString(R.string.ResearchReport));
                fragmentList.add(KChartFragment.newInstance(StockAPI.KCHAT.ResearchReport, seCuCode));

            } else if ("funds".equals(secuTabBean.getTabkey())) { //资金
                mTitleList.add(activity.getString(R.string.Funds));
                fragmentList.add(KChartFundsFragment.newInstance(seCuCode));
            } else if ("briefing".equals(secuTabBean.getTabkey())) { //简况
                mTitleList.add(activity.getString(R.string.Brief));
                fragmentList.add(KChartBriefFragment.newInstance(StockAPI.KCHAT.Brief, seCuCode));

            } else if ("finance".equals(secuTabBean.getTabkey())) { //财务
                mTitleList.add(activity.getString(R.string.Finance));
                fragmentList.add(KChartFinanceFragment.newInstance(StockAPI.KCHAT.Finance, seCuCode));

            } else if ("warrant".equals(secuTabBean.getTabkey())) { //衍生品
                mTitleList.add(activity.getString(R.string.derivative));
                fragmentList.add(KChartWarrantFragment.newInstance(StockAPI.KCHAT.Warrants, seCuCode));

            }else if ("hkindex_secuup".equals(secuTabBean.getTabkey())) { // 领涨榜单
                mTitleList.add(activity.getString(R.string.grain_list));
                fragmentList.add(KIndexRiseFallFragment.newInstance("hkindex_secuup", seCuCode));

            }else if ("hkindex_secudown".equals(secuTabBean.getTabkey())) { // 领跌榜单
                mTitleList.add(activity.getString(R.string.fall_list));
                fragmentList.add(KIndexRiseFallFragment.newInstance("hkindex_secudown", seCuCode));

            }else if ("hkindex_value".equals(secuTabBean.getTabkey())) { //成交金额榜单
                mTitleList.add(activity.getString(R.string.Turnover_list));
                fragmentList.add(KIndexRiseFallFragment.newInstance("hkindex_value", seCuCode));

            }
        }


        // The lists reach the view only once. Later calls return at the guard because fragmentList
        // is no longer null, even if the tab list has changed.
        kChartView.tabBottomData(fragmentList, mTitleList);


    }

    /**
     * Null until the first successful setTabBottom; its non-null value is what blocks rebuilding
     * the tabs.
     */
    private List<Fragment> fragmentList;

    public interface KChartView extends ICommonView<StockInfoBean> {
        void tabBottomData(List<Fragment> fragmentList, List<String> mTitleList);

       void screenShotResult(Uri uriPhoto);
    }


    /**
     * The visible display frame's top and bottom become the two task parameters. With a null
     * activity nothing is captured and the view gets no callback.
     */
    public void screenShot(Activity activity, View bottomLayout) {
        if (activity != null) {
            Rect statusBar = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(statusBar);
            new CaptureAsyncTask(activity,bottomLayout).execute(statusBar.top,statusBar.bottom);
        }
    }

    private class CaptureAsyncTask extends AsyncTask<Integer, Void, Uri> {
        private Activity mActivity;
        private int bottomViewHeight; //底部工具栏的高度
        private Bitmap bitmap;

        /**
         * The bottom view's height and the full-window bitmap are taken here, on the calling
         * thread, before execute. Only the cropping and the file writing run in the background.
         */
        CaptureAsyncTask(Activity activity,View bottomView) {
            this.mActivity = activity;
            this.bottomViewHeight = bottomView.getHeight();
            this.bitmap = Utils.captureScreenByDraw(mActivity.getWindow().getDecorView());
        }

        @Override
        protected Uri doInBackground(Integer... params) {
            Uri uri = null;
            try {
                int statusBarHeight = params[0];
                // Example: a bitmap 1920 pixels high with frame top 60 and bottom 1800 gives a
                // status bar of 60 and navigation of 120. With a 150-pixel bottom view, the crop
                // is 1590 high and starts at y 60.
                int navigationHeight = bitmap.getHeight()-params[1];
                int width=bitmap.getWidth();
                int height=bitmap.getHeight() - bottomViewHeight-statusBarHeight-navigationHeight;
                Bitmap finalBitmap=Bitmap.createBitmap(bitmap, 0, statusBarHeight, width, height);
                // The full capture is recycled once the crop exists, so it must not be used after
                // this line.
                bitmap.recycle();
                File mSaveDir = Utils.getDiskCacheDir(mActivity, "novcapture");
                uri = Utils.saveBitmapToFile(mSaveDir, finalBitmap);
            } catch (Exception e) {
                Logger.d(e.getMessage());
            }
            return uri;
        }

        @Override
        protected void onPostExecute(Uri uriPhoto) {
            kChartView.screenShotResult(uriPhoto);
        }
    }
}
