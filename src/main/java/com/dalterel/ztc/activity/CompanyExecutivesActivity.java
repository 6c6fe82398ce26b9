/*
 * Titles a list screen for company executives that is built on XRecyclerListBlackGroundActivity;
 * initData runs the base setup first and then calls setRecyclerViewPadding10, while getPresenter
 * returns null and success handles nothing.
 */
package com.dalterel.ztc.activity;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.CompanyBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.XRecyclerListBlackGroundActivity;

/**
 * 公司高管
 */

public class CompanyExecutivesActivity extends XRecyclerListBlackGroundActivity<CompanyBean>{
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        setRecyclerViewPadding10();
    }

    @Override
    public void success(CompanyBean companyBean) {

    }

    @Override
    protected String setTitle() {
        return getString(R.string.CompanyExecutives);
    }


}
