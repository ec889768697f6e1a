/*
 * Loads a user's career text by user id through a SearchApiImpl and shows it on a CareerView.
 * loadCareer sends the id as user_id and calls loadStarWay, and the reply comes back to onResult
 * under code 1107. Replies are dropped when the view fragment is not added. onError shows the
 * network error without touching any loading state.
 */
package com.zennovik.ysddy.presenter2;

import android.content.Context;
import android.widget.Toast;

import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.api2.SearchApi;
import com.zennovik.ysddy.api.impl.SearchApiImpl;
import com.zennovik.ysddy.presenter.NoticeView;
import com.zennovik.ysddy.ui.base.BaseFragment;
import com.zennovik.ysddy.view.CareerView;

import java.util.HashMap;

public class UserNicknamePresenter implements ResultCallback, NoticeView {

    private Context context = null;
    private CareerView view = null;
    private SearchApi model = null;

    private HashMap params = null;

    public UserNicknamePresenter(Context context, CareerView view) {
        if (view == null) {
            throw new IllegalArgumentException("Constructor's parameters must not be Null");
        }

        this.context = context;
        this.view = view;

        this.model = new SearchApiImpl(this.context, this);
    }

    public boolean isViewAttached() {
        // The view must be a BaseFragment. When isAdded is false, the reply is dropped.
        return view != null && ((BaseFragment) view).isAdded();
    }

    @Override
    public void loadCareer(String id) {
        params = new HashMap();
        params.put("user_id", id);

        model.loadStarWay(params);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(int requestCode, Object object) {
        if (isViewAttached()) {
            // Under code 1107 a failed reply shows the server's message; otherwise the data is
            // cast to String and shown.
            switch (requestCode) {

                case 1107:
                    Result result = (Result) object;
                    if (result.error != 0) {
                        Toast.makeText(context, result.err_msg, Toast.LENGTH_SHORT).show();
                        break;
                    }
                    String data = (String) result.data;
                    view.showCareer(data);
                    break;
            }
        }
    }

    @Override
    public void onError(String error) {
        view.showNetError();
    }


}
