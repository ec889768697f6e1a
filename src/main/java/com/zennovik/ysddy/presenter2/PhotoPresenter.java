/*
 * Manages a user's photo gallery: loading a page of photos, deleting one, and uploading a new
 * file. Loads and deletes go through a request handler that calls back with action ids 2021 and
 * 2022. Uploads go straight to the ApiClient singleton, and their replies are fed into the same
 * onResult as action 4001. Each result that reaches an active activity first hides the loading
 * indicator, then either toasts the server's err_msg or applies the action. A successful upload
 * reloads the current user's photos.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.common.YsddyApp;
import com.zennovik.ysddy.api2.AddressApi;
import com.zennovik.ysddy.api.impl.RefundRequestHandler;
import com.zennovik.ysddy.presenter.DownloadView;
import com.zennovik.ysddy.view.GalleryView;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class PhotoPresenter implements ResultCallback<Result>, DownloadView {
    private Context context = null;
    private GalleryView view = null;
    private AddressApi model = null;
    private HashMap params;

    private YsddyApp app;
    private User user;

    public PhotoPresenter(Context context, GalleryView view) {
        if (null == view) {
            throw new IllegalArgumentException(
                    "Constructor's parameters must not be Null");
        }
        this.context = context;
        this.view = view;
        this.model = new RefundRequestHandler(this.context, this);
        app = (YsddyApp) ((Activity) context).getApplication();
        // The user loaded here supplies both the default user_id and the token for deletes and
        // uploads.
        user = app.loadCurrentUser();
        params = null;
    }

    @Override
    public void loadPhotos(String userId) {
        params = new HashMap();
        String user_id = userId;
        // falls back to the current user when no user id is given
        if ("".equals(user_id) || user_id == null) {
            user_id = "" + user.getUser_id();
        }
        params.put("user_id", user_id);
        // This method sends no page parameter.
        params.put("pagesize", "8");
        view.showLoading(context.getResources().getString(R.string.loading_txt));
        model.loadPhotos(params);
    }

    @Override
    public void deletePhoto(String photoId) {
        params = new HashMap();
        params.put("token", user.getToken());
        params.put("photo_id", photoId);
        // No loading indicator is shown for a delete, although onResult still hides it when the
        // reply arrives.
        model.deletePhoto(params);
    }

    @Override
    public void uploadPhoto(String field, File outFile) {
        // Upload success is routed through onResult as action 4001, and a failed upload through
        // onError.
        view.showLoading(context.getResources().getString(R.string.loading_txt));
        ApiClient.getInstance(context).uploadPhoto(user.getToken(), field, outFile, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // The cast assumes the upload response data is a Result; any other type throws
                // ClassCastException inside this callback.
                PhotoPresenter.this.onResult(4001, (Result) data);
            }

            @Override
            public void onFailure(Object error) {
                // The failure object is not passed on, and onError does not read its argument.
                PhotoPresenter.this.onError("");
            }
        });
    }

    public boolean isViewActive() {
        if (view == null || ((Activity) view).isFinishing()) {
            return false;
        }
        return true;
    }

    @Override
    public void onResult(int actionId, Result result) {
        if (!isViewActive()) {
            return;
        }
        view.hideLoading();
        int error = result.error;
        String err_msg = result.err_msg;

        if (error != 0) {
            Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
        } else {
            switch (actionId) {
                case 2021:
                    view.showPhotos((List) result.data);
                    break;
                case 2022:
                    Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                    // removePhoto takes no arguments, so the view is not told which id was
                    // deleted.
                    view.removePhoto();
                    break;
                case 4001:
                    Toast.makeText(context, "上传成功", Toast.LENGTH_SHORT).show();
                    // The reload shows the loading indicator again and, when it succeeds, replaces
                    // the gallery through action 2021.
                    loadPhotos(null);
                    break;
            }
        }

    }

    @Override
    public void onError(String error) {
        view.hideLoading();
        view.showNetError();
    }
}
