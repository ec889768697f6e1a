/*
 * Reads every activity in the manifest and builds each with setup, passing one intent that carries
 * all the extras the activities read. Failures are collected rather than stopping the loop, so one
 * run reports every activity that cannot start.
 */
package com.zennovik.ysddy.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zennovik.ysddy.bean.HelpInfo;
import com.zennovik.ysddy.bean.Message;
import com.zennovik.ysddy.bean.Photo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Every activity of the manifest can be created with its layout and the extras it reads.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

    /**
     * Every activity gets the same superset of extras; an activity ignores those it does not read,
     * and every id is "1".
     */
    private static Intent intentFor(Class<?> clazz) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), clazz);
        intent.putExtra("userId", "1");
        intent.putExtra("movieId", "1");
        intent.putExtra("tvCommentId", "1");
        intent.putExtra("sender_user_id", "1");
        intent.putExtra("title", "title");
        intent.putExtra("keyword", "keyword");
        intent.putExtra("tabId", 0);
        intent.putExtra("phoneNum", "13800000000");
        intent.putExtra("entryActivity", "MyActivity");
        intent.putExtra("message", new Message("content", "", Message.LEFT));
        intent.putExtra("layout_message", new Message("content", "", Message.LEFT));
        intent.putExtra("questionInfo", new HelpInfo());
        intent.putParcelableArrayListExtra("EXTRA_IMAGE_URLS", new ArrayList<Photo>());
        return intent;
    }

    @Test
    public void everyDeclaredActivityCanBeCreated() throws Exception {
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES);
        List<String> failed = new ArrayList<>();
        for (ActivityInfo activityInfo : info.activities) {
            // Outside the try: a manifest entry that is not an Activity class ends the test at
            // once.
            Class<? extends Activity> clazz = Class.forName(activityInfo.name).asSubclass(Activity.class);
            try {
                Activity activity = Robolectric.buildActivity(clazz, intentFor(clazz)).setup().get();
                assertNotNull(activityInfo.name, activity.getWindow().getDecorView());
            } catch (RuntimeException | AssertionError e) {
                failed.add(activityInfo.name + ": " + e);
                e.printStackTrace();
            }
        }
        // When the count is not zero, the message lists every failure, one per line.
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
