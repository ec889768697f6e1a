package com.zennovik.ysddy.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zennovik.ysddy.Backend;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;
import com.zennovik.ysddy.bean.Result;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BiConsumer;
import java.util.function.Predicate;

/**
 * Waits for screens of these tests: a view that the loading placeholder may still hide, and one
 * ApiClient call made as another user of the app would make it.
 */
final class ScreenHelper {
    private ScreenHelper() {
    }

    /** The view with this id once it is on screen and ready holds (loading takes views off the screen). */
    static <T extends View> T shown(Activity activity, int id, Predicate<T> ready) {
        assertTrue(Backend.waitFor(() -> {
            T view = activity.findViewById(id);
            return view != null && ready.test(view);
        }));
        return activity.findViewById(id);
    }

    /** One ApiClient call, waited for. */
    static Result call(BiConsumer<ApiClient, ResponseCallback> request) {
        final Result[] reply = new Result[1];
        request.accept(ApiClient.getInstance(RuntimeEnvironment.getApplication()), new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                reply[0] = (Result) result;
            }

            @Override
            public void onFailure(Object error) {
            }
        });
        assertTrue(Backend.waitFor(() -> reply[0] != null));
        return reply[0];
    }
}
