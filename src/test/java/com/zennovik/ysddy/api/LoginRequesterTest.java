package com.zennovik.ysddy.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zennovik.ysddy.api.impl.LoginRequester;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.callback.ResultCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import backend.BackendServer;

/**
 * Logging in through the app's requester, ApiClient and TLS against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRequesterTest {
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(null, null, 443);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    private Result login(String phone, String password) throws InterruptedException {
        final Result[] reply = new Result[1];
        LoginRequester requester = new LoginRequester(RuntimeEnvironment.getApplication(), new ResultCallback<Result>() {
            @Override
            public void onResult(int eventTag, Result result) {
                assertEquals(2003, eventTag);
                reply[0] = result;
            }

            @Override
            public void onError(String message) {
            }
        });
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        requester.loginByCode(params);
        for (int i = 0; i < 200 && reply[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return reply[0];
    }

    @Test
    public void registeredUserLogsInOnlyWithTheRightPassword() throws Exception {
        Result right = login("13800000001", "pass1234");
        assertEquals(0, right.error);
        assertFalse(((User) right.data).getToken().isEmpty());

        Result wrong = login("13800000001", "wrong");
        assertNotEquals(0, wrong.error);
    }
}
