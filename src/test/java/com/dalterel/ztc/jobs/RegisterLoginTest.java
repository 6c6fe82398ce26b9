/*
 * Covers sign-up and login under Robolectric, starting StandInServer and MainActivity before each
 * test. The register test requests an SMS code and is refused with a wrong code, then finishes
 * with the server's code and sets a password. It logs out, checking that the cached
 * "access_token_New" is gone, and logs back in with the masked password. Other tests cover a QQ
 * sign-in that leads to a mobile-binding screen and the login screen's error prompt. They also
 * check that unequal passwords register nothing and that the area-code picker's result fills the
 * login screen.
 */
package com.dalterel.ztc.jobs;

import static com.dalterel.ztc.jobs.Screens.click;
import static com.dalterel.ztc.jobs.Screens.loggedIn;
import static com.dalterel.ztc.jobs.Screens.next;
import static com.dalterel.ztc.jobs.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.MainActivity;
import com.dalterel.ztc.activity.OtherLoginActivity;
import com.dalterel.ztc.activity.RegisterNickNameActivity;
import com.dalterel.ztc.activity.RegisterSetPwdActivity;
import com.dalterel.ztc.activity.SelectAreaCodeListActivity;
import com.dalterel.ztc.activity.SettingsActivity;
import com.dalterel.ztc.activity.VerificationMobileActivity;
import com.dalterel.ztc.util.ACache;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Register with the SMS code, log out, log in with the password and through a platform. */
@RunWith(RobolectricTestRunner.class)
public class RegisterLoginTest {
    /**
     * Opened in setUp and later used as the Context for ACache and for building intents.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        main = Screens.start(MainActivity.class);
    }

    @Test
    public void aNewUserRegistersLogsOutAndLogsInWithThePassword() throws Exception {
        final String mobile = Screens.newMobile();
        click(main, R.id.rl_tab_mine);
        // Waits for the not-logged-in prompt to appear in the "mine" tab before it is tapped.
        StandInServer.idleUntil(() -> main.findViewById(R.id.tv_noLoginPrompt) != null);
        click(main, R.id.tv_noLoginPrompt);
        OtherLoginActivity login = next(OtherLoginActivity.class);
        click(login, R.id.tv_register);
        VerificationMobileActivity verify = next(VerificationMobileActivity.class);
        type(verify, R.id.et_mobile, mobile);
        click(verify, R.id.tv_getCode);
        // The server records the code it sent to this mobile; the test waits for it and later
        // types it in.
        assertTrue(StandInServer.idleUntil(() -> StandInServer.smsCode(mobile) != null));
        // A code that does not match the one sent, so the server's error has to reach the user as
        // a toast.
        type(verify, R.id.et_code, "000000x");
        Screens.pauseForToast();
        click(verify, R.id.btn_next);
        assertTrue("the server's message shows", StandInServer.idleUntil(() -> ShadowToast.showedToast("验证码错误")));
        type(verify, R.id.et_code, StandInServer.smsCode(mobile));
        click(verify, R.id.btn_next);
        RegisterSetPwdActivity setPwd = next(RegisterSetPwdActivity.class);
        type(setPwd, R.id.password, "secret12");
        type(setPwd, R.id.password_confirm, "secret12");
        click(setPwd, R.id.btn_register);
        // Setting matching passwords must both register and log in, and the nickname screen is
        // expected next.
        assertTrue("registered and logged in", StandInServer.idleUntil(Screens::loggedIn));
        assertNotNull(next(RegisterNickNameActivity.class));

        SettingsActivity settings = Screens.start(SettingsActivity.class);
        click(settings, R.id.login_out);
        assertTrue("logged out", StandInServer.idleUntil(() -> !loggedIn()));
        // Logging out must remove the cached token, not just change the screen.
        assertEquals(null, ACache.get(main).getAsString("access_token_New"));

        login = Screens.start(OtherLoginActivity.class);
        type(login, R.id.username, mobile);
        type(login, R.id.password, "secret12");
        // The password field must use a PasswordTransformationMethod, so the typed text shows
        // masked.
        assertTrue("the password shows masked", ((TextView) login.findViewById(R.id.password)).getTransformationMethod() instanceof PasswordTransformationMethod);
        click(login, R.id.btn_login);
        assertTrue("logged in with the new password", StandInServer.idleUntil(Screens::loggedIn));
        assertNotNull(ACache.get(main).getAsString("access_token_New"));
    }

    @Test
    public void aPlatformSignInRunsTheAppsLoginAndAsksForAMobile() throws Exception {
        Map<String, String> account = new HashMap<>();
        // nanoTime makes the QQ uid new on each run, so the sign-in meets an account the server
        // has not seen.
        account.put("uid", "qq-" + System.nanoTime());
        account.put("name", "QQ用户");
        account.put("iconurl", StandInServer.start() + "/img/avatar1.png");
        account.put("gender", "男");
        UMShareAPI.setPlatformAccount(SHARE_MEDIA.QQ, account);
        // The finally block clears the QQ account again, so later tests do not sign in with it.
        try {
            OtherLoginActivity login = Screens.start(OtherLoginActivity.class);
            click(login, R.id.iv_qq);
            VerificationMobileActivity bind = next(VerificationMobileActivity.class);
            // The app is already logged in when the binding screen opens, and that screen gets
            // "bind" as its VERIFYTYPE with isThirdBindMobile set.
            assertTrue(loggedIn());
            assertEquals("bind", bind.getIntent().getStringExtra("VERIFYTYPE"));
            assertTrue(bind.getIntent().getBooleanExtra("isThirdBindMobile", false));
        } finally {
            UMShareAPI.setPlatformAccount(SHARE_MEDIA.QQ, null);
        }
    }

    @Test
    public void loginErrorsShowInThePrompt() throws Exception {
        OtherLoginActivity login = Screens.start(OtherLoginActivity.class);
        TextView prompt = (TextView) login.findViewById(R.id.tv_errPrompt);
        // Tapping login with empty fields must show the account-empty string prefixed with "*".
        click(login, R.id.btn_login);
        assertEquals("*" + login.getString(R.string.account_NotIsEmpty), prompt.getText().toString());
        type(login, R.id.username, "13800138000");
        type(login, R.id.password, "wrong99");
        click(login, R.id.btn_login);
        // Waits for the server's reply to reach the prompt; the assertion after it fails if it
        // never does.
        StandInServer.idleUntil(() -> prompt.getText().toString().equals("*密码错误"));
        assertEquals("*密码错误", prompt.getText().toString());
        assertFalse(loggedIn());
    }

    @Test
    public void mismatchedPasswordsRegisterNothing() throws Exception {
        String mobile = Screens.newMobile();
        // Started directly with the "Mobile" extra, skipping the SMS step, so only the password
        // check is tested.
        RegisterSetPwdActivity setPwd = Screens.launch(RegisterSetPwdActivity.class,
                new Intent(main, RegisterSetPwdActivity.class).putExtra("Mobile", mobile));
        type(setPwd, R.id.password, "secret12");
        type(setPwd, R.id.password_confirm, "secret13");
        click(setPwd, R.id.btn_register);
        Screens.settle();
        assertFalse(setPwd.isFinishing());
        // A login attempt through the API for the same mobile must answer "账号不存在", proving no
        // account was created.
        assertEquals("账号不存在", Screens.api("/user/login.html", "userName", mobile, "password", "secret12").getString("msg"));
    }

    @Test
    public void theAreaCodePickerSetsTheLoginAreaCode() throws Exception {
        OtherLoginActivity login = Screens.start(OtherLoginActivity.class);
        click(login, R.id.tv_areaCode);
        SelectAreaCodeListActivity picker = next(SelectAreaCodeListActivity.class);
        final RecyclerView list = (RecyclerView) picker.findViewById(R.id.recyclerView);
        // Waits until the picker list has more than one row before filtering.
        assertTrue(StandInServer.idleUntil(() -> Screens.layOut(list).getChildCount() > 1));
        type(picker, R.id.filter_edit, "852");
        // Clicks the row at index 1 of the filtered list, which must finish the picker.
        Screens.layOut(list).getChildAt(1).performClick();
        assertTrue(picker.isFinishing());
        // Passes the picker's result code and data back to the login screen through Robolectric's
        // receiveResult, so the login screen receives the chosen area code.
        shadowOf(login).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("HK 852", ((TextView) login.findViewById(R.id.tv_areaCode)).getText().toString());
    }
}
