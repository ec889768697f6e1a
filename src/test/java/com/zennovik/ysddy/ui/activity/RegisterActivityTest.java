/*
 * Drives registration from the login screen's register link through RegisterActivity to a new
 * logged-in user, with the Backend rule's server at the far end. The first test takes one phone
 * number through three steps: a code request, the 60 second countdown on the code button, and a
 * registration that the server then accepts for login. The second test walks the local checks in
 * the order the screen applies them, then the server's refusals, then a dropped connection. Codes
 * are never typed from a message: issuedCode reads them straight out of the server's state.
 */
package com.zennovik.ysddy.ui.activity;

import static com.zennovik.ysddy.ui.activity.ScreenHelper.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zennovik.ysddy.Backend;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.common.YsddyApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

/**
 * Registering from the login screen: RegisterActivity, RegisterPresenter, CommentApiImpl and the
 * backend stand-in, which hands the verification code back instead of sending a text message.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    /**
     * JUnit builds a new instance of this class, and so a new Backend, for each test method.
     */
    @Rule
    public Backend backend = new Backend();

    /** The code the stand-in issued for purpose ("register" or "reset") and phone. */
    @SuppressWarnings("unchecked")
    static String issuedCode(Backend backend, String purpose, String phone) {
        // Reads the server state's private vcodes map by reflection. The key is the purpose and
        // the phone joined by a colon: ("register", "13900000009") looks up
        // "register:13900000009", and the result is null if no code was issued for that key.
        try {
            Field vcodes = backend.server.state().getClass().getDeclaredField("vcodes");
            vcodes.setAccessible(true);
            // Holds the state object's monitor while reading, so the read is ordered with server
            // code that updates the map while locking the same object.
            synchronized (backend.server.state()) {
                return ((Map<String, String>) vcodes.get(backend.server.state())).get(purpose + ":" + phone);
            }
        } catch (ReflectiveOperationException e) {
            // A renamed or inaccessible field becomes an AssertionError, failing the test without
            // a checked exception on the signature.
            throw new AssertionError(e);
        }
    }

    private RegisterActivity openFromLogin() {
        // Starts from LoginActivity so the register screen gets the intent that tvRegister
        // actually sends.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tvRegister));
        // getNextStartedActivity takes that intent out of Robolectric's queue of started
        // activities, and the register screen is built from it.
        return Robolectric.buildActivity(RegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aCodeCountsDownAndRegisteringWithItMakesAUserWhoCanLogIn() {
        RegisterActivity register = openFromLogin();
        register.etPhoneNum.setText("13900000009");
        // The request is asynchronous: the confirming toast appears only after the server replies,
        // hence the wait.
        click(register.btnGetVcode);
        assertTrue(Backend.waitFor(() -> "请留意短信通知".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(register.btnGetVcode.isEnabled());
        // Once a code is issued, the button is disabled and counts down in whole seconds from 60.
        assertEquals("60秒", register.btnGetVcode.getText().toString());
        // Idling for a duration advances Robolectric's clock, so 20 simulated seconds bring the
        // label from 60 down to 40.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals("40秒", register.btnGetVcode.getText().toString());
        // 41 more seconds, 61 in all, runs past the end of the 60 second count, after which the
        // button is enabled again with its first label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41));
        assertTrue(register.btnGetVcode.isEnabled());
        assertEquals("获取验证码", register.btnGetVcode.getText().toString());

        // The code goes in exactly as the server stored it for this purpose and number.
        register.etVcode.setText(issuedCode(backend, "register", "13900000009"));
        register.etPwd.setText("secret1");
        register.cbProtocols.setChecked(true);
        click(register.findViewById(R.id.btnRegister));

        // peekNextStartedActivity leaves the intent queued, so the assertion two lines down can
        // still take it.
        assertTrue(Backend.waitFor(() -> shadowOf(register).peekNextStartedActivity() != null));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MyActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        // The default nickname ends with the phone's last four digits, 0009 here.
        assertEquals("用户0009", YsddyApp.currentUser.getNickname());
        // A login with the chosen password returning error 0 shows that the server itself stored
        // the account.
        assertEquals(0, backend.login("13900000009", "secret1").error);
    }

    @Test
    public void badInputTheAgreementAndTheServersRefusalsStopRegistering() {
        RegisterActivity register = openFromLogin();
        // The phone box is still empty at this point.
        click(register.btnGetVcode);
        assertEquals("请输入您的手机号码", ShadowToast.getTextOfLatestToast());
        register.etPhoneNum.setText("139000");
        click(register.btnGetVcode);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // A registered number gets no code and no countdown.
        register.etPhoneNum.setText("13800000001");
        click(register.btnGetVcode);
        // The refusal text comes from the server and is shown as it is; the button stays enabled
        // because the countdown never starts.
        assertTrue(Backend.waitFor(() -> "phone already registered".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(register.btnGetVcode.isEnabled());

        register.etPhoneNum.setText("13900000009");
        click(register.btnGetVcode);
        assertTrue(Backend.waitFor(() -> "请留意短信通知".equals(ShadowToast.getTextOfLatestToast())));
        // Picks a code that always differs from the issued one: 111111 if the server happened to
        // issue 000000, otherwise 000000.
        register.etVcode.setText("000000".equals(issuedCode(backend, "register", "13900000009")) ? "111111" : "000000");
        click(register.findViewById(R.id.btnRegister));
        // Local checks run before anything is sent, password first and then the agreement
        // checkbox; each click stops at the first check that fails.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        register.etPwd.setText("secret1");
        click(register.findViewById(R.id.btnRegister));
        assertEquals("请同意《悦视大导演使用协议》", ShadowToast.getTextOfLatestToast());
        register.cbProtocols.setChecked(true);
        click(register.findViewById(R.id.btnRegister));
        // Only with every local check passed does the request reach the server, which rejects the
        // wrong code.
        assertTrue(Backend.waitFor(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast())));

        assertNull(shadowOf(register).getNextStartedActivity());
        // A nonzero login error confirms that the rejected registration created no account.
        assertNotEquals(0, backend.login("13900000009", "secret1").error);

        // With the server out of reach, the progress dialog closes and the network is named.
        backend.server.stop();
        // The same filled-in form, now sent to a stopped server.
        click(register.findViewById(R.id.btnRegister));
        assertTrue(Backend.waitFor(() -> "请检查网络连接".equals(ShadowToast.getTextOfLatestToast())));
        // The latest dialog Robolectric recorded must be dismissed once the failure is handled, so
        // the screen is not left blocked.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
