/*
 * Shows and edits the user's extended profile: real name, birthday, sex, introduction, homepage,
 * phone and industry. initData fills the form from the cached "userInfo" object when present,
 * otherwise fetches it from /user/getuserinfo.html with the cached access token. Birthday and sex
 * are picked through a date dialog and a single-choice dialog that write straight into their
 * TextViews. The toolbar's save button posts each field's trimmed text to /user/edituser.html. A
 * true response removes the cached "userInfo" so a later getInfo goes to the server, and the
 * screen closes.
 */
package com.dalterel.ztc.activity;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalterel.ztc.R;
import com.dalterel.ztc.api.Api;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.api.NoResultCallBack;
import com.dalterel.ztc.bean.UserBean;
import com.dalterel.ztc.util.ACache;
import com.dalterel.ztc.util.ACacheStock;
import com.dalterel.ztc.util.MyDatePickerDialog;
import com.dalterel.ztc.util.SingleChoiceDialog;
import com.dalterel.ztc.util.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * 更多个人信息
 *
 */

public class MorePersonalInformationActivity extends BaseLayoutActivity {

    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.et_actualName)
    EditText etActualName;
    @Bind(R.id.tv_birthday)
    TextView tvBirthday;
    @Bind(R.id.et_selfIntroduction)
    EditText etSelfIntroduction;
    @Bind(R.id.et_homepage)
    EditText etHomepage;
    @Bind(R.id.et_mobile)
    EditText etMobile;
    @Bind(R.id.et_industry)
    EditText etIndustry;
    @Bind(R.id.tv_textNumber)
    TextView mTextNumber;
    //数据
    private ArrayList<String> genderData;
    /**
     * Created on the first birthday tap and reused afterwards, so its listener is set only once.
     */
    private MyDatePickerDialog mDatePickerDialog;
    //选取类型
    private int belong = -1;
    /**
     * Set into belong before the dialog opens; both switches in showSingleChoiceDialog act only on
     * this value.
     */
    private static final int GENDER = 1;
    /**
     * Holds the currently chosen sex text and is passed to the dialog as the preselected value; it
     * stays "" until a non-empty value is loaded or chosen.
     */
    private String genderId = "";
    SingleChoiceDialog mSingleChoiceDialog;
    private String temp = "";


    @Override
    protected int setLayout() {
        return R.layout.layout_more_personalinformation;
    }

    @Override
    public void initData() {
        genderData = new ArrayList<>();
        String[] sex = getResources().getStringArray(R.array.sex);
        // Gender options come from the R.array.sex resource in order.
        Collections.addAll(genderData, sex);
        getInfo();
        myToolBar.setTitleName(getString(R.string.more_Details_information)).setRightName(getString(R.string.save)).setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveInfo();
            }
        });
        // LengthFilter caps typed and pasted text at 100 characters, and the label shows the same
        // limit of 100.
        etSelfIntroduction.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        mTextNumber.setText(getString(R.string.SelfIntroductionPlaceholders, 100));

    }

    /**
     * 获取用户信息
     */
    private void getInfo() {
        UserBean userBean = (UserBean) ACacheStock.get(this).getAsObject("userInfo");
        if (userBean != null) {
            initLayoutData(userBean);
        } else {
            // executePost gets no request object; it runs right after this Api.post call, which
            // sets the path, tag and token, so the two calls stay in this order.
            Api.post("/user/getuserinfo.html").tag(this)
                    .addParams("access_token", ACache.get(this).getAsString("access_token_New"));
            Api.getInstance().executePost(new JsonCallBack<UserBean>(true) {
                @Override
                public void onError(String msg) {
                    ToastUtils.showToast(mActivity, msg);
                }

                @Override
                public void onResponse(UserBean response) {
                    // A null response leaves the form unchanged, because initLayoutData ignores
                    // null.
                    initLayoutData(response);
                }
            });
        }
    }

    /**
     * 刷新页面
     */
    private void initLayoutData(UserBean dataBean) {
        if (dataBean != null) {
            etActualName.setText(dataBean.getReal_name());
            // Moves the cursor to the end of the loaded name.
            etActualName.setSelection(etActualName.getText().length());

            tvBirthday.setText(dataBean.getBirthday());
            tvSex.setText(dataBean.getSex());
            // genderId is replaced only by a non-empty loaded sex, so an empty value keeps the ""
            // preselection.
            if (!TextUtils.isEmpty(dataBean.getSex())) {
                genderId = dataBean.getSex();
            }

            etSelfIntroduction.setText(dataBean.getIntroduce());
            etHomepage.setText(dataBean.getSelf_site());
            etMobile.setText(dataBean.getPhone());
            etIndustry.setText(dataBean.getIndustry());
        }
    }


    @OnClick({R.id.birthday, R.id.six})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.birthday://生日
                birthday();
                break;
            case R.id.six://性别
                belong = GENDER;
                showSingleChoiceDialog(getResources().getString(R.string.six), genderData);
                break;
        }

    }

    /**
     * 选择生日
     */
    private void birthday() {
        // The picker starts at today unless the shown text parses as yyyy-MM-dd; text such as
        // "1990-5-3" parses to 3 May 1990, and unparseable text keeps today.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
        Date date;
        try {
            if (!TextUtils.isEmpty(tvBirthday.getText().toString().trim())) {
                date = sdr.parse(tvBirthday.getText().toString().trim());
                c.setTime(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The initial date is applied only when the dialog is first created; later taps reuse it
        // without resetting the date.
        if (mDatePickerDialog == null) {
            mDatePickerDialog = new MyDatePickerDialog();
            mDatePickerDialog.setSelectedDate(c.getTime());
            mDatePickerDialog.setOnDatePickerClickListener(new MyDatePickerDialog.OnDatePickerClickListener() {

                @Override
                public void onCancelClick() {
                    mDatePickerDialog.dismiss();
                }

                @Override
                public void onAcceptClick(Date date) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    mDatePickerDialog.dismiss();
                    int mYear = calendar.get(Calendar.YEAR);
                    // Calendar.MONTH counts from 0, hence +1; 3 May 1990 is written as "1990-5-3",
                    // without zero padding.
                    int mMonth = calendar.get(Calendar.MONTH) + 1;
                    int mDay = calendar.get(Calendar.DAY_OF_MONTH);

                    String birthdayString = mYear + "-" + mMonth + "-" + mDay;
                    TextView show = (TextView) findViewById(R.id.tv_birthday);
                    show.setText(birthdayString.trim());
                }

            });
        }
        // A second tap while the dialog is showing closes it instead of showing it twice.
        if (mDatePickerDialog.isVisible()) {
            mDatePickerDialog.dismiss();
        } else {
            mDatePickerDialog.show(getSupportFragmentManager(), "date");
        }
    }

    /**
     * 单选对话框
     *
     * @param titleName 标题
     * @param dataList  数据
     */
    public void showSingleChoiceDialog(String titleName, ArrayList<String> dataList) {
        // A new dialog is built on every call, so each opening gets the current list and
        // preselection.
        mSingleChoiceDialog = new SingleChoiceDialog(this,dataList);
        mSingleChoiceDialog.setTitle(titleName);
        switch (belong) {
            case GENDER:
                // temp carries the preselected value into the second argument of
                // setOnItemListener.
                temp = genderId;
                break;

        }
        mSingleChoiceDialog.setOnItemListener(new SingleChoiceDialog.SingleInterface() {
            @Override
            public void getItem(String result) {
                switch (belong) {
                    case GENDER:
                        // The picked text is both remembered as the next preselection and shown in
                        // the sex field.
                        genderId = result;
                        tvSex.setText(result);
                        break;
                }
            }
        }, temp);
        mSingleChoiceDialog.show();
    }


    /**
     * 保存用户信息
     */
    private void saveInfo() {
        // Every field is sent as its trimmed text, empty ones as empty strings; sex goes as the
        // shown text, not as an id.
        Api.post("/user/edituser.html").tag(this)
                .addParams("access_token", ACache.get(this).getAsString("access_token_New"))
                .addParams("real_name", etActualName.getText().toString().trim())
                .addParams("birthday", tvBirthday.getText().toString().trim())
                .addParams("sex", tvSex.getText().toString().trim())
                .addParams("introduce", etSelfIntroduction.getText().toString().trim())
                .addParams("self_site", etHomepage.getText().toString().trim())
                .addParams("industry", etIndustry.getText().toString().trim())
                .addParams("phone", etMobile.getText().toString().trim());
        Api.getInstance().executePost(new NoResultCallBack() {
            @Override
            public void onError(String msg) {
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            public void onResponse(Boolean response) {
                // A false response keeps the screen open with no message.
                if (response) {
                    ToastUtils.showToast(mActivity, getString(R.string.update_success));
                    // Removing the cached object makes getInfo fetch fresh data the next time this
                    // screen opens.
                    ACacheStock.get(mActivity).remove("userInfo");
                    finish();
                }
            }
        });
    }

}
