/*
 * Shows brokers grouped under first letters, with a letter bar for jumping and a search box for
 * filtering. initData reads the code extra, wires the letter bar to the list and asks
 * QsListPresenter to load; MyCallBack.success flattens the groups into header and item rows with
 * filledData, builds the adapter and only then attaches the text watcher. So filterData never runs
 * before SourceDateList and adapter exist. Tapping an item opens one of two screens, chosen by the
 * code extra.
 */
package com.dalterel.ztc.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.BrokerListBean;
import com.dalterel.ztc.chance.contact.QsListPresenter;
import com.dalterel.ztc.chance.ui.QSCGActivity;
import com.dalterel.ztc.chance.ui.QSCGBDActivity;
import com.dalterel.ztc.chance.util.ListenerCallBack;
import com.dalterel.ztc.util.IntentConstant;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.filter.ClearEditText;
import com.dalterel.ztc.widget.filter.SideBar;
import com.dalterel.ztc.widget.filter.SortAdapter;
import com.dalterel.ztc.widget.filter.SortModel;

import java.util.ArrayList;
import java.util.List;

public class BrokerListActivity extends BaseLayoutActivity {

    @Bind(R.id.country_lvcountry)
    ListView sortListView;
    @Bind(R.id.sidrbar)
    SideBar sideBar;
    @Bind(R.id.dialog)
    TextView dialog;
    private SortAdapter adapter;
    @Bind(R.id.filter_edit)
    ClearEditText mClearEditText;
    /**
     * Full flattened row list from the last successful load; filterData always filters from this
     * list, not from the currently shown rows.
     */
    private List<SortModel> SourceDateList;
    /**
     * Intent extra that picks which screen an item tap opens; any value other than the two checked
     * in callback opens nothing.
     */
    private String code;

    @Override
    protected int setLayout() {
        return R.layout.brokerlist_activity;
    }

    @Override
    protected void initData() {
        myToolBar.setTitleName(getString(R.string.brokerList));
        code = getIntent().getStringExtra(IntentConstant.CODE);
        sideBar.setTextView(dialog);
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // The bar can be touched before data arrives; with no adapter yet the touch is
                // ignored.
                if (adapter == null) {
                    return;
                }
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s);
                // -1 means no row carries that letter, so the list is left where it is.
                if (position != -1) {
                    sortListView.setSelection(position);
                }

            }
        });
        // MyCallBack receives both error messages (showMessage) and the loaded groups (success).
        QsListPresenter presenter = new QsListPresenter(new MyCallBack());
        presenter.loadData();
    }

    private class MyCallBack extends QsListPresenter.QsView implements ListenerCallBack<SortModel> {

        @Override
        public void showMessage(String msg) {
            ToastUtils.showToast(mActivity, msg);
        }

        @Override
        public void success(List<BrokerListBean> brokerListBeen) {
            if (brokerListBeen != null) {
                List<BrokerListBean> listData = new ArrayList<>();
                for (int i = 0; i < brokerListBeen.size(); i++) {
                    listData.add(brokerListBeen.get(i));
                }
                SourceDateList = filledData(listData);
                adapter = new SortAdapter(mActivity, SourceDateList);

                adapter.setListener(this);
                sortListView.setAdapter(adapter);

                // The watcher is attached only here, after adapter and SourceDateList are set,
                // since filterData uses both.
                mClearEditText.addTextChangedListener(new MyTextWatcher());
            }
        }

        @Override
        public void callback(SortModel sortModel) {
            // Both targets get the tapped broker's holdercode as "secucode" and pass on this
            // screen's own "titleName" extra.
            if ("data_qscg".equals(code)) {
                startActivity(new Intent(mActivity, QSCGActivity.class).putExtra("secucode", sortModel.getHoldercode()).putExtra("titleName", getIntent().getStringExtra("titleName")));
            } else if ("data_qscgbd".equals(code)) {
                startActivity(new Intent(mActivity, QSCGBDActivity.class).putExtra("secucode", sortModel.getHoldercode()).putExtra("titleName", getIntent().getStringExtra("titleName")));
            }
        }
    }

    //为ListView填充数据
    private List<SortModel> filledData(List<BrokerListBean> date) {
        // Builds one header row (type 1, only the group letter) per group, followed by one item
        // row (type 2) per broker carrying name, code, spelling and the same letter. For example,
        // group A with two brokers and group B with one give five rows: A, item, item, B, item.
        List<SortModel> mSortList = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setSortLetters(date.get(i).getFisrt_char()); //首字母
            sortModel.setType(1);
            mSortList.add(sortModel);
            List<BrokerListBean.ListBean> itemList = date.get(i).getList();
            for (BrokerListBean.ListBean bean : itemList
                    ) {
                SortModel sortModel1 = new SortModel();

                sortModel1.setHoldername(bean.getHoldername());
                sortModel1.setHoldercode(bean.getHoldercode());
                sortModel1.setChispelling(bean.getChispelling());
                sortModel1.setSortLetters(date.get(i).getFisrt_char());
                sortModel1.setType(2);
                mSortList.add(sortModel1);
            }

        }
        return mSortList;

    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        List<SortModel> filterDateList = new ArrayList<SortModel>();

        // Empty text restores the whole list; the same list object is handed to the adapter.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : SourceDateList) {
                boolean result = false;
                // Rows missing any of name, code or spelling are skipped and never shown in a
                // filtered result.
                if (sortModel.getHoldername() != null && sortModel.getHoldercode() != null && sortModel.getChispelling() != null) {
                    result = true;
                }
                if (result) {
                    // Matching is case-insensitive substring on any of the three fields; for
                    // example "ab" matches a holdercode of "AB12".
                    filterStr = filterStr.toLowerCase();
                    if (sortModel.getHoldername().toLowerCase().contains(filterStr) || sortModel.getHoldercode().toLowerCase().contains(filterStr) || sortModel.getChispelling().toLowerCase().contains(filterStr)) {
                        filterDateList.add(sortModel);
                    }
                }

            }
        }

        // The adapter replaces its rows with the result, which may be empty.
        adapter.updateListView(filterDateList);
    }

    private class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //根据输入框输入值的改变来过滤搜索
            filterData(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
