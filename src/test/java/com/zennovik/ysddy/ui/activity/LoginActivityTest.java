package com.zennovik.ysddy.ui.activity;

import static com.zennovik.ysddy.ui.activity.ScreenHelper.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zennovik.ysddy.Backend;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.common.YsddyApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Logging in from the profile screen: LoginActivity, LoginPresenter2, LoginRequester and the
 * backend stand-in; the QQ and WeChat buttons through the sign-in stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public Backend backend = new Backend();

    private LoginActivity openFromProfile() {
        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        click(my.findViewById(R.id.tvLogin));
        return Robolectric.buildActivity(LoginActivity.class, shadowOf(my).getNextStartedActivity()).setup().get();
    }

    private void logIn(LoginActivity login, String phone, String password) {
        login.etPhoneNum.setText(phone);
        login.etPwd.setText(password);
        click(login.findViewById(R.id.btnLogin));
    }

    @Test
    public void phoneAndPasswordLogTheUserInAndOpenTheProfile() {
        LoginActivity login = openFromProfile();
        logIn(login, "13800000001", "pass1234");

        assertTrue(Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("陈远", YsddyApp.currentUser.getNickname());
        // The profile loads with the stored token.
        MyActivity my = Robolectric.buildActivity(MyActivity.class, next).setup().get();
        assertTrue(Backend.waitFor(() -> "陈远".equals(my.tvNickName.getText().toString())));
        assertEquals(View.VISIBLE, my.findViewById(R.id.rlytLogin).getVisibility());
    }

    @Test
    public void badInputIsRefusedAndAWrongPasswordShowsTheServersError() {
        LoginActivity login = openFromProfile();
        logIn(login, "", "pass1234");
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        logIn(login, "1380000", "pass1234");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        logIn(login, "13800000001", "  ");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        logIn(login, "13800000001", "wrong");
        assertTrue(Backend.waitFor(() -> "wrong password".equals(ShadowToast.getTextOfLatestToast())));
        logIn(login, "13900000000", "pass1234");
        assertTrue(Backend.waitFor(() -> "phone not registered".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", YsddyApp.currentUser.getToken());
    }

    @Test
    public void qqAndWeChatAnswerAsForAUserWhoIsNotSignedIn() {
        LoginActivity login = openFromProfile();
        click(login.findViewById(R.id.llytQQLogin));
        click(login.findViewById(R.id.llytWXLogin));
        Backend.waitFor(() -> false);

        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals("", YsddyApp.currentUser.getToken());
    }
}
