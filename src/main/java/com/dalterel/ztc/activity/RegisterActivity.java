/*
 * Registration screen that collects a username, a password and a confirmation, marks each field
 * with a correct or error icon while the user types, and hands submission to a RegisterPresenter.
 * initData creates the presenter and registers this activity as the text watcher of all three
 * fields, so the views must already be bound when it runs. The presenter reads input back through
 * the getters and reports through registerFail or registerSuccess. On success a LoginEvent
 * carrying the access token is posted on the default EventBus and the screen closes.
 */
package com.dalterel.ztc.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.AccessTokenBean;
import com.dalterel.ztc.event.LoginEvent;
import com.dalterel.ztc.presenter.RegisterPresenter;
import com.dalterel.ztc.view.IRegisterView;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends MenuStatusActivity implements IRegisterView, TextWatcher {

    @Bind(R.id.username)
    EditText username;
    @Bind(R.id.password)
    EditText password;
    @Bind(R.id.password_confirm)
    EditText passwordConfirm;
    @Bind(R.id.btn_register)
    Button btnRegister;
    /**
     * Set in initData; onClick calls through it.
     */
    private RegisterPresenter presenter;


    @Override
    protected int setLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected String setTitle() {
        return getResources().getString(R.string.register);
    }

    @Override
    protected void initData() {
        presenter = new RegisterPresenter(this);
        username.addTextChangedListener(this);
        password.addTextChangedListener(this);
        passwordConfirm.addTextChangedListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    public String getUserName() {
        return username.getText().toString();
    }

    @Override
    public String getPassWord() {
        return password.getText().toString();
    }

    @Override
    public String getPassWordConfirm() {
        return passwordConfirm.getText().toString();
    }

    @Override
    public void registerFail(String errMsg) {
        Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void registerSuccess(AccessTokenBean response) {
        // The 2 is passed to LoginEvent as it stands. The token is read through
        // response.getData(), so a response without data throws here before finish runs.
        EventBus.getDefault().post(new LoginEvent(2, response.getData()
                .getAccess_token()));
        finish();
    }

    @OnClick(R.id.btn_register)
    public void onClick() {
        // The mobile number and area code come from the launching intent. An absent extra reaches
        // the presenter as null.
        presenter.register(getIntent().getStringExtra("Mobile"), getIntent().getStringExtra("area_code"));
    }

    /**
     * drawable is always null here, so this clears all four compound drawables, including the left
     * one that state keeps.
     */
    private void init(EditText edt) {
        Drawable drawable = null;
        edt.setCompoundDrawables(null, null, drawable, null);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * All three fields share this watcher, and s does not say which one changed, so each keystroke
     * in any field re-checks all three.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        judgment(username, 4);
        judgment(password, 6);
        judgment(passwordConfirm, 6);

    }

    //判断
    private void judgment(EditText editText, int minLength) {
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            init(editText);
        } else if (editText.getText().length() >= minLength) {
            state(editText, true);

        } else {
            state(editText, false);

        }
    }
    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Puts the correct or error icon in the right slot, keeps the field's current left drawable
     * and clears top and bottom.
     */
    private void state(EditText editText, boolean isRight) {
        Drawable drawable = null;
        if (isRight) {
            drawable = ContextCompat.getDrawable(this, R.mipmap.ic_input_correct);
        } else {
            drawable = ContextCompat.getDrawable(this, R.mipmap.ic_input_error);
        }
        // setCompoundDrawables draws only drawables that have bounds, unlike
        // setCompoundDrawablesWithIntrinsicBounds, so without this the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                .getMinimumHeight());

        Drawable[] drawable2 = editText.getCompoundDrawables();
        editText.setCompoundDrawables(drawable2[0], null, drawable, null);

    }

}
