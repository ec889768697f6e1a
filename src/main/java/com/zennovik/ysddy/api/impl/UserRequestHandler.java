/*
 * Drives the home screen loads: banners, several director lists, film lists, new stars, active
 * film critics and the hot micro lists. Each method starts one ApiClient call, some with the
 * caller's map, one with an empty map and some with no parameters. Success is reported to one raw
 * ResultCallback with a code that no other method in this class uses, and failures call onError
 * with an empty string. The listener must therefore read the code to know which load answered and
 * how to treat the uncast data. Banners, hot directors and hot films also log their data before
 * reporting it.
 */
package com.zennovik.ysddy.api.impl;

import android.content.Context;

import com.zennovik.ysddy.api2.HomeApi;
import com.zennovik.ysddy.api.ApiClient;
import com.zennovik.ysddy.api.ResponseCallback;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.callback.ResultCallback;
import com.zennovik.ysddy.util.Logger;

import java.util.HashMap;
import java.util.List;

/**
 * User request handler
 */
public class UserRequestHandler implements HomeApi {

    private Context context = null;
    private ApiClient client = null;

    /**
     * Declared raw although the constructor takes ResultCallback<Result<List>>, so onResult here
     * receives uncast Object data.
     */
    private ResultCallback listener;

    public UserRequestHandler(Context context, ResultCallback<Result<List>> listener) {
        this.context = context;
        this.listener = listener;
        // The client is fetched after the other fields are set and is shared by every load in this
        // class.
        this.client = ApiClient.getInstance(context);
    }

    @Override
    public void loadBanners() {
        // Each success is tagged for the shared listener. Banners use 1000, hot directors 1001 and
        // hot films 1002.
        client.getHomeBanners(new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // The data is logged before the listener is called, so the log holds it even if
                // the listener throws.
                Logger.log(data);
                listener.onResult(1000, data);
            }

            @Override
            public void onFailure(Object data) {
                // Every call here reports failure the same way. onError carries an empty
                // message.
                listener.onError("");
            }
        });
    }

    @Override
    public void loadHotDirectors() {
        // An empty map goes to getHotDirectors. The result is tagged 1001, not 1002, so the
        // listener handles it apart from the hot films.
        HashMap params = new HashMap<String, String>();
        client.getHotDirectors(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                Logger.log(data);
                listener.onResult(1001, data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onError("");
            }
        });
    }

    @Override
    public void loadHotFilms(HashMap params) {
        client.getHotProductItems(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // The hot films answer is also logged before the listener sees it, as with banners
                // and hot directors.
                Logger.log(data);
                listener.onResult(1002, data);
            }

            @Override
            public void onFailure(Object data) {
                // Unlike the other loads, this failure handler logs a message first. It casts the
                // failure value to Throwable, so that value must be a Throwable or the cast throws
                // before onError runs.
                Logger.logError(((Throwable)data).getMessage());
                listener.onError("");
            }
        });
    }

    @Override
    public void loadBigvDirectors() {
        // getBigvDirectors takes only the callback, so this load sends no parameters at all, not
        // even an empty map.
        client.getBigvDirectors(new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                // 1017 marks the big-V directors and 1019 the school directors. Each list uses its
                // own code.
                listener.onResult(1017, result);
            }

            @Override
            public void onFailure(Object result) {
                listener.onError("");
            }
        });
    }

    @Override
    public void loadNewSchoolFilms(HashMap params) {
        // FilmRequestHandler.loadNewSchoolFilms calls getNewSchoolProducts instead and sends no
        // code.
        client.getNewSchoolProductList(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                listener.onResult(1004, data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onError("");
            }
        });
    }

    @Override
    public void loadSchoolDirectors(HashMap params) {
        // getSchoolDirectors is the same client call that CommunicationRequestHandler reports
        // without a code. Here it is tagged 1019.
        client.getSchoolDirectors(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                listener.onResult(1019, data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onError("");
            }
        });
    }

    @Override
    public void loadNewFilms(HashMap params) {
        // Codes here do not follow method order: this load reports 1020, while loadNewDirectors,
        // below it, reports 1003.
        client.getNewProductList(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                listener.onResult(1020, data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onError("");
            }
        });
    }

    @Override
    public void loadNewDirectors() {
        client.getNewDirectors(new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                // 1003 marks the new directors and 1020 the new films.
                listener.onResult(1003, result);
            }

            @Override
            public void onFailure(Object result) {
                listener.onError("");
            }
        });
    }

    @Override
    public void loadNewStars() {
        // Like the banners and the new directors, new stars are loaded with no parameter map.
        client.getNewStarList(new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // 1007 marks the new stars and 1006 the hot micro films.
                listener.onResult(1007, data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onError("");
            }
        });
    }

    @Override
    public void loadHotMicroFilms(HashMap params) {
        // Any filter comes only from the caller's map. Nothing is added here.
        client.getHotMicroFilmList(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                listener.onResult(1006, data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onError("");
            }
        });
    }

    @Override
    public void loadActiveFilmCritics() {
        // No map is passed, because this client call takes only the callback.
        client.getActiveFilmCriticList(new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // 1009 marks the active film critics and 1008 the hot micro playlets.
                listener.onResult(1009, data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onError("");
            }
        });
    }

    @Override
    public void loadHotMicroPlaylets(HashMap params) {
        client.getHotMicroPlayletList(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                listener.onResult(1008, data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onError("");
            }
        });
    }

    @Override
    public void loadSupportedDirectors() {
        // getDirectorSupportList takes no map, so the supported directors list cannot be narrowed
        // from here.
        client.getDirectorSupportList(new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // 1022 marks the supported directors, while loadHotMicroColumns reports 1010.
                listener.onResult(1022, data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onError("");
            }
        });
    }

    @Override
    public void loadHotMicroColumns(HashMap params) {
        // This is the same client call as FilmRequestHandler.loadHotMicroColumns, which reports
        // without a code. Here the answer carries 1010.
        client.getHotMicroColumns(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                listener.onResult(1010, data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onError("");
            }
        });
    }

    @Override
    public void loadHotMicroDisplays(HashMap params) {
        client.getHotMicroDisplayList(params, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                // 1012 marks the hot micro displays. No other call here uses this code.
                listener.onResult(1012, data);
            }

            @Override
            public void onFailure(Object data) {
                listener.onError("");
            }
        });
    }

}
