/*
 * Hosts two child lists, LogCompanyFragment and LogHongGuanFragment, switched by two tab buttons.
 * Each child is added once under its class name as tag and from then on is only hidden or shown,
 * with the tab background images and text colors following the choice. The first lazy load shows
 * the company tab, and stickTop is passed on to whichever child is visible.
 */
package com.dalterel.ztc.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalterel.ztc.R;

public class LogFragment extends LazyFragment {

  LazyFragment mCompanyFragment, mHongGuanFragment;
  TextView mCompany, mHongGuan;
  ImageView mCompanyBg, mHongGuanBg;

  @Override
  protected int setLayout() {
    return R.layout.fragment_alerts_log;
  }

  /**
   * Reuses children the child manager already holds under the class-name tag that switchFragment
   * adds them with, and creates new ones only when none is found.
   */
  private void createFragment() {
    FragmentManager fm = getChildFragmentManager();
    Fragment company = fm.findFragmentByTag(LogCompanyFragment.class.getName());
    Fragment hongGuan = fm.findFragmentByTag(LogHongGuanFragment.class.getName());
    mCompanyFragment = company != null ? (LazyFragment) company : new LogCompanyFragment();
    mHongGuanFragment = hongGuan != null ? (LazyFragment) hongGuan : new LogHongGuanFragment();
  }

  @Override
  protected void initData() {
    mCompany = (TextView) mView.findViewById(R.id.btn_company);
    mHongGuan = (TextView) mView.findViewById(R.id.btn_hongguan);
    mCompanyBg = (ImageView) mView.findViewById(R.id.iv_bg_company);
    mHongGuanBg = (ImageView) mView.findViewById(R.id.iv_bg_hongguan);
    createFragment();
    mCompany.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        switchFragment(mCompanyFragment);
      }
    });
    mHongGuan.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        switchFragment(mHongGuanFragment);
      }
    });
  }

  private void switchFragment(Fragment fragment) {
    FragmentManager fm = getChildFragmentManager();
    if (!fragment.isAdded()) {
      // Added only on first selection; commitAllowingStateLoss lets the commit go through even
      // after state has been saved.
      fm.beginTransaction().add(R.id.fl_container, fragment, fragment.getClass().getName()).commitAllowingStateLoss();
    }
    // Hides both children and then shows the chosen one, so only one is visible at a time.
    fm.beginTransaction().hide(mCompanyFragment).hide(mHongGuanFragment).show(fragment).commitAllowingStateLoss();
    switchBg(fragment instanceof LogCompanyFragment);
  }

  private void switchBg(boolean isCompany) {
    mCompanyBg.setVisibility(isCompany ? View.VISIBLE : View.GONE);
    mHongGuanBg.setVisibility(isCompany ? View.GONE : View.VISIBLE);
    mCompany.setTextColor(ContextCompat.getColor(activity, isCompany?R.color.toolbar_color:R.color.color383838));
    mHongGuan.setTextColor(ContextCompat.getColor(activity, isCompany?R.color.color383838:R.color.toolbar_color));
  }

  @Override
  public void lazyLoad() {
    // Runs once, on the first visible and prepared pass: it selects the company tab and marks the
    // fragment loaded.
    if (isPrepared && isVisible && !isLoaded()) {
      switchFragment(mCompanyFragment);
      setLoaded(true);
    }
  }

  @Override
  public void stickTop() {
    // Asks the visible child to scroll its list to the top; if neither child is visible, nothing
    // happens.
    if (mCompanyFragment.isVisible()){
      mCompanyFragment.stickTop();
    }else if (mHongGuanFragment.isAdded()&&mHongGuanFragment.isVisible){
      mHongGuanFragment.stickTop();
    }
  }
}
