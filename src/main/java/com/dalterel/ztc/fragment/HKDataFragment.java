/*
 * Shows server data as sections in a four-column grid with pull-to-refresh, loading through a
 * ChanceHKDataPresenter that reports back via the ICommonView callbacks. Each received BigDataBean
 * creates or updates a BigDataContactsSection keyed by its list_key, and is also kept in listMap
 * so cancel can rebuild the sections. The section under changyongshuju holds a user-edited list of
 * codes: addCode and removeCode change it, isLimit reports when it has seven or more, and complete
 * sends its codes to the server and redraws from the reply. Login and logout events from EventBus
 * trigger a reload.
 */
package com.dalterel.ztc.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.BigDataContactsSection;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonListCallBack;
import com.dalterel.ztc.bean.BigDataBean;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.contract.ChanceHKDataPresenter;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.LoadingDialog;
import com.dalterel.ztc.widget.section.Section;
import com.dalterel.ztc.widget.section.SectionedRecyclerViewAdapter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HKDataFragment extends LazyFragment implements ICommonView<List<BigDataBean>> {
    private static final String TAG = HKDataFragment.class.getSimpleName();

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * setData relies on getSection returning null for a key that has no section yet.
     */
    private SectionedRecyclerViewAdapter sectionAdapter;
    private GridLayoutManager manager;
    /**
     * 是否处于编辑状态
     */
    private boolean stateEditing = false;

    public boolean isStateEditing() {
        return stateEditing;
    }

    public void setStateEditing(boolean stateEditing) {
        this.stateEditing = stateEditing;
    }

    /**
     * 常用数据
     */
    public static final String CHANGYONGSHUJU = "changyongshuju";

    /**
     * 常用数据的个数上限
     */
    public static final int limitNumber = 7;

    /**
     * Holds the last bean received for each list_key, in first-arrival order; cancel replays these
     * into the sections to drop unsaved edits. Beans with a null list are never stored.
     */
    private Map<String, BigDataBean> listMap = new LinkedHashMap<>();

    /**
     * Created by complete on first use and reused afterwards; showMessage and success dismiss it.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected int setLayout() {
        return R.layout.fragment_chance_home;
    }

    @Override
    protected void initData() {
        Log.d(TAG, "initData");
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(activity, R.color.toolbar_color));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.onRefresh();
            }
        });
        // The RecyclerView and presenter must exist before isPrepared is set, because lazyLoad
        // then calls presenter.loadData straight away when the fragment is visible.
        initRecyclerView();
        presenter = new ChanceHKDataPresenter(this);
        isPrepared = true;
        lazyLoad();
    }

    private void initRecyclerView() {
        sectionAdapter = new SectionedRecyclerViewAdapter();
        manager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // item views (VIEW_TYPE_ITEM) take one span, everything else spans the whole row
                return sectionAdapter.getSectionsMap().isEmpty() || position >= sectionAdapter.getItemCount() ||
                        sectionAdapter.getSectionItemViewType(position) != SectionedRecyclerViewAdapter.VIEW_TYPE_ITEM
                        ? manager.getSpanCount() : 1;
            }
        });

        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(sectionAdapter);
    }

    @Override
    public void lazyLoad() {
        // Loads automatically at most once: only when the view is prepared, the fragment is
        // visible and success has not yet received a non-null list. Pull-to-refresh and the login
        // and logout events call the presenter directly and skip this check.
        if (!isPrepared || !isVisible || isLoaded()) {
            return;
        }
        presenter.loadData();
    }

    @Override
    public void showProgressBar() {
        // Posting defers the call to the view's message queue, so it can be requested before the
        // layout has finished.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                swipeRefresh.setRefreshing(true);
            }
        });
    }

    @Override
    public void hideProgressBar() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showMessage(String msg) {
        // The dialog is dismissed here because complete's failures are also reported through this
        // method.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtils.showToast(activity, msg);
    }

    @Override
    public void noData() {
        //do nothing
    }

    @Override
    public void success(List<BigDataBean> bigDataBeanList) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // A null list leaves the loaded flag unset, so a later lazyLoad tries again. Sections
        // whose key is missing from the list are kept as they are.
        if (bigDataBeanList != null) {
            setLoaded(true);
            for (int i = 0; i < bigDataBeanList.size(); i++) {
                setData(bigDataBeanList.get(i));
            }
            sectionAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void moreEnd() {
        //do nothing
    }

    private void setData(BigDataBean listItemBean) {
        // Beans without a list are skipped entirely, so they neither change a section nor enter
        // listMap.
        if (listItemBean != null && listItemBean.getList() != null) {
            listMap.put(listItemBean.getList_key(), listItemBean);
            Section section = sectionAdapter.getSection(listItemBean.getList_key());
            // A new key adds a section; an existing key keeps its section object and only replaces
            // its data, so the section keeps its place in the adapter.
            if (section == null) {
                section = new BigDataContactsSection(activity, this);
                ((BigDataContactsSection) section).setData(listItemBean);
                sectionAdapter.addSection(listItemBean.getList_key(), section);
            } else {
                ((BigDataContactsSection) section).setData(listItemBean);
            }
        }
    }


    /**
     * Returns an empty list rather than null when no changyongshuju section exists, so callers can
     * take its size without a null check.
     */
    private List<BigDataBean.ListBean> getChangYongList() {
        Section section = sectionAdapter.getSection(CHANGYONGSHUJU);
        if (section instanceof BigDataContactsSection) {
            return ((BigDataContactsSection) section).getItemList();
        }
        return new ArrayList<>();
    }

    /**
     * 返回 true 表明常用数据中已经存在当前加入的数据
     */
    public boolean isExist(String code) {
        // Matches by code alone, so a different bean carrying an equal code counts as present.
        boolean exists = false;
        for (int i = 0; i < getChangYongList().size(); i++) {
            if (getChangYongList().get(i).getCode().equals(code)) {
                exists = true;
                break;
            }
        }
        return exists;
    }

    /**
     * 返回 true 表明常用数据中的个数已经达到限制
     */
    public boolean isLimit() {
        // With limitNumber at 7, a list of 6 gives false and a list of 7 gives true.
        boolean isLimit = getChangYongList().size() >= limitNumber;
        return isLimit;
    }

    /**
     * 加入常用数据
     */
    public void addCode(BigDataBean.ListBean listBean) {
        Section section = sectionAdapter.getSection(CHANGYONGSHUJU);
        // When the section is missing nothing is added, but the adapter is still redrawn.
        if (section instanceof BigDataContactsSection) {
            ((BigDataContactsSection) section).addItem(listBean);
        }
        sectionAdapter.notifyDataSetChanged();
    }

    /**
     * 移除常用数据
     */
    public void removeCode(BigDataBean.ListBean listBean) {
        Section section = sectionAdapter.getSection(CHANGYONGSHUJU);
        if (section instanceof BigDataContactsSection) {
            ((BigDataContactsSection) section).remove(listBean);
        }
        sectionAdapter.notifyDataSetChanged();
    }

    /**
     * Leaves the editing state and restores the sections from the last loaded data.
     */
    public void cancel() {
        stateEditing = false;
        // Each stored bean goes back through setData, which replaces every matching section's data
        // with the last loaded bean.
        for (Map.Entry<String, BigDataBean> entry : listMap.entrySet()) {
            if (entry != null) {
                setData(entry.getValue());
            }
        }
        sectionAdapter.notifyDataSetChanged();
    }

    /**
     * 将常用数据保存到服务器
     */
    public void complete() {
        String code = "";
        for (BigDataBean.ListBean itemBean : getChangYongList()) {
            // The comma is added only once code is non-empty. Example: codes A1, B2 and C3 build
            // A1, then A1,B2, then A1,B2,C3; an empty list sends an empty string.
            code = String.format("%s%s%s", code, TextUtils.isEmpty(code) ? "" : ",", itemBean.getCode());
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
            // Dismissing the dialog, whether by the user or through showMessage or success,
            // cancels any OkHttp request tagged with this fragment.
            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    OkHttpUtils.getInstance().cancelTag(HKDataFragment.this);
                }
            });
        }
        loadingDialog.show();
        String access_token = ACache.get(activity).getAsString("access_token_New");
        // The request is tagged with this fragment so the dialog's dismiss listener can cancel it.
        Api.get("/chance/saveusernav.html")
                .addParams("codes", code)
                .addParams("access_token", access_token)
                .tag(this);
        Api.getInstance().execute(new JsonListCallBack<BigDataBean>(true) {
            @Override
            public void onError(String msg) {
                // On failure the message dismisses the dialog, then cancel drops the unsaved edits
                // by rebuilding the sections from listMap.
                showMessage(msg);
                cancel();
            }

            @Override
            public void onResponse(List<BigDataBean> response) {
                // A non-null reply ends editing and goes through success, which dismisses the
                // dialog and writes the returned sections.
                if (response != null) {
                    stateEditing = false;
                    success(response);
                }
            }
        });
    }

    public void notifyDataSetChanged() {
        sectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void stickTop() {
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy, so login and logout events reach the fragment
        // even while its view is being recreated.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, and it reloads through the presenter directly, whether or not
     * data was loaded before.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutEvent(MineFragment.LogoutEvent event) {
        presenter.loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(MineFragment.loginEvent event) {
        presenter.loadData();
    }
}
