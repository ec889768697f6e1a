/*
 * Starts the VIP page directly and checks that tapping the points row starts the exchange screen.
 * The start is only recorded, so the test compares the target class name of the intent.
 */
package com.zennovik.ysddy.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.zennovik.ysddy.R;

/**
 * The VIP page. No screen opens it, so the test starts it itself.
 */
@RunWith(RobolectricTestRunner.class)
public class VipOpenActivityTest {
    @Test
    public void openingWithPointsLeadsToTheExchange() {
        VipOpenActivity vip = Robolectric.buildActivity(VipOpenActivity.class).setup().get();
        vip.findViewById(R.id.llytVipOpenScore).performClick();
        assertEquals(ExchangeActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
    }
}
