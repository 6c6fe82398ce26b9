/*
 * Lists a company's executives, loaded through a presenter, in a recycler view under a fixed
 * title. The secucode and order extras are read from the intent and passed to the presenter's
 * loadData, and success fills the list.
 */
package com.dalterel.ztc.activity;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.CompanyExecutiveAdapter;
import com.dalterel.ztc.bean.BriefCompanyExecuteDetailBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.BriefInCompanyExecuteDetailPresenter;
import com.dalterel.ztc.common.RecyclerViewBlackGroundActivity;

public class BriefInCompanyExecutiveDetailActivity extends RecyclerViewBlackGroundActivity<BriefCompanyExecuteDetailBean> {

    private String seCuCode;
    private String belong;

    @Override
    protected String setTitle() {
        // The extras are read here, not in initData, and initData's loadData call depends on them
        // already being set.
        seCuCode = getIntent().getStringExtra("secucode");
        belong = getIntent().getStringExtra("order");
        return getString(R.string.CompanyExecutives);
    }

    @Override
    protected BasePresenter getPresenter() {
        return new BriefInCompanyExecuteDetailPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The order extra is passed first and the security code second.
        presenter.loadData(belong, seCuCode);
    }


    @Override
    public void success(BriefCompanyExecuteDetailBean detailBean) {
        // A null bean or a null list is ignored, and the list is left as it was.
        if (detailBean == null || detailBean.getList() == null) {
            return;
        }
        mRecyclerView.setAdapter(new CompanyExecutiveAdapter(detailBean.getList()));
    }
}
