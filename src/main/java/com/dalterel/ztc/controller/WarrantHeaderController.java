/*
 * Drives a warrant list header made of five filter radio buttons and two sortable columns.
 * initData loads three arrow drawables, takes the starting rise/fall sort key from its first
 * argument, draws the arrows and checks the "all" button. onClick does one of two things. For a
 * sort column, it flips that column's asc/desc key and reports it through RiseDownListListener.
 * For a filter button, it makes that button the only checked one and reports its category code
 * through WarrantHeaderCallBack. Clicks never redraw the arrows; the host calls change() to redraw
 * them from the stored keys.
 */
package com.dalterel.ztc.controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalterel.ztc.R;

/**
 * des :窝轮头部
 */
public class WarrantHeaderController extends BaseController {
    /**
     * These drawables are null until initData loads them, and setNav draws from them.
     */
    private Drawable nav_default;
    private Drawable nav_up;
    private Drawable nav_down;
    @Bind(R.id.rb_all)
    RadioButton rbAll;
    @Bind(R.id.rb_Subscription)
    RadioButton rbSubscription;
    @Bind(R.id.rb_Put)
    RadioButton rbPut;
    @Bind(R.id.rb_BullContract)
    RadioButton rbBullContract;
    @Bind(R.id.rb_BearCard)
    RadioButton rbBearCard;
    @Bind(R.id.tv_rise_down)
    TextView tvRiseDown;// 升跌幅
    @Bind(R.id.tv_Turnover)
    TextView tvTurnover;// 成交金额

    /**
     * Starts empty and is set only by filter clicks, so callBack receives "" if it fires before
     * any filter has been clicked.
     */
    private String warrant_character = "";
    private WarrantHeaderCallBack listener;
    private RiseDownListListener orderListener;// 升跌幅 成交额 排序规则 监听
    /**
     * Chooses which column setNav draws an arrow on. Only onClick changes it, so the arrow follows
     * the last clicked column.
     */
    private boolean ISRISEDOWN = true; //true为升跌幅， false为成交金额
    /**
     * type and turnoverType are independent, so each column keeps its own direction while the
     * other column is in use.
     */
    private String type = "change desc"; //按升跌幅排序时
    private String turnoverType = "value desc"; //按成交额排序时

    public WarrantHeaderController(Activity activity) {
        super(activity);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.item_k_warrants_header;
    }

    @Override
    public void initData(String... param) {
        super.initData(param);
        // initData needs at least one argument. A value other than "change asc" or "change desc"
        // leaves both arrows neutral, and the first rise/fall click then sets "change desc".
        type = param[0];
        nav_up = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_top);
        // setCompoundDrawables draws a drawable at its bounds, so each icon needs bounds here;
        // otherwise it draws with no size.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        nav_down = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_bottom);
        nav_down.setBounds(0, 0, nav_down.getMinimumWidth(), nav_down.getMinimumHeight());
        nav_default = ContextCompat.getDrawable(mActivity, R.mipmap.ic_sort_normal);
        nav_default.setBounds(0, 0, nav_default.getMinimumWidth(), nav_default.getMinimumHeight());
        // ISRISEDOWN is still true at this point, so the rise/fall column gets the arrow and the
        // turnover column shows the neutral icon.
        setNav();
        // Checking the button in code does not fire onClick, so neither listener hears about this
        // initial "all" selection.
        rbAll.setChecked(true);
    }

    @OnClick({R.id.rb_all, R.id.rb_Subscription, R.id.rb_Put, R.id.rb_BullContract, R.id.rb_BearCard, R.id.tv_rise_down, R.id.tv_Turnover})
    public void onClick(View view) {
        switch (view.getId()) {
            /**
             * 升跌额和成交排序规则
             */
            case R.id.tv_rise_down:
                // With no orderListener the key is left as it is and the case only breaks. The
                // second switch has no case for this id, so control reaches callBack with the
                // previous filter code.
                if (orderListener != null) {
                    // Toggles the key: "change desc" becomes "change asc", which becomes "change
                    // desc" again. Any other value resets to "change desc".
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
                    ISRISEDOWN = true;
                    // Returning here keeps a sort click from also firing the filter callback
                    // below.
                    orderListener.order(type);
                    return;
                }
                break;
            case R.id.tv_Turnover:
                if (orderListener != null) {
                    switch (turnoverType) {
                        // 如果是升序排列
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
                    orderListener.order(turnoverType);
                    return;
                }
                break;
        }

        // Clearing all five buttons before checking the clicked one keeps exactly one filter
        // checked, whatever the layout does.
        switch (view.getId()) {
            case R.id.rb_all:
                setChecked();
                rbAll.setChecked(true);
                warrant_character = "all";
                break;
            case R.id.rb_Subscription:
                setChecked();
                rbSubscription.setChecked(true);
                warrant_character = "rengou";
                break;
            case R.id.rb_Put:
                setChecked();
                rbPut.setChecked(true);
                warrant_character = "rengu";
                break;
            case R.id.rb_BullContract:
                setChecked();
                rbBullContract.setChecked(true);
                warrant_character = "niuzheng";
                break;
            case R.id.rb_BearCard:
                setChecked();
                rbBearCard.setChecked(true);
                warrant_character = "xiongzheng";
                break;
        }
        // For the filter cases this reports the new code: "all", "rengou", "rengu", "niuzheng" or
        // "xiongzheng".
        if (listener != null) {
            listener.callBack(warrant_character);
        }
    }

    private void setChecked() {
        rbAll.setChecked(false);
        rbSubscription.setChecked(false);
        rbPut.setChecked(false);
        rbBullContract.setChecked(false);
        rbBearCard.setChecked(false);
    }

    /**
     * 设置监听
     */
    public void setOnclick(WarrantHeaderCallBack listener) {
        this.listener = listener;
    }

    /**
     * 设置降序升序
     */
    private void setNav() {
        // The active column shows the up arrow for asc and the down arrow for desc, and the other
        // column shows the neutral icon. For example, ISRISEDOWN false with "value asc" gives
        // rise/fall neutral and turnover up.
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
        // onClick changes only the keys, so the arrows show a new order only after this is called.
        setNav();
    }

    /**
     * 设置涨跌 成交额排序规则监听
     */
    public void setOrderListener(RiseDownListListener listener) {
        this.orderListener = listener;
    }

    /**
     * Receives the code of the filter that was clicked.
     */
    public interface WarrantHeaderCallBack {
        void callBack(String syType);
    }

    /**
     * Receives a sort key such as "change asc" or "value desc".
     */
    public interface RiseDownListListener {
        void order(String orderType);
    }
}
