/*
 * Drives a warrant header with two sortable columns and a YSPView filter panel. initData loads the
 * arrow drawables, takes the starting rise/fall key from its first argument and draws the arrows.
 * onClick flips a column's asc/desc key and passes it to CallBackListener.order; the arrows are
 * redrawn only when the host calls change(). setYspViewData turns a YspTermBean's categories and
 * key/value items into YspViewBeans, shows the panel, and forwards the panel's final selection to
 * term and its popup visibility to pop. A single CallBackListener receives all three kinds of
 * event.
 */
package com.dalterel.ztc.controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.YspTermBean;
import com.dalterel.ztc.widget.YSPView;
import com.dalterel.ztc.widget.YspViewBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * des : 窝轮 发行商 到期时间
 */
public class WarrantYSPHeaderController extends BaseController {
    /**
     * These drawables are null until initData, and setNav draws from them.
     */
    private Drawable nav_default;
    private Drawable nav_up;
    private Drawable nav_down;
    @Bind(R.id.tv_rise_down)
    TextView tvRiseDown;// 升跌额
    @Bind(R.id.tv_Turnover)
    TextView tvTurnover;// 成交额
    @Bind(R.id.yspView)
    YSPView yspView;
    /**
     * While this is null, sort clicks leave the keys unchanged and panel events are dropped.
     */
    private CallBackListener listener;
    /**
     * Chooses which column setNav marks; only onClick sets it.
     */
    private boolean ISRISEDOWN = true; //true为升跌幅， false为成交额
    private String type = "change desc"; //按升跌幅排序时
    private String turnoverType = "value desc"; //按成交额排序时

    /**
     * 是否显示
     */
    public boolean isShow() {
        // Checks the popup for null first, so this returns false when the panel has no popup.
        return yspView.getTabPop() != null && yspView.getTabPop().isShowing();
    }

    /**
     * 消失
     */
    public void dismiss() {
        // Does nothing when the panel has no popup.
        if (yspView.getTabPop() != null) yspView.getTabPop().dismiss();
    }

    public WarrantYSPHeaderController(Activity activity) {
        super(activity);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.warrants_selector_ysp_header;
    }

    @Override
    public void initData(String... param) {
        super.initData(param);
        // initData needs at least one argument. An unrecognised key draws both arrows neutral, and
        // the first rise/fall click then sets "change desc".
        type = param[0];
        nav_up = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_top);
        // Bounds are required because setCompoundDrawables draws a drawable at its bounds.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        nav_down = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_bottom);
        nav_down.setBounds(0, 0, nav_down.getMinimumWidth(), nav_down.getMinimumHeight());
        nav_default = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_normal);
        nav_default.setBounds(0, 0, nav_default.getMinimumWidth(), nav_default.getMinimumHeight());
        // ISRISEDOWN is still true here, so only the rise/fall column can show an arrow.
        setNav();
    }

    @OnClick({R.id.tv_rise_down, R.id.tv_Turnover})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rise_down:
                if (listener != null) {
                    // Toggles the key: "change asc" becomes "change desc" and back. Any other
                    // value resets to "change desc".
                    switch (type) {
                        // 如果是升序排列
                        case "change asc":
                            // 设置为降序排列
                            type = "change desc";
                            break;
                        case "change desc":
                            type = "change asc";
                            break;
                        default:
                            type = "change desc";
                            break;
                    }
                    // The flag is set but the arrows are not redrawn; change() does that.
                    ISRISEDOWN = true;
                    listener.order(type);
                }
                break;
            case R.id.tv_Turnover:
                if (listener != null) {
                    // 如果是升序排列
                    switch (turnoverType) {
                        case "value asc":
                            // 设置为降序排列
                            turnoverType = "value desc";
                            break;
                        case "value desc":
                            // 设置为升序排列
                            turnoverType = "value asc";
                            break;
                        default:
                            turnoverType = "value desc";
                            break;
                    }
                    ISRISEDOWN = false;
                    listener.order(turnoverType);
                }
                break;
        }
    }

    /**
     * 设置箭头
     */
    private void setNav() {
        // The active column shows the up arrow for asc and the down arrow for desc, and the other
        // column shows the neutral icon. For example, ISRISEDOWN true with "change asc" gives
        // rise/fall up and turnover neutral.
        if (ISRISEDOWN) {
            // 按升跌幅排序的情况
            switch (type) {
                case "change asc":
                    tvTurnover.setCompoundDrawables(null, null, nav_default, null);
                    tvRiseDown.setCompoundDrawables(null, null, nav_up, null);
                    break;
                case "change desc":
                    tvTurnover.setCompoundDrawables(null, null, nav_default, null);
                    tvRiseDown.setCompoundDrawables(null, null, nav_down, null);
                    break;
                default:
                    tvTurnover.setCompoundDrawables(null, null, nav_default, null);
                    tvRiseDown.setCompoundDrawables(null, null, nav_default, null);
                    break;
            }
        } else {
            // 按成交额排序的情况
            switch (turnoverType) {
                case "value asc":
                    tvRiseDown.setCompoundDrawables(null, null, nav_default, null);
                    tvTurnover.setCompoundDrawables(null, null, nav_up, null);
                    break;
                case "value desc":
                    tvRiseDown.setCompoundDrawables(null, null, nav_default, null);
                    tvTurnover.setCompoundDrawables(null, null, nav_down, null);
                    break;
                default:
                    tvRiseDown.setCompoundDrawables(null, null, nav_default, null);
                    tvTurnover.setCompoundDrawables(null, null, nav_default, null);
                    break;
            }
        }
    }

    /**
     * 刷新排序箭头显示
     */
    public void change() {
        setNav();
    }

    /**
     * 设置发行商到期时间
     */
    public void setYspViewData(YspTermBean yspTermBean) {
        // The bean's list, and each category's list_data, must be non-null, since both are
        // iterated without a check.
        List<YspTermBean.ListBean> mListTermBean = yspTermBean.getList();
        List<YspViewBean> list = new ArrayList<>();
        for (int i = 0; i < mListTermBean.size(); i++) {
            YspViewBean yspBean = new YspViewBean();
            // Each category keeps its order and becomes one YspViewBean: list_type becomes the
            // name and list_key the id. A category with three items yields three ListBeans.
            yspBean.setCategoryName(mListTermBean.get(i).getList_type());
            yspBean.setCategoryId(mListTermBean.get(i).getList_key());
            List<YspTermBean.ListBean.ListDataBean> termItemList = mListTermBean.get(i).getList_data();
            List<YspViewBean.ListBean> itemList = new ArrayList<>();
            for (int j = 0; j < termItemList.size(); j++) {
                YspViewBean.ListBean item = new YspViewBean.ListBean();
                // Each item's key becomes its id and its value becomes its name.
                item.setItemId(termItemList.get(j).getKey());
                item.setItemName(termItemList.get(j).getValue());
                itemList.add(item);
            }
            yspBean.setList(itemList);
            list.add(yspBean);
        }
        yspView.setData(list);
        yspView.setVisibility(View.VISIBLE);
        // The listener field is read when the event fires, so a CallBackListener set after this
        // call still receives the panel's events.
        yspView.setOnDismissListener(new YSPView.OnDismissListener() {
            @Override
            public void onDismiss(Map<Object, String> selectMap) {
                // Reads the selection under the keys "warrant_character", "companycode" and
                // "maturitydate"; any key that is absent reaches term as null.
                if (listener != null)
                    listener.term(selectMap.get("warrant_character"), selectMap.get("companycode"), selectMap.get("maturitydate"));
            }
        });
        yspView.setOnPopListener(new YSPView.OnPopListener() {
            @Override
            public void isShow(boolean show) {
                // Passes on whether the panel's popup is now shown.
                if (listener != null) listener.pop(show);
            }
        });
    }

    /**
     * 设置到期时间发行商监听
     */
    public void setCallBackListener(CallBackListener listener) {
        this.listener = listener;
    }

    /**
     * pop receives popup visibility, term the selected character, issuer code and maturity date,
     * and order a sort key such as "value asc".
     */
    public interface CallBackListener {
        void pop(boolean show);

        void term(String warrant_character, String code, String date);

        void order(String orderType);
    }
}
