/*
 * Checks a user's photo album and the photo browser against the Backend rule's server. open builds
 * GalleryActivity with the entryActivity extra, adding userId when someone else's album is viewed.
 * upload hands the gallery a picked file as the system picker would, and each browser is built
 * from the intent the gallery started for a result. After a delete, the browser's result code is
 * passed back with receiveResult, which makes the gallery load its grid again. The tests cover
 * upload and delete, deleting one of two photos, the read-only view of another user's album,
 * failures with the server stopped, and how many pages the browser keeps.
 */
package com.zennovik.ysddy.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.zennovik.ysddy.Backend;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.Photo;
import com.zennovik.ysddy.bean.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The user's photos: GalleryActivity with PhotoPresenter and ImagePicker, BrowsePhotoActivity with
 * PhotoDeletePresenter, and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void uploadedPhotoIsShownAndDeletingItInTheBrowserRemovesIt() throws IOException {
        backend.logIn("13800000023");
        GalleryActivity gallery = open("MyActivity", null);
        // rows is -1 until an adapter is set, so this waits for the loaded, empty album.
        GridView grid = ScreenHelper.shown(gallery, R.id.gvGallery, (GridView g) -> ExchangeActivityTest.rows(g) == 0);

        upload(gallery);
        assertTrue(Backend.waitFor(() -> grid.getAdapter().getCount() == 1));
        // Checked after the grid wait, by which time the upload's toast has been shown.
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());

        grid.getAdapter().getView(0, null, grid).findViewById(R.id.ivPhotoItem).performClick();
        // The tap starts BrowsePhotoActivity for a result, and its intent carries what the browser
        // shows.
        ShadowActivity.IntentForResult browse = shadowOf(gallery).getNextStartedActivityForResult();
        BrowsePhotoActivity browser = Robolectric.buildActivity(BrowsePhotoActivity.class, browse.intent).setup().get();
        // The delete button is shown because the album belongs to the logged-in user.
        assertEquals(View.VISIBLE, browser.findViewById(R.id.btnDel).getVisibility());
        browser.findViewById(R.id.btnDel).performClick();
        assertTrue(Backend.waitFor(browser::isFinishing));
        // With its only photo deleted, the browser finishes and sets 10086 as its result code.
        assertEquals(10086, shadowOf(browser).getResultCode());

        // The result is not delivered between built activities on its own; passing 10086 back
        // makes the gallery load again, now with no photos.
        shadowOf(gallery).receiveResult(browse.intent, 10086, null);
        assertTrue(Backend.waitFor(() -> grid.getAdapter().getCount() == 0));
    }

    @Test
    public void deletingOneOfSeveralKeepsTheBrowserOpenAndOthersMayOnlyLook() throws IOException {
        User owner = backend.logIn("13800000024");
        GalleryActivity mine = open("MyActivity", null);
        assertTrue(menuItem(mine, R.id.action_upload_photo).isVisible());
        GridView grid = ScreenHelper.shown(mine, R.id.gvGallery, (GridView g) -> ExchangeActivityTest.rows(g) == 0);
        upload(mine);
        assertTrue(Backend.waitFor(() -> grid.getAdapter().getCount() == 1));
        upload(mine);
        assertTrue(Backend.waitFor(() -> grid.getAdapter().getCount() == 2));

        // Index 1 is the second upload, so the browser opens on the second of two.
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.ivPhotoItem).performClick();
        Intent browse = shadowOf(mine).getNextStartedActivityForResult().intent;
        BrowsePhotoActivity browser = Robolectric.buildActivity(BrowsePhotoActivity.class, browse).setup().get();
        TextView indicator = browser.findViewById(R.id.indicator);
        assertEquals("2/2", indicator.getText().toString());
        browser.findViewById(R.id.btnDel).performClick();
        // With one photo left, the browser stays open and moves to that photo.
        assertTrue(Backend.waitFor(() -> "1/1".equals(indicator.getText().toString())));
        assertTrue(!browser.isFinishing());
        browser.onBackPressed();
        // After back, whatever result code the browser set is passed on, and the gallery loads
        // again down to one photo.
        shadowOf(mine).receiveResult(browse, shadowOf(browser).getResultCode(), null);
        assertTrue(Backend.waitFor(() -> grid.getAdapter().getCount() == 1));

        // Someone else's album, as CommenterInfoActivity opens it: the one photo left, no upload, no delete.
        backend.logIn("13800000023");
        // Opened as CommenterInfoActivity would open it, with the owner's id, while logged in as
        // another user.
        GalleryActivity theirs = open("CommenterInfoActivity", owner.getUser_id());
        // Only the photo left after the delete above.
        GridView other = ScreenHelper.shown(theirs, R.id.gvGallery, (GridView g) -> ExchangeActivityTest.rows(g) == 1);
        assertTrue(!menuItem(theirs, R.id.action_upload_photo).isVisible());
        other.getAdapter().getView(0, null, other).findViewById(R.id.ivPhotoItem).performClick();
        BrowsePhotoActivity look = Robolectric.buildActivity(BrowsePhotoActivity.class,
                shadowOf(theirs).getNextStartedActivityForResult().intent).setup().get();
        // Delete is hidden when the photo belongs to someone else.
        assertEquals(View.GONE, look.findViewById(R.id.btnDel).getVisibility());

        // With the server gone, a failed delete and a failed upload end their loading in the network error.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.ivPhotoItem).performClick();
        // The grid of mine is still live, so its remaining photo opens a browser of its own.
        BrowsePhotoActivity last = Robolectric.buildActivity(BrowsePhotoActivity.class,
                shadowOf(mine).getNextStartedActivityForResult().intent).setup().get();
        // Stopped after the browser is built, so only the delete request meets the dead server.
        backend.server.stop();
        last.findViewById(R.id.btnDel).performClick();
        assertTrue(Backend.waitFor(() -> last.findViewById(R.id.message_info) != null));
        upload(mine);
        assertTrue(Backend.waitFor(() -> mine.findViewById(R.id.message_info) != null));
    }

    @Test
    public void swipingThroughPhotosKeepsOnlyThePagesBesideTheShownOne() {
        // Four plain photos, so no server is needed.
        ArrayList<Photo> photos = new ArrayList<>(Arrays.asList(new Photo(), new Photo(), new Photo(), new Photo()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowsePhotoActivity.class)
                .putParcelableArrayListExtra("EXTRA_IMAGE_URLS", photos);
        BrowsePhotoActivity browser = Robolectric.buildActivity(BrowsePhotoActivity.class, intent).setup().get();
        // Each step idles the main looper so the pager settles before the next move.
        for (int i = 1; i < photos.size(); i++) {
            browser.mPager.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Ending on the last page, index 3, keeps it and page 2 beside it, so two children remain.
        assertEquals(2, browser.mPager.getChildCount());
    }

    static GalleryActivity open(String entryActivity, String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class)
                .putExtra("entryActivity", entryActivity);
        // Left out for the user's own album.
        if (userId != null) {
            intent.putExtra("userId", userId);
        }
        return Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
    }

    /** An item of the menu that BaseActivity puts in the toolbar. */
    static MenuItem menuItem(Activity activity, int id) {
        // Idling first lets the toolbar's menu be built, so findItem can find the item.
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(id);
    }

    /** Picks a picture through the upload menu item, as the system picker would hand it back. */
    static void upload(GalleryActivity gallery) throws IOException {
        // Selecting the upload item is what starts the picker.
        gallery.onOptionsItemSelected(new RoboMenuItem(R.id.action_upload_photo));
        ShadowActivity.IntentForResult pick = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The picked picture is a temp file handed over as a file URI; deleteOnExit removes it
        // when the JVM ends.
        File picture = File.createTempFile("photo", ".png");
        picture.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        // The file goes back as the result's data, answering the request the upload item made.
        shadowOf(gallery).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }
}
