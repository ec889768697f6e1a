/*
 * Checks that the prize contact form loads the logged-in user's profile into its fields, saves the
 * edited phone, address and etWxNum values to the server, and closes itself after the save. The
 * Backend rule provides the server for the test. A second, fresh screen then reads the same values
 * back, so the round trip through the server is what the test confirms.
 */
package com.zennovik.ysddy.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.zennovik.ysddy.Backend;
import com.zennovik.ysddy.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Contact details for prizes: AddressActivity, ProfileEditPresenter, ProfileApiImpl and the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void contactDetailsAreSavedOnTheServerAndShownAgain() {
        backend.logIn("13800000022");
        // Started as ExchangeHistoryActivity's action_address item and the exchange dialog start it: no extras.
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class).setup().get();
        // Waits until the phone field holds the logged-in user's number, which shows the profile
        // reply has arrived before any field is edited.
        EditText phone = ScreenHelper.shown(address, R.id.etPhone, (EditText e) -> "13800000022".equals(e.getText().toString()));
        assertEquals("韩星河", ((EditText) address.findViewById(R.id.etRealName)).getText().toString());
        phone.setText("13900000000");
        ((EditText) address.findViewById(R.id.etAddress)).setText("北京市朝阳区");
        ((EditText) address.findViewById(R.id.etWxNum)).setText("hanxh");
        address.findViewById(R.id.btnSave).performClick();
        // A successful save finishes the screen, so waiting on isFinishing is how the test knows
        // the server accepted the update before it checks the toast.
        assertTrue(Backend.waitFor(address::isFinishing));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // A newly built screen keeps nothing from the first one, so the values checked below can
        // only come from the server.
        AddressActivity again = Robolectric.buildActivity(AddressActivity.class).setup().get();
        ScreenHelper.shown(again, R.id.etAddress, (EditText e) -> "北京市朝阳区".equals(e.getText().toString()));
        assertEquals("13900000000", ((EditText) again.findViewById(R.id.etPhone)).getText().toString());
        assertEquals("hanxh", ((EditText) again.findViewById(R.id.etWxNum)).getText().toString());
        // The real name was never edited and has to come back unchanged after the save.
        assertEquals("韩星河", ((EditText) again.findViewById(R.id.etRealName)).getText().toString());
    }
}
