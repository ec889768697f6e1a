/*
 * Deletes one photo for the current user through the shared ApiClient and reports the outcome to a
 * BrowsePhotoView. deletePhoto shows a loading message and sends the user's token with the photo
 * id. The anonymous callback feeds a success into onResult under code 2022 and a failure into
 * onError. onResult hides the loading message, then shows the server's message when error is
 * non-zero or otherwise tells the view the delete succeeded.
 */
package com.zennovik.ysddy.presenter2;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.common.YsddyApp;
import com.zennovik.ysddy.util.Logger;
import com.zennovik.ysddy.view.BrowsePhotoView;

import java.util.HashMap;

public class PhotoDeletePresenter implements ResultCallback<Result> {

    private BrowsePhotoView view;
    private Context context;

    YsddyApp app = null;
    User user = null;

    public PhotoDeletePresenter(Context context, BrowsePhotoView view) {
        this.view = view;
        this.context = context;
        // The context must be an Activity. The user is loaded once here, and its token is used for
        // every delete.
        this.app = (YsddyApp) ((Activity) context).getApplication();
        this.user = app.loadCurrentUser();
    }

    public boolean isViewAttached() {
        return view != null && !((Activity) view).isFinishing();
    }

    public void deletePhoto(String photoId) {

        view.showLoading("删除中");

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", user.getToken());
        map.put("photo_id", photoId);

        ApiClient.getInstance(this.context).deletePhoto(map, new ResponseCallback() {

            @Override
            public void onSuccess(Object object) {
                // 2022 is the only code onResult acts on, so this value has to match the case
                // below.
                PhotoDeletePresenter.this.onResult(2022, (Result)object);
            }

            @Override
            public void onFailure(Object object) {
                // A failure is logged and reported through onError, which hides "删除中".
                Logger.logError(object);
                PhotoDeletePresenter.this.onError("");
            }
        });
    }

    @Override
    public void onResult(int requestCode, Result result) {

        // A reply that arrives after the activity started finishing is dropped, and no hideLoading
        // call is made for it.
        if (isViewAttached()) {
            view.hideLoading();

            int error = result.error;
            String err_msg = result.err_msg;
            if (error != 0) {
                Toast.makeText(this.context, err_msg, Toast.LENGTH_SHORT).show();
            } else {

                switch (requestCode) {
                    case 2022:
                        view.onDeleteSuccess();
                        break;
                }
            }
        }
    }

    @Override
    public void onError(String error) {
        view.hideLoading();
        view.showNetError();
    }
}
