/*
 * Shows one roadshow: the activity hands itself to LuYanPresenter as its view and asks it to load
 * the roadshow whose id came with the launching intent. When the presenter delivers a LuYanBean
 * through success, the header views are filled and the four pages are built from that same bean,
 * so no page under the tabs exists before the first success. The loading dialog and the toasts
 * follow the presenter's other callbacks, and the pending request is cancelled when the activity
 * is destroyed.
 */
package com.dalterel.ztc.luyan;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.BaseLayoutActivity;
import com.dalterel.ztc.adapter.MainPagerAdapter;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.util.IntentConstant;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 路演：上面是路演的公司、标题、状态和开始时间，下面分页：直播（聊天室）、说明、互动、下载。
 * extra roadshow_id 是路演 id。
 */
public class LuYanActivity extends BaseLayoutActivity implements ICommonView<LuYanBean> {

    private ImageView ivLogo;
    private TextView tvTitle;
    private TextView tvSecu;
    private TextView tvStage;
    private TextView tvStartTime;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private LoadingDialog loadingDialog;

    @Override
    protected int setLayout() {
        return R.layout.activity_luyan;
    }

    /**
     * Views and the dialog are bound before the presenter is created and loadData is called,
     * because success and showProgressBar use them.
     */
    @Override
    protected void initData() {
        ivLogo = (ImageView) findViewById(R.id.iv_logo);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvSecu = (TextView) findViewById(R.id.tv_secu);
        tvStage = (TextView) findViewById(R.id.tv_stage);
        tvStartTime = (TextView) findViewById(R.id.tv_start_time);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        myToolBar.setTitleName(getString(R.string.luyan));
        loadingDialog = new LoadingDialog(this);

        basePresenter = new LuYanPresenter(this);
        basePresenter.loadData(getIntent().getStringExtra(IntentConstant.ROADSHOW_ID));
    }

    @Override
    public void success(LuYanBean bean) {
        // A null bean leaves the header empty and the pager with no pages at all.
        if (bean == null) {
            return;
        }
        if (!TextUtils.isEmpty(bean.getLogo())) {
            Glide.with(this).load(bean.getLogo()).into(ivLogo);
        }
        tvTitle.setText(bean.getTitle());
        // Short name and code are joined as name(code); for example "Abc" and "600001" give
        // "Abc(600001)".
        tvSecu.setText(String.format("%s(%s)", bean.getSecuAbbr(), bean.getSecuCode()));
        String stage;
        // The comparison is on the text, so any stage other than "1" or "2", null included, shows
        // stage3.
        if ("1".equals(bean.getStage())) {
            stage = getString(R.string.stage1);
        } else if ("2".equals(bean.getStage())) {
            stage = getString(R.string.stage2);
        } else {
            stage = getString(R.string.stage3);
        }
        tvStage.setText(stage);
        tvStartTime.setText(bean.getStart_time());

        List<Fragment> fragments = new ArrayList<>();
        // The chat room id and the login name and password for it go only to the live page.
        fragments.add(LuYanLiveFragment.newInstance(bean.getChatroom_id(), bean.getUsername(), bean.getPwd()));
        fragments.add(LuYanExplanationFragment.newInstance(bean.getIntroduce() == null ? "" : bean.getIntroduce()));
        fragments.add(new LuYanInteractiveFragment());
        fragments.add(new LuYanDownloadFragment());
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.luyan_live));
        titles.add(getString(R.string.luyan_explanation));
        titles.add(getString(R.string.luyan_interactive));
        titles.add(getString(R.string.luyan_download));
        // A limit equal to the page count, 4 here, keeps every page alive once created instead of
        // letting the pager destroy pages that are far away.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Fragments and titles are matched by position, so both lists must keep the same order.
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void showProgressBar() {
        loadingDialog.show();
    }

    @Override
    public void hideProgressBar() {
        loadingDialog.dismiss();
    }

    @Override
    public void noData() {
    }

    @Override
    public void moreEnd() {
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    protected void onDestroy() {
        basePresenter.cancelRequest();
        super.onDestroy();
    }
}
