/*
 * Checks the forgotten-password reset reached from the login screen, with the code read from the
 * Backend rule through RegisterActivityTest.issuedCode. openFromLogin taps the login screen's link
 * and builds the activity from the intent it started. One test resets the password and proves that
 * only the new one logs in. The other checks the order of the field checks, a wrong code and an
 * unknown number, and that the password stays unchanged.
 */
package com.zennovik.ysddy.ui.activity;

import static com.zennovik.ysddy.ui.activity.ScreenHelper.click;
import static com.zennovik.ysddy.ui.activity.RegisterActivityTest.issuedCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.zennovik.ysddy.Backend;
import com.zennovik.ysddy.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Resetting a forgotten password from the login screen: ForgetPwdActivity, ResetPasswordPresenter,
 * CommentApiImpl and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {
    @Rule
    public Backend backend = new Backend();

    private ForgetPwdActivity openFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tvForgetPwd));
        // The screen is built from the intent the link started, so this proves the link leads to
        // ForgetPwdActivity.
        return Robolectric.buildActivity(ForgetPwdActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theNewPasswordLogsInAndTheOldOneNoLonger() {
        ForgetPwdActivity forget = openFromLogin();
        forget.etPhone.setText("13800000002");
        forget.etPwd.setText("newpass9");
        // Phone and new password are both set before asking, because the code request checks the
        // password first.
        click(forget.btnGetVerificationCode);
        assertTrue(Backend.waitFor(() -> "短信验证码已下发".equals(ShadowToast.getTextOfLatestToast())));
        // The code the server issued for a reset of this number.
        forget.etVcode.setText(issuedCode(backend, "reset", "13800000002"));
        click(forget.findViewById(R.id.btnResetPwd));

        assertTrue(Backend.waitFor(forget::isFinishing));
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());
        // login reports the failure in err_msg, and the old password is now refused.
        assertEquals("wrong password", backend.login("13800000002", "pass1234").err_msg);
        assertEquals(0, backend.login("13800000002", "newpass9").error);
    }

    @Test
    public void missingFieldsAWrongCodeAndAnUnknownNumberAreRefused() {
        ForgetPwdActivity forget = openFromLogin();
        forget.etPhone.setText("13800000002");
        // A code is asked for only once the new password is filled in.
        click(forget.btnGetVerificationCode);
        // Refused on the screen at once, so no wait is needed.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        forget.etPwd.setText("newpass9");
        click(forget.findViewById(R.id.btnResetPwd));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        click(forget.btnGetVerificationCode);
        assertTrue(Backend.waitFor(() -> "短信验证码已下发".equals(ShadowToast.getTextOfLatestToast())));
        // Picks a code sure to differ from the issued one: 000000, unless that is the issued code,
        // in which case 111111.
        forget.etVcode.setText("000000".equals(issuedCode(backend, "reset", "13800000002")) ? "111111" : "000000");
        click(forget.findViewById(R.id.btnResetPwd));
        assertTrue(Backend.waitFor(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast())));
        // An unregistered number is refused by the server when a code is requested.
        forget.etPhone.setText("13900000000");
        click(forget.btnGetVerificationCode);
        assertTrue(Backend.waitFor(() -> "phone not registered".equals(ShadowToast.getTextOfLatestToast())));

        assertFalse(forget.isFinishing());
        // A non-zero error shows that the failed attempts left the password as it was.
        assertNotEquals(0, backend.login("13800000002", "newpass9").error);
    }
}
