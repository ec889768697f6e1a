package com.zennovik.ysddy.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.zennovik.ysddy.Backend;
import com.zennovik.ysddy.api.impl.LoginRequester;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.callback.ResultCallback;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/**
 * Logging in through the app's requester, ApiClient and TLS against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRequesterTest {
    @Rule
    public Backend backend = new Backend();

    private Result login(String phone, String password) {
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
        Backend.waitFor(() -> reply[0] != null);
        return reply[0];
    }

    @Test
    public void registeredUserLogsInOnlyWithTheRightPassword() {
        Result right = login("13800000001", "pass1234");
        assertEquals(0, right.error);
        assertFalse(((User) right.data).getToken().isEmpty());

        Result wrong = login("13800000001", "wrong");
        assertNotEquals(0, wrong.error);
    }
}
