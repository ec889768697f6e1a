package com.zennovik.ysddy.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.zennovik.ysddy.Backend;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Logging in through the app's requester, ApiClient and TLS against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRequesterTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void registeredUserLogsInOnlyWithTheRightPassword() {
        Result right = backend.login("13800000001", "pass1234");
        assertEquals(0, right.error);
        assertFalse(((User) right.data).getToken().isEmpty());

        Result wrong = backend.login("13800000001", "wrong");
        assertNotEquals(0, wrong.error);
    }
}
