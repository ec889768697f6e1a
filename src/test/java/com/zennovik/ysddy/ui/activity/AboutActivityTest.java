/*
 * Opens the about page from the home drawer and checks the text and team list the screen shows
 * after the server replies.
 */
package com.zennovik.ysddy.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.zennovik.ysddy.Backend;
import com.zennovik.ysddy.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The about page: AboutActivity, CommunicationPresenter, OrderHistoryHandler and the backend
 * stand-in's app information, opened from the home screen's drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void showsTheAboutTextAndTheTeam() {
        AboutActivity about = DrawerTest.openFromDrawer(MainActivityTest.openHome(), R.id.llytAbout, AboutActivity.class);
        // Waits up to five seconds for the team list's adapter, which the test expects only once
        // the reply is handled.
        assertTrue(Backend.waitFor(() -> about.lvTeam.getAdapter() != null));

        assertEquals("一个分享短片和微剧的平台。", about.tvAbout.getText().toString());
        assertEquals(3, about.lvTeam.getAdapter().getCount());
        // getView with no recycled view inflates row 0 on its own, so its texts can be read
        // without the list being laid out.
        View row = about.lvTeam.getAdapter().getView(0, null, about.lvTeam);
        assertEquals("王一", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals("创始人", ((TextView) row.findViewById(R.id.tvDescription)).getText().toString());
    }
}
