/*
 * Checks through QuestionInfoActivity that a help entry passed as an intent extra is already in
 * the views once setup returns. It also checks that the network-error toggle swaps the screen's
 * content for a retry view and back.
 */
package com.zennovik.ysddy.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.HelpInfo;
import com.zennovik.ysddy.ui.activity.QuestionInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * setup() runs the full create, start and resume sequence, so every test gets a screen that
     * has already bound the questionInfo extra.
     */
    private QuestionInfoActivity open() {
        HelpInfo info = new HelpInfo();
        info.setTitle("How do I upload?");
        info.setContent("From the gallery.");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionInfoActivity.class);
        intent.putExtra("questionInfo", info);
        return Robolectric.buildActivity(QuestionInfoActivity.class, intent).setup().get();
    }

    @Test
    public void extrasReachTheScreenBeforeItsViewsAreFilled() {
        QuestionInfoActivity activity = open();
        assertEquals("How do I upload?", ((TextView) activity.findViewById(R.id.tvQuestionTitle)).getText().toString());
        assertEquals("From the gallery.", ((TextView) activity.findViewById(R.id.tvQuestionContent)).getText().toString());
        assertEquals("问题详情", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void retryViewReplacesTheContentAndReportsTheTap() {
        QuestionInfoActivity activity = open();
        // A one-element array lets the anonymous listener record the tap, because captured locals
        // must be effectively final.
        final boolean[] retried = {false};
        activity.toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retried[0] = true;
            }
        });
        View error = activity.findViewById(R.id.message_info);
        // The title can no longer be found, which shows the error view replaced the content
        // instead of covering it.
        assertNull(activity.findViewById(R.id.tvQuestionTitle));
        ((View) error.getParent()).performClick();
        assertTrue(retried[0]);

        // Turning the error off restores the original views, and the null listener is accepted on
        // this path.
        activity.toggleNetworkError(false, null);
        assertNotNull(activity.findViewById(R.id.tvQuestionTitle));
        assertNull(activity.findViewById(R.id.message_info));
    }
}
