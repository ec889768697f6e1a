/*
 * Checks that a user written through the login preferences is the one YsddyApp loads back.
 */
package com.zennovik.ysddy.common;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import com.zennovik.ysddy.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class YsddyAppTest {

    @Test
    public void theUserThatLoginStoresIsTheOneTheAppLoads() {
        YsddyApp app = (YsddyApp) RuntimeEnvironment.getApplication();
        // The login presenters write the user's keys through getUserPrefs; the app reads them
        // through getPreferences, so both must reach one store.
        SharedPreferences.Editor editor = PreferenceUtil.getUserPrefs(app).edit();
        // commit writes synchronously, so the values are stored before loadCurrentUser reads them.
        editor.putString("userId", "42").putString("nikeName", "Lin").putInt("is_director", 1).commit();
        // Clears the cached user so loadCurrentUser has to read the store rather than return a
        // static value.
        YsddyApp.currentUser = null;

        assertEquals("42", app.loadCurrentUser().getUser_id());
        // loadCurrentUser also sets the static currentUser, which these checks read.
        assertEquals("Lin", YsddyApp.currentUser.getNickname());
        assertEquals(1, YsddyApp.currentUser.getIs_director());
    }
}
