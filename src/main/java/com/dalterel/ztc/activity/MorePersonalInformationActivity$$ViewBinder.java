/*
 * Connects MorePersonalInformationActivity's eight view fields to their layout views and routes
 * clicks on the birthday and six views to the activity's onClick. Each lookup uses
 * findRequiredView, so a missing id makes binding fail with a message naming the field or method.
 * Unbind nulls the fields but leaves the click listeners in place on their views.
 */
package com.dalterel.ztc.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

public class MorePersonalInformationActivity$$ViewBinder<T extends MorePersonalInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'");
    view = finder.findRequiredView(source, R.id.et_actualName, "field 'etActualName'");
    target.etActualName = finder.castView(view, R.id.et_actualName, "field 'etActualName'");
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday'");
    target.tvBirthday = finder.castView(view, R.id.tv_birthday, "field 'tvBirthday'");
    view = finder.findRequiredView(source, R.id.et_selfIntroduction, "field 'etSelfIntroduction'");
    target.etSelfIntroduction = finder.castView(view, R.id.et_selfIntroduction, "field 'etSelfIntroduction'");
    view = finder.findRequiredView(source, R.id.et_homepage, "field 'etHomepage'");
    target.etHomepage = finder.castView(view, R.id.et_homepage, "field 'etHomepage'");
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'etMobile'");
    target.etMobile = finder.castView(view, R.id.et_mobile, "field 'etMobile'");
    view = finder.findRequiredView(source, R.id.et_industry, "field 'etIndustry'");
    target.etIndustry = finder.castView(view, R.id.et_industry, "field 'etIndustry'");
    view = finder.findRequiredView(source, R.id.tv_textNumber, "field 'mTextNumber'");
    target.mTextNumber = finder.castView(view, R.id.tv_textNumber, "field 'mTextNumber'");
    // ButterKnife's debouncing listener ignores rapid repeat clicks; both views call the same
    // onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.birthday, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The six view is the gender row and shares the same target method.
    view = finder.findRequiredView(source, R.id.six, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; a click after unbind would still call onClick on the target.
    target.tvSex = null;
    target.etActualName = null;
    target.tvBirthday = null;
    target.etSelfIntroduction = null;
    target.etHomepage = null;
    target.etMobile = null;
    target.etIndustry = null;
    target.mTextNumber = null;
  }
}
