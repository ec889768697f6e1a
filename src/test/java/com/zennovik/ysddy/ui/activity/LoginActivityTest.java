/*
 * Drives the login flow through the real screens. A MyActivity is built and its login entry
 * clicked, and LoginActivity is built from the intent that click started. logIn fills both fields
 * and presses the button. Input checks answer at once with a toast, while server replies arrive
 * later, so those asserts poll with Backend.waitFor. The Backend rule provides the server and the
 * logged-in state each test starts from.
 */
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
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * JUnit wraps every test method in this rule, so each test gets its own Backend.
     */
    @Rule
    public Backend backend = new Backend();

    private LoginActivity openFromProfile() {
        MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        click(my.findViewById(R.id.tvLogin));
        // getNextStartedActivity removes the intent it returns, so it is read once here. Building
        // from it gives LoginActivity the same extras the profile screen passes.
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

        // Polls until the login screen starts something, because the reply is handled
        // asynchronously. The toast and the intent are checked only after that.
        assertTrue(Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null));
        assertEquals("\u767b\u5f55\u6210\u529f", ShadowToast.getTextOfLatestToast());
        // The earlier peek left the intent queued, and this get takes it.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("陈远", YsddyApp.currentUser.getNickname());
        // The profile loads with the stored token.
        MyActivity my = Robolectric.buildActivity(MyActivity.class, next).setup().get();
        // The nickname fills in only after the profile's own request returns using the saved
        // token.
        assertTrue(Backend.waitFor(() -> "陈远".equals(my.tvNickName.getText().toString())));
        assertEquals(View.VISIBLE, my.findViewById(R.id.rlytLogin).getVisibility());
    }

    @Test
    public void badInputIsRefusedAndAWrongPasswordShowsTheServersError() {
        LoginActivity login = openFromProfile();
        // An empty phone, a short phone and a blank password are each refused with their own toast
        // before any request is made, so none of these three checks needs to wait.
        logIn(login, "", "pass1234");
        assertEquals("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801", ShadowToast.getTextOfLatestToast());
        logIn(login, "1380000", "pass1234");
        assertEquals("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801", ShadowToast.getTextOfLatestToast());
        logIn(login, "13800000001", "  ");
        assertEquals("\u8bf7\u8f93\u5165\u5bc6\u7801", ShadowToast.getTextOfLatestToast());

        logIn(login, "13800000001", "wrong");
        // The server's message text is shown as the toast as it stands.
        assertTrue(Backend.waitFor(() -> "wrong password".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(login).getNextStartedActivity());
        // A refused login starts nothing and leaves the stored token empty.
        assertEquals("", YsddyApp.currentUser.getToken());

        // With the server out of reach, the login ends with a request to check the network.
        backend.server.stop();
        // The input is valid now, so the failure can only come from the connection.
        logIn(login, "13800000001", "pass1234");
        assertTrue(Backend.waitFor(() -> "请检查网络连接".equals(ShadowToast.getTextOfLatestToast())));
    }
}
