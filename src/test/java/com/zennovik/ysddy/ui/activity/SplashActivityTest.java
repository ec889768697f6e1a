/*
 * Follows the app's first start from the launcher through the three-slide guide to the home
 * screen, then checks that a second launch goes straight home. The guide is remembered through the
 * isFirstEntry preference, which the done button writes. launch drives SplashActivity's delayed
 * start by advancing the main looper's clock.
 */
package com.zennovik.ysddy.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start: the launcher waits, shows the guide on the first run, the guide ends in the home
 * screen, and the next start skips the guide.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /** Starts the launcher, lets its timer run and returns the intent it started. */
    private static Intent launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Not finishing right after setup shows that the next screen starts on a timer rather than
        // at once.
        assertFalse(splash.isFinishing());
        // 1500 ms of simulated time lets the timer fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsTheGuideWhichEndsInTheHomeScreenAndIsSkippedAfterwards() {
        Intent next = launch();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        View done = guide.findViewById(R.id.done);
        assertEquals(3, guide.getSlides().size());
        // The progress button stays disabled until the last slide, index 2 of 3.
        assertFalse(guide.isProgressButtonEnabled());
        guide.getPager().setCurrentItem(2);
        // Idling lets the page-change callbacks run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guide.isProgressButtonEnabled());
        done.performClick();
        assertTrue(guide.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // The flag reads false after done; the default true applies only while it has never been
        // written.
        assertFalse(PreferenceUtil.getPreferences(RuntimeEnvironment.getApplication()).getBoolean("isFirstEntry", true));

        // A second launch in the same test sees the stored flag and skips the guide.
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }
}
