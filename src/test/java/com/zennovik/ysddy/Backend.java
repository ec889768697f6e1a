/*
 * JUnit rule that starts a BackendServer before each test and stops it after, resetting the static
 * state that would leak between tests: ButterKnife's click guard and the app's current user. Tests
 * log in through login or logIn, and waitFor spins the main looper, since replies are delivered
 * there and posted work runs only when that looper is idled.
 */
package com.zennovik.ysddy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zennovik.ysddy.api.impl.LoginRequester;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.common.YsddyApp;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.BindException;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Runs the backend stand-in on 127.0.0.1:443 around each test, logs users in through the app's
 * LoginRequester, and lets the main looper run until the app's replies have arrived.
 */
public class Backend extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() throws Throwable {
        // ButterKnife's click guard is static, and the runnable that lifts it may have been posted
        // to a screen of an earlier test that never ran it.
        Field guard = DebouncingOnClickListener.class.getDeclaredField("enabled");
        guard.setAccessible(true);
        guard.setBoolean(null, true);
        // Another test run on this machine may hold the port for a while: wait for it.
        for (int i = 0; ; i++) {
            try {
                server = BackendServer.start(null, null, 443);
                return;
            } catch (BindException e) {
                if (i == 3000) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
    }

    @Override
    protected void after() {
        // Lets posted work run, such as ButterKnife re-enabling clicks, which is static.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        // The logged-in user is a static field: the next test's application starts logged out.
        YsddyApp.currentUser = null;
    }

    /** The server's reply (id 2003) to a phone login through LoginRequester. */
    public Result login(String phone, String password) {
        // One-element array so the anonymous callback can store the reply.
        final Result[] reply = new Result[1];
        new LoginRequester(RuntimeEnvironment.getApplication(), new ResultCallback<Result>() {
            @Override
            public void onResult(int eventTag, Result result) {
                // Other event tags are ignored; onError leaves the reply empty, so waitFor gives
                // up after about five seconds and null is returned.
                if (eventTag == 2003) {
                    reply[0] = result;
                }
            }

            @Override
            public void onError(String message) {
            }
        }).loginByPhone(params("phone", phone, "password", password));
        waitFor(() -> reply[0] != null);
        return reply[0];
    }

    /** Logs a catalogue user in (password pass1234) and makes them the app's user, as LoginPresenter2 does. */
    public User logIn(String phone) {
        User user = (User) login(phone, "pass1234").data;
        ((YsddyApp) RuntimeEnvironment.getApplication()).setCurrentUser(user);
        return user;
    }

    public static HashMap<String, String> params(String... keysAndValues) {
        HashMap<String, String> params = new HashMap<>();
        // Pairs consecutive arguments: params("a", "1", "b", "2") gives {a=1, b=2}; an odd count
        // throws ArrayIndexOutOfBoundsException, and a repeated key keeps its last value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    /** Runs the main looper until done holds, for at most five seconds. */
    public static boolean waitFor(BooleanSupplier done) {
        // 200 rounds of 25 ms sleep make the five seconds, not counting the time idling takes.
        for (int i = 0; i < 200; i++) {
            // Idles before testing, so a reply posted just now is handled within this round.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and gives up with false.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
