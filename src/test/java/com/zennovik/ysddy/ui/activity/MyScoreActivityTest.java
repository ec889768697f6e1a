package com.zennovik.ysddy.ui.activity;

import static com.zennovik.ysddy.ui.activity.ScreenHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zennovik.ysddy.Backend;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;
import com.zennovik.ysddy.bean.User;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

/**
 * The user's points: MyScoreActivity, UserScorePresenter, CountRequester and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MyScoreActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void showsTotalsAndCountsFromTheServerAndOpensTheExchange() {
        User user = backend.logIn("13800000021");
        // Earned through the app's own calls: two likes (2 points each) and one follow (2 points).
        earn(user, "praise", "101");
        earn(user, "praise", "102");
        earn(user, "follow", "1");

        // Started as MyActivity starts it: no extras.
        MyScoreActivity activity = Robolectric.buildActivity(MyScoreActivity.class).setup().get();
        await(activity, R.id.tvTotalLike, (TextView like) -> "2".equals(text(like)));
        await(activity, R.id.tvScoreCount, (TextView count) -> "总积分：6".equals(text(count)));
        assertEquals("可用积分：6", ((TextView) activity.findViewById(R.id.tvScoreAvailable)).getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.tvTotalPlay)).getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.tvTotalComment)).getText().toString());

        activity.findViewById(R.id.btnScoreExchange).performClick();
        assertEquals(ExchangeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // ButterKnife takes clicks again once the looper runs; left pending, later tests' clicks would be dropped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void offlineTheRetryViewStandsInForThePointsUntilTappedOnline() {
        backend.logIn("13800000023");
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        MyScoreActivity activity = Robolectric.buildActivity(MyScoreActivity.class).setup().get();
        assertNull(activity.findViewById(R.id.tvScoreCount));

        shadowOf(manager).setActiveNetworkInfo(online);
        ((View) activity.findViewById(R.id.message_info).getParent()).performClick();
        await(activity, R.id.tvScoreCount, (TextView count) -> "总积分：0".equals(text(count)));
    }

    /** Earns points as the user through ApiClient, as PlayerActivity and DirInfoActivity do: a like or a follow earns 2, a comment 3. */
    static void earn(User user, String what, String id) {
        HashMap<String, String> params = Backend.params("token", user.getToken(), "movie_id", id, "user_id", id, "content", "好看");
        request((client, callback) -> {
            if ("praise".equals(what)) {
                client.addMoviePraise(params, callback);
            } else if ("follow".equals(what)) {
                client.addAttentionUser(params, callback);
            } else {
                client.addComment(params, callback);
            }
        });
    }

    /**
     * Waits until the screen shows the view with this id (not the loading view standing in for it)
     * and ready holds for it, then returns it.
     */
    static <T extends View> T await(View root, int id, Predicate<T> ready) {
        assertTrue(Backend.waitFor(() -> {
            T view = root.findViewById(id);
            return view != null && ready.test(view);
        }));
        return root.findViewById(id);
    }

    static <T extends View> T await(Activity activity, int id, Predicate<T> ready) {
        return await(activity.getWindow().getDecorView(), id, ready);
    }

    /** Makes one request through the app's ApiClient and waits for its reply. */
    static Object request(BiConsumer<ApiClient, ResponseCallback> call) {
        final Object[] reply = new Object[1];
        call.accept(ApiClient.getInstance(RuntimeEnvironment.getApplication()), new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                reply[0] = result;
            }

            @Override
            public void onFailure(Object t) {
                reply[0] = t;
            }
        });
        assertTrue(Backend.waitFor(() -> reply[0] != null));
        return reply[0];
    }
}
