/*
 * Walks the account screens against StandInServer. It covers changing, resetting and finding a
 * password, and binding a mail, a mobile and the WEIXIN platform. It also covers moving a mobile
 * or platform id held by another account here through BindContinueActivity. Each change is checked
 * on the server, through canLogIn or the record from Screens.user, not only on screen. code() is
 * the step shared by every screen that sends a verification code: it reads the server's previous
 * code, fills the number, clicks send, waits for a new code and types it in.
 */
package com.dalterel.ztc.jobs;

import static com.dalterel.ztc.jobs.Screens.api;
import static com.dalterel.ztc.jobs.Screens.click;
import static com.dalterel.ztc.jobs.Screens.next;
import static com.dalterel.ztc.jobs.Screens.type;
import static com.dalterel.ztc.jobs.Screens.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.dalterel.ztc.R;
import com.dalterel.ztc.StandInServer;
import com.dalterel.ztc.activity.BindContinueActivity;
import com.dalterel.ztc.activity.BindSetPwdActivity;
import com.dalterel.ztc.activity.BoundMailActivity;
import com.dalterel.ztc.activity.BoundTelActivity;
import com.dalterel.ztc.activity.FindPwdActivity;
import com.dalterel.ztc.activity.ForgetResetPwdActivity;
import com.dalterel.ztc.activity.OtherLoginActivity;
import com.dalterel.ztc.activity.PersonalInformationActivity;
import com.dalterel.ztc.activity.UpdatePwdActivity;
import com.dalterel.ztc.activity.VerificationMobileActivity;
import com.dalterel.ztc.fragment.FindPwdFragment_Mail;
import com.dalterel.ztc.fragment.FindPwdFragment_Phone;
import com.dalterel.ztc.widget.ToggleButton;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Change and reset the password, bind a mail and a mobile, bind and unbind a platform. */
@RunWith(RobolectricTestRunner.class)
public class PasswordBindingsTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
    }

    private static boolean canLogIn(String mobile, String password) throws Exception {
        // True only when the login API answers with status success for that pair, so a password
        // change counts once the server accepts the new password.
        return "success".equals(api("/user/login.html", "userName", mobile, "password", password).getString("status"));
    }

    private static void code(Activity screen, int mobileId, int sendId, int codeId, String mobile) throws Exception {
        // Works from the window's decor view, so the same lookup serves whole activities and
        // single fragment views.
        code(screen.getWindow().getDecorView(), mobileId, sendId, codeId, mobile);
    }

    /** Asks for the code for the mobile (or mail) in the view's fields and types it in. */
    private static void code(View screen, int mobileId, int sendId, int codeId, final String mobile) throws Exception {
        // The code held before the click is remembered so that the wait accepts only a new one;
        // otherwise a code left from an earlier request would pass at once.
        final String before = StandInServer.smsCode(mobile);
        ((EditText) screen.findViewById(mobileId)).setText(mobile);
        // Idles the main looper after setting the number, so work posted by the field's change
        // runs before the send click.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(sendId).performClick();
        assertTrue(StandInServer.idleUntil(() -> StandInServer.smsCode(mobile) != null && !StandInServer.smsCode(mobile).equals(before)));
        ((EditText) screen.findViewById(codeId)).setText(StandInServer.smsCode(mobile));
    }

    /** The view of the find-password page of the class. */
    private static View page(FindPwdActivity screen, Class<?> cls) {
        // Returns the view of the first attached fragment of the class; if there is none, the
        // AssertionError names the class.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(cls.getSimpleName());
    }

    @Test
    public void theUserChangesAndResetsThePasswordAndBindsAMailAndAMobile() throws Exception {
        final String mobile = Screens.newAccount("first1");
        Screens.logIn(mobile, "first1");
        final UpdatePwdActivity update = Screens.start(UpdatePwdActivity.class);
        type(update, R.id.et_oldPwd, "first1");
        type(update, R.id.et_NewPwd, "second2");
        type(update, R.id.et_confirmPwd, "second2");
        assertTrue("the button under the fields", update.findViewById(R.id.btn_update_pwd).getTop() >= update.findViewById(R.id.et_confirmPwd).getBottom());
        click(update, R.id.btn_update_pwd);
        // The activity finishing shows the request went through; canLogIn then confirms the new
        // password on the server.
        assertTrue(StandInServer.idleUntil(update::isFinishing));
        assertTrue(canLogIn(mobile, "second2"));

        OtherLoginActivity login = Screens.start(OtherLoginActivity.class);
        click(login, R.id.tv_find_pwd);
        VerificationMobileActivity verify = next(VerificationMobileActivity.class);
        // The find-password link leads to mobile verification, and the code is requested for the
        // account's own mobile before the reset screen opens.
        code(verify, R.id.et_mobile, R.id.tv_getCode, R.id.et_code, mobile);
        click(verify, R.id.btn_next);
        final ForgetResetPwdActivity reset = next(ForgetResetPwdActivity.class);
        type(reset, R.id.password, "third3");
        type(reset, R.id.password_confirm, "third3");
        click(reset, R.id.btn_resetPwd);
        assertTrue(StandInServer.idleUntil(reset::isFinishing));
        assertTrue(canLogIn(mobile, "third3"));

        final BoundMailActivity mail = Screens.start(BoundMailActivity.class);
        type(mail, R.id.tv_mail, mobile + "@example.com");
        click(mail, R.id.btn_bound_mail);
        // The mail counts as bound once the server's user record reads it back.
        assertTrue(StandInServer.idleUntil(() -> (mobile + "@example.com").equals(user().getString("mail"))));

        // a platform user without a mobile binds one and sets its password
        Screens.keep(api("/user/weiboregister.html", "weiboId", "wb-" + mobile).getJSONObject("data").getString("access_token"));
        final PersonalInformationActivity info = Screens.start(PersonalInformationActivity.class);
        assertTrue(StandInServer.idleUntil(() -> Screens.text(info, R.id.tv_nickname).length() > 0));
        click(info, R.id.bound_phone_remove_rl);
        verify = next(VerificationMobileActivity.class);
        // A second mobile for the platform user; binding it is expected to lead to
        // BindSetPwdActivity.
        final String second = Screens.newMobile();
        code(verify, R.id.et_mobile, R.id.tv_getCode, R.id.et_code, second);
        click(verify, R.id.btn_next);
        final BindSetPwdActivity setPwd = next(BindSetPwdActivity.class);
        type(setPwd, R.id.password, "fourth4");
        type(setPwd, R.id.password_confirm, "fourth4");
        click(setPwd, R.id.btn_completeBind);
        assertTrue(StandInServer.idleUntil(setPwd::isFinishing));
        // The server's user must now hold the second mobile and accept it with the password set
        // here.
        assertEquals(second, user().getString("mobile"));
        assertTrue(canLogIn(second, "fourth4"));
    }

    @Test
    public void aPlatformIsBoundAndUnboundFromTheProfile() throws Exception {
        String mobile = Screens.newAccount("first1");
        Screens.logIn(mobile, "first1");
        // The WEIXIN account the share API reports is set to an openid built on the mobile; the
        // finally block resets it to null, so later tests start without it.
        UMShareAPI.setPlatformAccount(SHARE_MEDIA.WEIXIN, Collections.singletonMap("openid", "wx-" + mobile));
        try {
            final PersonalInformationActivity info = Screens.start(PersonalInformationActivity.class);
            final ToggleButton wx = (ToggleButton) info.findViewById(R.id.wx_tb);
            assertTrue(StandInServer.idleUntil(() -> Screens.text(info, R.id.tv_nickname).length() > 0));
            click(info, R.id.wx_tb);
            // The toggle turning on and the record's weixinId both show the bind; unbinding must
            // leave weixinId as an empty string.
            assertTrue(StandInServer.idleUntil(wx::isToggleOn));
            assertEquals("wx-" + mobile, user().getString("weixinId"));
            click(info, R.id.wx_tb);
            assertTrue(StandInServer.idleUntil(() -> "".equals(user().getString("weixinId"))));
            assertFalse(wx.isToggleOn());

            // an account bound elsewhere moves here once the user continues
            api("/user/bindingweixin.html", "access_token", Screens.logIn(Screens.newAccount("other1"), "other1"), "weixinId", "wx-" + mobile);
            Screens.logIn(mobile, "first1");
            final PersonalInformationActivity again = Screens.start(PersonalInformationActivity.class);
            assertTrue(StandInServer.idleUntil(() -> Screens.text(again, R.id.tv_nickname).length() > 0));
            click(again, R.id.wx_tb);
            final BindContinueActivity bindContinue = next(BindContinueActivity.class);
            click(bindContinue, R.id.btn_completeBind);
            assertTrue(StandInServer.idleUntil(bindContinue::isFinishing));
            assertEquals("wx-" + mobile, user().getString("weixinId"));
        } finally {
            UMShareAPI.setPlatformAccount(SHARE_MEDIA.WEIXIN, null);
        }
    }

    @Test
    public void theBoundTelScreenBindsAMobile() throws Exception {
        // nanoTime makes the qqId differ from one run to the next, so each run registers a new
        // platform user.
        Screens.keep(api("/user/qqregister.html", "qqId", "qq-" + System.nanoTime()).getJSONObject("data").getString("access_token"));
        final BoundTelActivity tel = Screens.start(BoundTelActivity.class);
        final String mobile = Screens.newMobile();
        code(tel, R.id.et_bound_tel, R.id.tv_bound_tel_verification, R.id.tv_verification_code, mobile);
        click(tel, R.id.btn_bound_phone);
        assertTrue(StandInServer.idleUntil(tel::isFinishing));
        assertEquals(mobile, user().getString("mobile"));
    }

    @Test
    public void aMobileHeldByAnotherAccountMovesHereOnceTheUserContinues() throws Exception {
        final String held = Screens.newAccount("other1");
        Screens.keep(api("/user/weiboregister.html", "weiboId", "wb-" + held).getJSONObject("data").getString("access_token"));
        // as OtherLoginActivity asks a platform user without a mobile for one
        VerificationMobileActivity verify = Screens.launch(VerificationMobileActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                VerificationMobileActivity.class).putExtra("VERIFYTYPE", "bind").putExtra("isThirdBindMobile", true));
        // The code is sent to the mobile that the other1 account holds, which is expected to lead
        // to BindContinueActivity and not to a password screen.
        code(verify, R.id.et_mobile, R.id.tv_getCode, R.id.et_code, held);
        click(verify, R.id.btn_next);
        final BindContinueActivity bindContinue = next(BindContinueActivity.class);
        assertEquals("the prompt has the screen's width", Screens.root(bindContinue).getWidth(),
                bindContinue.findViewById(R.id.tv_bound_continue_prompt).getWidth());
        click(bindContinue, R.id.btn_completeBind);
        assertTrue(StandInServer.idleUntil(bindContinue::isFinishing));
        assertEquals(held, user().getString("mobile"));
    }

    @Test
    public void theFindPasswordPagesResetItByPhoneAndByMail() throws Exception {
        final String mobile = Screens.newAccount("first1");
        // A mail is bound through the API first, so the mail page has an address to send a code
        // to.
        api("/user/bindingmail.html", "access_token", Screens.logIn(mobile, "first1"), "mail", mobile + "@example.com");
        FindPwdActivity find = Screens.start(FindPwdActivity.class);
        View phone = page(find, FindPwdFragment_Phone.class);
        // On the phone page, R.id.button sends the code and et_verificationCode takes it.
        code(phone, R.id.username, R.id.button, R.id.et_verificationCode, mobile);
        EditText newPassword = (EditText) phone.findViewById(R.id.password);
        newPassword.setText("second2");
        assertTrue("the new password shows masked", newPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Clicking the eye swaps the transformation method, so the password shows as plain text.
        click(phone.findViewById(R.id.iv_eye));
        assertFalse("the eye shows it", newPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
        phone.findViewById(R.id.btn_findPwd).performClick();
        assertTrue(StandInServer.idleUntil(find::isFinishing));
        assertTrue(canLogIn(mobile, "second2"));

        final FindPwdActivity again = Screens.start(FindPwdActivity.class);
        View mail = page(again, FindPwdFragment_Mail.class);
        // The mail page's send button is tv_verification_code; the address goes where code() would
        // put a mobile.
        code(mail, R.id.username, R.id.tv_verification_code, R.id.et_verificationCode, mobile + "@example.com");
        ((EditText) mail.findViewById(R.id.password)).setText("third3");
        // Idles the looper after setting the password, so its change is handled before the submit
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        mail.findViewById(R.id.btn_FindPwd).performClick();
        assertTrue(StandInServer.idleUntil(again::isFinishing));
        assertTrue(canLogIn(mobile, "third3"));
    }

    @Test
    public void aWrongOldPasswordOrCodeChangesNothing() throws Exception {
        final String mobile = Screens.newAccount("first1");
        Screens.logIn(mobile, "first1");
        final UpdatePwdActivity update = Screens.start(UpdatePwdActivity.class);
        type(update, R.id.et_oldPwd, "nope99");
        type(update, R.id.et_NewPwd, "second2");
        type(update, R.id.et_confirmPwd, "second2");
        click(update, R.id.btn_update_pwd);
        // settle runs the pending work; afterwards the screen must still be open and the old
        // password still valid.
        Screens.settle();
        assertFalse(update.isFinishing());
        assertTrue(canLogIn(mobile, "first1"));

        final VerificationMobileActivity verify = Screens.start(VerificationMobileActivity.class);
        code(verify, R.id.et_mobile, R.id.tv_getCode, R.id.et_code, Screens.newMobile());
        // A wrong code overwrites the real one after it was requested, so the request goes out but
        // the check must fail and the screen stays open.
        type(verify, R.id.et_code, "000000x");
        click(verify, R.id.btn_next);
        Screens.settle();
        assertFalse(verify.isFinishing());
    }

    @Test
    public void theBindingScreensShowOneSectionEach() throws Exception {
        // Each bound screen's layout holds all three buttons, since findViewById finds each of
        // them, but shows only its own, and its input field spans the root's width.
        BoundTelActivity tel = Screens.start(BoundTelActivity.class);
        assertTrue(tel.findViewById(R.id.btn_bound_phone).isShown());
        assertFalse(tel.findViewById(R.id.btn_bound_mail).isShown() || tel.findViewById(R.id.btn_update_pwd).isShown());
        assertEquals("the mobile field has the screen's width", Screens.root(tel).getWidth(), tel.findViewById(R.id.et_bound_tel).getWidth());
        BoundMailActivity mail = Screens.start(BoundMailActivity.class);
        assertTrue(mail.findViewById(R.id.btn_bound_mail).isShown());
        assertFalse(mail.findViewById(R.id.btn_bound_phone).isShown() || mail.findViewById(R.id.btn_update_pwd).isShown());
        assertEquals("the mail field has the screen's width", Screens.root(mail).getWidth(), mail.findViewById(R.id.tv_mail).getWidth());
    }
}
