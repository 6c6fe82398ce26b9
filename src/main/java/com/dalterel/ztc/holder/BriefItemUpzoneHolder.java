/*
 * Shows one company's upside-zone block. bindData copies the optional max data into three text
 * views and the PriceUpZoneView. It then turns each entry of the data bean's list into a
 * PriceUpZoneBean and hands the whole list to that view. The views come from brief_item_upzone
 * through ButterKnife in the constructor, so bindData only works after construction. tvFlag,
 * tvReportType and tvFlagColor are not set by bindData; they are exposed through getters for
 * callers to fill.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.CompanyBean;
import com.dalterel.ztc.bean.PriceUpZoneBean;
import com.dalterel.ztc.bean.PriceUpZoneMaxBean;
import com.dalterel.ztc.widget.PriceUpZoneView;

import java.util.ArrayList;
import java.util.List;

public class BriefItemUpzoneHolder extends RecyclerView.ViewHolder {
  @Bind(R.id.tv_flag_color)
  TextView tvFlagColor;
  @Bind(R.id.tv_flag)
  TextView tvFlag;
  @Bind(R.id.tv_report_type)
  TextView tvReportType;
  @Bind(R.id.tv_flagMaxExRightGoalPrice)
  TextView tvFlagMaxExRightGoalPrice;
  @Bind(R.id.tv_UpZonePrice)
  TextView tvUpZonePrice;
  @Bind(R.id.tv_MaxRate)
  TextView tvMaxRate;
  @Bind(R.id.priceUpZoneView)
  PriceUpZoneView priceUpZoneView;

  public BriefItemUpzoneHolder(LayoutInflater inflater, ViewGroup parent) {
    this(inflater.inflate(R.layout.brief_item_upzone, parent, false));
  }

  public BriefItemUpzoneHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public TextView getTvFlag() {
    return tvFlag;
  }

  public PriceUpZoneView getPriceUpZoneView() {
    return priceUpZoneView;
  }

  public TextView getTvReportType() {
    return tvReportType;
  }

  public TextView getTvFlagColor() {
    return tvFlagColor;
  }

  /**
   * Expects a non-null data bean whose list is non-null. An empty list still produces an empty
   * list that is passed to the view.
   */
  public void bindData(CompanyBean.ListBeanX.DataBean dataBean) {
    // Without max data, the three text views and the view's price are left untouched, so a reused
    // holder keeps whatever it showed before.
    if (dataBean.getMax_data() != null) {
      PriceUpZoneMaxBean maxData = dataBean.getMax_data();
      tvFlagMaxExRightGoalPrice.setText(String.valueOf(maxData.getMaxExRightGoalPrice()));
      tvUpZonePrice.setText(String.valueOf(maxData.getPrice()));
      tvMaxRate.setText(String.valueOf(maxData.getMaxRate()));
      // Both values arrive as strings and are parsed, so "12.5" becomes 12.5f. A null or
      // non-numeric value throws here, after the three texts have already been set.
      getPriceUpZoneView().setPrice(Float.parseFloat(maxData.getMaxExRightGoalPrice()), Float.parseFloat(maxData.getPrice()));
    }
    // A fresh list on every call, so beans from an earlier bind never carry over.
    List<PriceUpZoneBean> upZoneBeanList = new ArrayList<>();
    // Copies five fields per source entry and keeps the order. For example, three source entries
    // give three beans at indexes 0 to 2.
    for (int i = 0; i < dataBean.getList().size(); i++) {
      CompanyBean.ListBeanX.DataBean.ListBean listBean = dataBean.getList().get(i);
      PriceUpZoneBean priceUpZoneBean = new PriceUpZoneBean();
      priceUpZoneBean.setOrgName(listBean.getOrgName());
      priceUpZoneBean.setReleaseTime(listBean.getReleaseTime());
      priceUpZoneBean.setExRightGoalPrice(listBean.getExRightGoalPrice());
      priceUpZoneBean.setUpRate(listBean.getUpRate());
      priceUpZoneBean.setExRightGoalPricePercent(listBean.getExRightGoalPricePercent());
      upZoneBeanList.add(priceUpZoneBean);
    }
    // The list is passed whether or not max data was present, and also when it is empty.
    getPriceUpZoneView().setList(upZoneBeanList);
  }
}
