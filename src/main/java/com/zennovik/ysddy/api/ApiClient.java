/*
 * Wraps two Retrofit services behind a lazily built singleton, so that screens can start
 * asynchronous requests and get the results back through a ResponseCallback. getInstance stores
 * the application context before it constructs the object. The constructor needs that context to
 * open an asset, which configures the TLS of the client used by the main API. The main service
 * runs over that client. A second service, for the WeChat endpoints, runs over a plain logging
 * client. Each public method forwards its arguments to the matching service method, enqueues a new
 * Call, and hands the raw response body to onSuccess or the Throwable to onFailure, without
 * unwrapping the body or checking its status. The three upload methods first build multipart
 * request bodies from a token string and an image file.
 */
package com.zennovik.ysddy.api;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import com.zennovik.ysddy.bean.Banner;
import com.zennovik.ysddy.bean.ChargeInfo;
import com.zennovik.ysddy.bean.ChatTopCount;
import com.zennovik.ysddy.bean.Comment;
import com.zennovik.ysddy.bean.Communication;
import com.zennovik.ysddy.bean.DirResult;
import com.zennovik.ysddy.bean.DynamicsInfo;
import com.zennovik.ysddy.bean.ExchangeHistory;
import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.bean.FilmResult;
import com.zennovik.ysddy.bean.Goods;
import com.zennovik.ysddy.bean.HelpInfo;
import com.zennovik.ysddy.bean.Message;
import com.zennovik.ysddy.bean.MyScoreDetail;
import com.zennovik.ysddy.bean.Photo;
import com.zennovik.ysddy.bean.Result;
import com.zennovik.ysddy.bean.Score;
import com.zennovik.ysddy.bean.ScoreDetail;
import com.zennovik.ysddy.bean.StarInfo;
import com.zennovik.ysddy.bean.TVComment;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.bean.VersionInfo;
import com.zennovik.ysddy.bean.VideoData;
import com.zennovik.ysddy.bean.WxResult;
import com.zennovik.ysddy.util.Logger;
import com.zennovik.ysddy.util.SslFactories;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * One instance per process, created by the first getInstance call. All request methods share that
 * instance's two service proxies and the OkHttp clients behind them, so interceptors and
 * connection pools are reused across callers instead of being rebuilt for each request.
 */
public class ApiClient {

    /**
     * Declared volatile so that the unlocked read in getInstance cannot see a reference to an
     * object whose constructor has not finished assigning apiService and weixinService. Under the
     * Java memory model, double-checked locking is only correct with this modifier.
     */
    private static volatile ApiClient instance = null;
    /**
     * Static because the private constructor takes no arguments and reads the context from here.
     * getInstance fills it with the application context rather than the caller's context, so this
     * static field does not keep an Activity alive after it is destroyed.
     */
    private static Context appContext;
    /**
     * Proxy for the WeChat endpoints, built on the plain logging client. Only getWxAccessToken and
     * getWxUserInfo use it, and their replies are WxResult objects rather than Result wrappers.
     */
    private WxApi weixinService;
    /**
     * Proxy for the main API, built on the client with the asset-based socket factory and the
     * custom hostname check. Every request method here other than the two WeChat ones goes through
     * it, including the three uploads.
     */
    private ApiService apiService;

    /**
     * Runs once, inside the synchronized block of getInstance. It requires appContext to be
     * assigned already, because it opens an asset through it. It builds two OkHttp clients, one
     * Retrofit per client, and then one service proxy per Retrofit. Nothing is sent over the
     * network at this point.
     */
    private ApiClient() { // 私有化构造函数
        // One converter factory is shared by both builders, so both services convert their replies
        // the same way.
        retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create();
        // Plain client. The logging interceptor sees each request and response, and TLS uses the
        // platform's default trust and hostname checks. Only the WeChat Retrofit uses this client.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new LoggingInterceptor())
                .build();
        // Starts as null and stays null if opening the asset throws IOException. The assignment
        // below happens only when the whole builder chain completes.
        OkHttpClient sslClient = null;
        try {
            // Second client, with its own logging interceptor. The asset is opened through the
            // stored application context, and the stream goes to SslFactories.create. That
            // result's getSocketFactory supplies the SSL socket factory, so TLS handshakes on this
            // client use that factory instead of the platform default one.
            sslClient = new OkHttpClient.Builder()
                    .addInterceptor(new LoggingInterceptor())
                    .sslSocketFactory(SslFactories.create(appContext.getAssets().open("94ddy.crt")).getSocketFactory())
                    .hostnameVerifier(new HostnameVerifier() {
                        // This verifier replaces OkHttp's default hostname check for this client.
                        // OkHttp calls it after the TLS handshake, and a false return rejects the
                        // connection.
                        @Override
                        public boolean verify(String hostname, SSLSession sslSession) {
                            // Passes each host name being checked to Logger.log before the
                            // decision is made, so every connection attempt on this client leaves
                            // a trace.
                            Logger.log(hostname);
                            // Accepts a host only when its name ends with the main API's domain
                            // suffix. For example, the host of the main base URL passes, but a
                            // host under the WeChat domain would return false. WeChat calls do not
                            // go through this client.
                            return hostname.endsWith("moviehub.example");
                        }
                    })
                    .build();
        } catch (IOException e) {
            // The trace is printed and construction goes on with sslClient still null.
            e.printStackTrace();
        }

        // Main Retrofit. Retrofit requires the base URL to end with a slash. Endpoint paths
        // written without a leading slash resolve under the version path segment; a path that
        // starts with a slash would replace that segment. It shares the Gson converter factory
        // made above.
        Retrofit sslRetrofit = new Retrofit.Builder()
                .client(sslClient)
                .baseUrl("https://api.moviehub.example/1.0.0/")
                .addConverterFactory(converterFactory)
                .build();

        // WeChat Retrofit, on the plain client. Its base URL also ends with a slash, so relative
        // endpoint paths are appended after its last segment.
        Retrofit weixinRetrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl("https://api.weixin.qq.com/sns/")
                .addConverterFactory(converterFactory)
                .build();

        // create returns a dynamic proxy. No request is made until one of its methods returns a
        // Call and that Call is enqueued.
        weixinService = weixinRetrofit.create(WxApi.class);

        // Same for the main service. Nothing in this class reassigns either proxy, so both stay
        // fixed for the life of the singleton.
        apiService = sslRetrofit.create(ApiService.class);

    }


    /**
     * Returns the shared client and creates it on first use. The context argument matters only for
     * that first creation; later calls ignore it, so the first caller decides what goes into
     * appContext. The first call must pass a non-null context, because getApplicationContext is
     * called on it.
     */
    public static ApiClient getInstance(Context context) {
        // Fast path without a lock. Once the instance is published through the volatile field,
        // callers return here without synchronizing.
        if (instance == null) {
            synchronized (ApiClient.class) { // 加锁
                // Two threads can both pass the first check before either one holds the lock. This
                // second check makes the later thread reuse the object the earlier one built,
                // instead of constructing and publishing a second one.
                if (instance == null) { // 再次检查是否为空
                    // Must run before the constructor on the next line, which reads appContext to
                    // open the asset. If the two lines were swapped, the first construction would
                    // dereference a null context.
                    appContext = context.getApplicationContext();
                    instance = new ApiClient();
                }
            }
        }
        // After the first creation, every caller in the process gets this same object.
        return instance;
    }

    /**
     * Template for the request methods below. It asks the service for a fresh Call, enqueues it so
     * that the method returns at once, and later reports through the callback. A new Call is made
     * on each invocation, which matters because a Retrofit Call can be executed only once.
     */
    public void getHomeBanners(final ResponseCallback callback) {
        // The Call is neither stored nor returned, so the caller has no handle to cancel it, and
        // the callback fires whenever the reply arrives. Without a custom callback executor,
        // Retrofit on Android delivers these callbacks on the main thread.
        apiService.getHomeBanners().enqueue(new Callback<Result<List<Banner>>>() {
            // Retrofit calls onResponse for any HTTP reply that arrives, including error statuses.
            // For a non-2xx status body() is null, so onSuccess can be given null and the receiver
            // has to check for it.
            @Override
            public void onResponse(Call<Result<List<Banner>>> call, Response<Result<List<Banner>>> response) {
                // The response's body() value goes straight to the callback, without a check of its
                // contents at this level.
                callback.onSuccess(response.body());
            }

            // Reached when no usable reply came back: for example a connection or TLS failure, a
            // cancelled call, or Gson failing to convert the body into Result<List<Banner>>.
            @Override
            public void onFailure(Call<Result<List<Banner>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Takes a HashMap where most siblings take a Map. The map is passed to the service method
     * unchanged, and no defaults are added here, so the caller must put in every entry the request
     * needs.
     */
    public void getHotDirectors(HashMap<String, String> pager, final ResponseCallback callback) {
        apiService.getHotDirectors(pager).enqueue(new Callback<Result<List<User>>>() {
            @Override
            public void onResponse(Call<Result<List<User>>> call, Response<Result<List<User>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<User>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * The params map goes straight to the service, and the reply is converted as
     * Result<List<Film>> before onSuccess receives it.
     */
    public void getHotProductItems(Map<String, String> params, final ResponseCallback callback) {
        apiService.getHotProductItems(params).enqueue(new Callback<Result<List<Film>>>() {
            @Override
            public void onResponse(Call<Result<List<Film>>> call, Response<Result<List<Film>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<Film>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * No arguments are forwarded, so this request is fully described by the service method. The
     * null-body rule on error statuses applies here as well.
     */
    public void getBigvDirectors(final ResponseCallback callback) {
        apiService.getBigvDirectors().enqueue(new Callback<Result<List<User>>>() {

            @Override
            public void onResponse(Call<Result<List<User>>> call, Response<Result<List<User>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<User>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Same no-argument shape as getBigvDirectors, with its own service method and the same
     * Result<List<User>> reply type.
     */
    public void getNewDirectors(final ResponseCallback callback) {
        apiService.getNewDirectors().enqueue(new Callback<Result<List<User>>>() {
            @Override
            public void onResponse(Call<Result<List<User>>> call, Response<Result<List<User>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<User>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Same shape as getHotDirectors, but it accepts any Map implementation.
     */
    public void getSchoolDirectors(Map<String, String> pager, final ResponseCallback callback) {
        apiService.getSchoolDirectors(pager).enqueue(new Callback<Result<List<User>>>() {
            @Override
            public void onResponse(Call<Result<List<User>>> call, Response<Result<List<User>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<User>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Replies are converted as Result<List<Film>>. A server reply of a different JSON shape ends
     * in onFailure with the Gson error, not in onSuccess.
     */
    public void getNewSchoolProductList(Map<String, String> pager, final ResponseCallback callback) {
        apiService.getNewSchoolProductList(pager).enqueue(new Callback<Result<List<Film>>>() {


            @Override
            public void onResponse(Call<Result<List<Film>>> call, Response<Result<List<Film>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<Film>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Paged film list. The caller's pager map is forwarded as given and is not copied, so changing
     * it after this call returns has no effect on the Call already built.
     */
    public void getNewProductList(Map<String, String> pager, final ResponseCallback callback) {
        apiService.getNewProductList(pager).enqueue(new Callback<Result<List<Film>>>() {


            @Override
            public void onResponse(Call<Result<List<Film>>> call, Response<Result<List<Film>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<Film>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * No-argument user list; the pattern is the same as getNewDirectors.
     */
    public void getNewStarList(final ResponseCallback callback) {
        apiService.getNewStarList().enqueue(new Callback<Result<List<User>>>() {

            @Override
            public void onResponse(Call<Result<List<User>>> call, Response<Result<List<User>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<User>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Forwards the pager map and returns a film list. getHotMicroFilms further down calls a
     * separate service method with the same reply type.
     */
    public void getHotMicroFilmList(Map<String, String> pager, final ResponseCallback callback) {
        apiService.getHotMicroFilmList(pager).enqueue(new Callback<Result<List<Film>>>() {

            @Override
            public void onResponse(Call<Result<List<Film>>> call, Response<Result<List<Film>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<Film>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * No-argument user list. A paged sibling, getActiveFilmCritics, takes a map and calls a
     * separate service method.
     */
    public void getActiveFilmCriticList(final ResponseCallback callback) {
        apiService.getActiveFilmCriticList().enqueue(new Callback<Result<List<User>>>() {
            @Override
            public void onResponse(Call<Result<List<User>>> call, Response<Result<List<User>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<User>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Map-based film list; getHotMicroPlaylets further down calls a different service method with
     * the same reply type.
     */
    public void getHotMicroPlayletList(Map<String, String> pager, final ResponseCallback callback) {
        apiService.getHotMicroPlayletList(pager).enqueue(new Callback<Result<List<Film>>>() {

            @Override
            public void onResponse(Call<Result<List<Film>>> call, Response<Result<List<Film>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<Film>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * No-argument user list, using the same enqueue-and-forward pattern as the rest.
     */
    public void getDirectorSupportList(final ResponseCallback callback) {
        apiService.getDirectorSupportList().enqueue(new Callback<Result<List<User>>>() {


            @Override
            public void onResponse(Call<Result<List<User>>> call, Response<Result<List<User>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<User>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * No-argument film list, unlike getHotMicroColumns below, which takes a map.
     */
    public void getHotMicroColumnList(final ResponseCallback callback) {
        apiService.getHotMicroColumnList().enqueue(new Callback<Result<List<Film>>>() {

            @Override
            public void onResponse(Call<Result<List<Film>>> call, Response<Result<List<Film>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<Film>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }


    /**
     * Pager map in, film list out; its map-taking sibling is getHotMicroDisplays.
     */
    public void getHotMicroDisplayList(Map<String, String> pager, final ResponseCallback callback) {
        apiService.getHotMicroDisplayList(pager).enqueue(new Callback<Result<List<Film>>>() {
            @Override
            public void onResponse(Call<Result<List<Film>>> call, Response<Result<List<Film>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<Film>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }


    /**
     * Single-object reply: onSuccess receives a Result<VideoData> rather than a list.
     */
    public void getProductDetail(Map<String, String> map, final ResponseCallback callback) {
        apiService.getProductDetail(map).enqueue(new Callback<Result<VideoData>>() {
            @Override
            public void onResponse(Call<Result<VideoData>> call, Response<Result<VideoData>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<VideoData>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Forwards paramMap as given, and the reply is a film list.
     */
    public void getRelatedProducts(Map<String, String> paramMap, final ResponseCallback callback) {
        apiService.getRelatedProducts(paramMap).enqueue(new Callback<Result<List<Film>>>() {
            @Override
            public void onResponse(Call<Result<List<Film>>> call, Response<Result<List<Film>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<Film>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //点赞
    public void addMoviePraise(Map<String, String> paramMap, final ResponseCallback callback) {
        // Typed as Result<String>. Gson must be able to convert the reply to that type for
        // onSuccess to be reached; otherwise the conversion error goes to onFailure.
        apiService.addMoviePraise(paramMap).enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //分享视频
    public void addMovieShare(Map<String, String> paramMap, final ResponseCallback callback) {
        // Same Result<String> reply handling as addMoviePraise, through its own service method.
        apiService.addMovieShare(paramMap).enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //关注视频
    public void addAttentionMovie(Map<String, String> paramMap, final ResponseCallback callback) {
        // Result<String> again, so a null body on an error status is the main case the callback
        // must handle.
        apiService.addAttentionMovie(paramMap).enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //搜索视频
    public void searchMovies(Map<String, String> paramMap, final ResponseCallback callback) {
        // Results arrive as one FilmResult wrapped in Result rather than as a list, unlike
        // getHotSearchMovies below.
        apiService.searchMovies(paramMap).enqueue(new Callback<Result<FilmResult>>() {
            @Override
            public void onResponse(Call<Result<FilmResult>> call, Response<Result<FilmResult>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<FilmResult>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //搜索导演
    public void searchDirectors(Map<String, String> paramMap, final ResponseCallback callback) {
        // Same pattern with DirResult as the payload type.
        apiService.searchDirectors(paramMap).enqueue(new Callback<Result<DirResult>>() {
            @Override
            public void onResponse(Call<Result<DirResult>> call, Response<Result<DirResult>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<DirResult>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //获取热门导演
    public void getHotSearchDirectors(Map<String, String> paramMap, final ResponseCallback callback) {
        // Returns a plain user list, not the DirResult object that searchDirectors uses.
        apiService.getHotSearchDirectors(paramMap).enqueue(new Callback<Result<List<User>>>() {
            @Override
            public void onResponse(Call<Result<List<User>>> call, Response<Result<List<User>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<User>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //获取热门影片
    public void getHotSearchMovies(Map<String, String> paramMap, final ResponseCallback callback) {
        // Returns a plain film list, not the FilmResult that searchMovies uses.
        apiService.getHotSearchMovies(paramMap).enqueue(new Callback<Result<List<Film>>>() {
            @Override
            public void onResponse(Call<Result<List<Film>>> call, Response<Result<List<Film>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<Film>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //关注导演
    public void addAttentionUser(Map<String, String> paramMap, final ResponseCallback callback) {
        // Result<String> reply; cancelAttentionUser further down uses Result<List<String>> for its
        // reply.
        apiService.addAttentionUser(paramMap).enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //获取用户信息
    public void getOpenDirectorDetail(Map<String, String> paramMap, final ResponseCallback callback) {
        // Returns a single user object. getUserDetail and getDirectorDetail share this reply type
        // but call separate service methods.
        apiService.getOpenDirectorDetail(paramMap).enqueue(new Callback<Result<User>>() {
            @Override
            public void onResponse(Call<Result<User>> call, Response<Result<User>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<User>> call, Throwable t) {
                // The only wrapper whose failure path prints the stack trace first. The callback
                // still receives the same Throwable afterwards.
                t.printStackTrace();
                callback.onFailure(t);
            }
        });
    }

    //发送站内信
    public void sendMail(Map<String, String> paramMap, final ResponseCallback callback) {
        // The reply is converted as Result<User>, so the receiver gets a user-typed payload back
        // from this call.
        apiService.sendMail(paramMap).enqueue(new Callback<Result<User>>() {
            @Override
            public void onResponse(Call<Result<User>> call, Response<Result<User>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<User>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //首页获取新晋导演的数据
    public void getNewDirectorItems(Map<String, String> paramMap, final ResponseCallback callback) {
        // User list driven by paramMap; its homepage siblings follow the same form.
        apiService.getNewDirectorItems(paramMap).enqueue(new Callback<Result<List<User>>>() {
            @Override
            public void onResponse(Call<Result<List<User>>> call, Response<Result<List<User>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<User>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //首页获取热门导演的数据
    public void getHotDirectorItems(Map<String, String> paramMap, final ResponseCallback callback) {
        // Same form as getNewDirectorItems, through a separate service method.
        apiService.getHotDirectorItems(paramMap).enqueue(new Callback<Result<List<User>>>() {
            @Override
            public void onResponse(Call<Result<List<User>>> call, Response<Result<List<User>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<User>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //首页获取获奖导演的数据
    public void getWinDirectors(Map<String, String> paramMap, final ResponseCallback callback) {
        // Another user-list wrapper; map in, Result<List<User>> out.
        apiService.getWinDirectors(paramMap).enqueue(new Callback<Result<List<User>>>() {
            @Override
            public void onResponse(Call<Result<List<User>>> call, Response<Result<List<User>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<User>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //添加评论
    public void addComment(Map<String, String> paramMap, final ResponseCallback callback) {
        // Reply typed Result<List<String>>. addCommentPraise and the two cancel methods use the
        // same type.
        apiService.addComment(paramMap).enqueue(new Callback<Result<List<String>>>() {
            @Override
            public void onResponse(Call<Result<List<String>>> call, Response<Result<List<String>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<String>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void addCommentPraise(Map<String, String> paramMap, final ResponseCallback callback) {
        // Same Result<List<String>> handling as addComment.
        apiService.addCommentPraise(paramMap).enqueue(new Callback<Result<List<String>>>() {
            @Override
            public void onResponse(Call<Result<List<String>>> call, Response<Result<List<String>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<String>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //获取影片评论
    public void getProductComments(Map<String, String> paramMap, final ResponseCallback callback) {
        // Reply converted as a list of Comment objects. The caller supplies whatever identifies
        // the product in paramMap.
        apiService.getProductComments(paramMap).enqueue(new Callback<Result<List<Comment>>>() {
            @Override
            public void onResponse(Call<Result<List<Comment>>> call, Response<Result<List<Comment>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<Comment>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //大v排行
    public void getActiveFilmCritics(Map<String, String> paramMap, final ResponseCallback callback) {
        // Map-based user list; its no-argument sibling is getActiveFilmCriticList.
        apiService.getActiveFilmCritics(paramMap).enqueue(new Callback<Result<List<User>>>() {

            @Override
            public void onResponse(Call<Result<List<User>>> call, Response<Result<List<User>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<User>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //获取用户信息
    public void getUserDetail(Map<String, String> paramMap, final ResponseCallback callback) {
        // Single-user reply, like getOpenDirectorDetail, but without the extra stack-trace
        // printing on failure.
        apiService.getUserDetail(paramMap).enqueue(new Callback<Result<User>>() {
            @Override
            public void onResponse(Call<Result<User>> call, Response<Result<User>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<User>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //积分信息
    public void getIntegralInfo(Map<String, String> paramMap, final ResponseCallback callback) {
        // The payload is one Score object.
        apiService.getIntegralInfo(paramMap).enqueue(new Callback<Result<Score>>() {
            @Override
            public void onResponse(Call<Result<Score>> call, Response<Result<Score>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<Score>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //首页获取积分的数据
    public void getActionStats(Map<String, String> paramMap, final ResponseCallback callback) {
        // List of MyScoreDetail. getActiveStats below uses ScoreDetail instead, so the two result
        // lists are different types and cannot be swapped.
        apiService.getActionStats(paramMap).enqueue(new Callback<Result<List<MyScoreDetail>>>() {
            @Override
            public void onResponse(Call<Result<List<MyScoreDetail>>> call, Response<Result<List<MyScoreDetail>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<MyScoreDetail>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //帮助中心
    public void getAppInfos(final ResponseCallback callback) {
        // No-argument call whose payload is one Communication object.
        apiService.getAppInfos().enqueue(new Callback<Result<Communication>>() {
            @Override
            public void onResponse(Call<Result<Communication>> call, Response<Result<Communication>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<Communication>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }


    public void getDirectorDetail(Map<String, String> paramMap, final ResponseCallback callback) {
        // Single-user reply through its own service method; same null-body rule on error statuses.
        apiService.getDirectorDetail(paramMap).enqueue(new Callback<Result<User>>() {

            @Override
            public void onResponse(Call<Result<User>> call, Response<Result<User>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<User>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void getDirectorAccountStats(Map<String, String> paramMap, final ResponseCallback callback) {
        // The payload is one ChargeInfo object.
        apiService.getDirectorAccountStats(paramMap).enqueue(new Callback<Result<ChargeInfo>>() {

            @Override
            public void onResponse(Call<Result<ChargeInfo>> call, Response<Result<ChargeInfo>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<ChargeInfo>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //导演作品页获取获奖作品
    public void getWinMovieList(Map<String, String> paramMap, final ResponseCallback callback) {
        // Map-based film list, using the same enqueue-and-forward pattern.
        apiService.getWinMovieList(paramMap).enqueue(new Callback<Result<List<Film>>>() {
            @Override
            public void onResponse(Call<Result<List<Film>>> call, Response<Result<List<Film>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<Film>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void getDirectorMovieRank(Map<String, String> paramMap, final ResponseCallback callback) {
        // Film list ordered however the server returns it. No sorting happens here.
        apiService.getDirectorMovieRank(paramMap).enqueue(new Callback<Result<List<Film>>>() {
            @Override
            public void onResponse(Call<Result<List<Film>>> call, Response<Result<List<Film>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<Film>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //新校园
    public void getNewSchoolProducts(Map<String, String> paramMap, final ResponseCallback callback) {
        // Map-based sibling of getNewSchoolProductList, with the same reply type.
        apiService.getNewSchoolProducts(paramMap).enqueue(new Callback<Result<List<Film>>>() {
            @Override
            public void onResponse(Call<Result<List<Film>>> call, Response<Result<List<Film>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<Film>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //h获取热门微电影
    public void getHotMicroFilms(Map<String, String> paramMap, final ResponseCallback callback) {
        // Map-based film list with the same reply type as getHotMicroFilmList.
        apiService.getHotMicroFilms(paramMap).enqueue(new Callback<Result<List<Film>>>() {

            @Override
            public void onResponse(Call<Result<List<Film>>> call, Response<Result<List<Film>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<Film>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //获取热门微剧
    public void getHotMicroPlaylets(Map<String, String> paramMap, final ResponseCallback callback) {
        // Map-based film list with the same reply type as getHotMicroPlayletList.
        apiService.getHotMicroPlaylets(paramMap).enqueue(new Callback<Result<List<Film>>>() {

            @Override
            public void onResponse(Call<Result<List<Film>>> call, Response<Result<List<Film>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<Film>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void getHotMicroColumns(Map<String, String> paramMap, final ResponseCallback callback) {
        // Map-based counterpart of the no-argument getHotMicroColumnList.
        apiService.getHotMicroColumns(paramMap).enqueue(new Callback<Result<List<Film>>>() {

            @Override
            public void onResponse(Call<Result<List<Film>>> call, Response<Result<List<Film>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<Film>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void getHotMicroDisplays(Map<String, String> paramMap, final ResponseCallback callback) {
        // Map-based counterpart of getHotMicroDisplayList.
        apiService.getHotMicroDisplays(paramMap).enqueue(new Callback<Result<List<Film>>>() {

            @Override
            public void onResponse(Call<Result<List<Film>>> call, Response<Result<List<Film>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<Film>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void getHotProducts(Map<String, String> paramMap, final ResponseCallback callback) {
        // Film list; paramMap is forwarded without changes.
        apiService.getHotProducts(paramMap).enqueue(new Callback<Result<List<Film>>>() {

            @Override
            public void onResponse(Call<Result<List<Film>>> call, Response<Result<List<Film>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<Film>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void getBigvProducts(Map<String, String> paramMap, final ResponseCallback callback) {
        // Film list through its own service method.
        apiService.getBigvProducts(paramMap).enqueue(new Callback<Result<List<Film>>>() {

            @Override
            public void onResponse(Call<Result<List<Film>>> call, Response<Result<List<Film>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<Film>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //导演作品页获新晋
    public void getNewProducts(Map<String, String> paramMap, final ResponseCallback callback) {
        // Film list; same pattern.
        apiService.getNewProducts(paramMap).enqueue(new Callback<Result<List<Film>>>() {

            @Override
            public void onResponse(Call<Result<List<Film>>> call, Response<Result<List<Film>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<Film>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //获取我关注的导演
    public void getAttentionUsers(Map<String, String> paramMap, final ResponseCallback callback) {
        // User list for paramMap.
        apiService.getAttentionUsers(paramMap).enqueue(new Callback<Result<List<User>>>() {
            @Override
            public void onResponse(Call<Result<List<User>>> call, Response<Result<List<User>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<User>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //获取我关注的影片
    public void getAttentionMovies(Map<String, String> paramMap, final ResponseCallback callback) {
        // Film list for paramMap.
        apiService.getAttentionMovies(paramMap).enqueue(new Callback<Result<List<Film>>>() {
            @Override
            public void onResponse(Call<Result<List<Film>>> call, Response<Result<List<Film>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<Film>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //取消关注导演
    public void cancelAttentionUser(Map<String, String> paramMap, final ResponseCallback callback) {
        // Result<List<String>> reply, while addAttentionUser, the matching add call, uses
        // Result<String>.
        apiService.cancelAttentionUser(paramMap).enqueue(new Callback<Result<List<String>>>() {
            @Override
            public void onResponse(Call<Result<List<String>>> call, Response<Result<List<String>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<String>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }


    //取消关注影片
    public void cancelAttentionMovie(Map<String, String> paramMap, final ResponseCallback callback) {
        // Same as cancelAttentionUser for the film side: Result<List<String>> while
        // addAttentionMovie uses Result<String>.
        apiService.cancelAttentionMovie(paramMap).enqueue(new Callback<Result<List<String>>>() {


            @Override
            public void onResponse(Call<Result<List<String>>> call, Response<Result<List<String>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<String>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //获取个人信息
    public void getUserInfo(Map<String, String> paramMap, final ResponseCallback callback) {
        // Single-user reply, through a separate service method from getUserDetail.
        apiService.getUserInfo(paramMap).enqueue(new Callback<Result<User>>() {
            @Override
            public void onResponse(Call<Result<User>> call, Response<Result<User>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<User>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //修改个人信息
    public void updateUserInfo(Map<String, String> paramMap, final ResponseCallback callback) {
        // Result<String> reply; a conversion failure on this type goes to onFailure.
        apiService.updateUserInfo(paramMap).enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //获取帮助中心问题
    public void getFaqList(Map<String, String> paramMap, final ResponseCallback callback) {
        // The payload is a list of HelpInfo items.
        apiService.getFaqList(paramMap).enqueue(new Callback<Result<List<HelpInfo>>>() {
            @Override
            public void onResponse(Call<Result<List<HelpInfo>>> call, Response<Result<List<HelpInfo>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<HelpInfo>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //添加意见反馈
    public void addFeedback(Map<String, String> paramMap, final ResponseCallback callback) {
        // Result<String> reply, with the same forwarding as the other write calls.
        apiService.addFeedback(paramMap).enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //获取未读消息
    public void getUnreadMailCount(Map<String, String> paramMap, final ResponseCallback callback) {
        // Result<Integer>: the payload type is boxed, so Gson leaves it null when the value is
        // missing, even if the body itself is present.
        apiService.getUnreadMailCount(paramMap).enqueue(new Callback<Result<Integer>>() {
            @Override
            public void onResponse(Call<Result<Integer>> call, Response<Result<Integer>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<Integer>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //积分兑换
    public void getIntegralGoods(Map<String, String> paramMap, final ResponseCallback callback) {
        // The payload is a list of Goods.
        apiService.getIntegralGoods(paramMap).enqueue(new Callback<Result<List<Goods>>>() {
            @Override
            public void onResponse(Call<Result<List<Goods>>> call, Response<Result<List<Goods>>> response) {

                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<Goods>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //兑换商品
    public void exchangeGoods(Map<String, String> paramMap, final ResponseCallback callback) {
        // Result<String> reply.
        apiService.exchangeGoods(paramMap).enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //获取站内消息
    public void getReceivedMailOne(Map<String, String> paramMap, final ResponseCallback callback) {
        // getReceivedMailTwo has identical request and reply types. Which list each one returns
        // depends on the service method it calls, not on anything here.
        apiService.getReceivedMailOne(paramMap).enqueue(new Callback<Result<List<Message>>>() {
            @Override
            public void onResponse(Call<Result<List<Message>>> call, Response<Result<List<Message>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<Message>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //获取站内消息
    public void getReceivedMailTwo(Map<String, String> paramMap, final ResponseCallback callback) {
        // Mirrors getReceivedMailOne, with a separate service method.
        apiService.getReceivedMailTwo(paramMap).enqueue(new Callback<Result<List<Message>>>() {
            @Override
            public void onResponse(Call<Result<List<Message>>> call, Response<Result<List<Message>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<Message>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //获取发送消息数
    public void getMailSendReceiveCount(Map<String, String> paramMap, final ResponseCallback callback) {
        // The payload is one ChatTopCount object.
        apiService.getMailSendReceiveCount(paramMap).enqueue(new Callback<Result<ChatTopCount>>() {
            @Override
            public void onResponse(Call<Result<ChatTopCount>> call, Response<Result<ChatTopCount>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<ChatTopCount>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //回复消息
    public void replyMail(Map<String, String> paramMap, final ResponseCallback callback) {
        // Result<String> reply.
        apiService.replyMail(paramMap).enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //获取回复率
    public void getReplyRate(Map<String, String> paramMap, final ResponseCallback callback) {
        // The payload is typed as String, so any rate value arrives as text and the caller must
        // parse it.
        apiService.getReplyRate(paramMap).enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //获取兑换记录
    public void getExchangeLog(Map<String, String> paramMap, final ResponseCallback callback) {
        // The payload is a list of ExchangeHistory entries.
        apiService.getExchangeLog(paramMap).enqueue(new Callback<Result<List<ExchangeHistory>>>() {
            @Override
            public void onResponse(Call<Result<List<ExchangeHistory>>> call, Response<Result<List<ExchangeHistory>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<ExchangeHistory>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    //获取启动图
    public void listPhotos(Map<String, String> paramMap, final ResponseCallback callback) {
        // The payload is a list of Photo objects.
        apiService.listPhotos(paramMap).enqueue(new Callback<Result<List<Photo>>>() {
            @Override
            public void onResponse(Call<Result<List<Photo>>> call, Response<Result<List<Photo>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<Photo>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Result<String> reply.
     */
    public void deletePhoto(Map<String, String> paramMap, final ResponseCallback callback) {
        apiService.deletePhoto(paramMap).enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void getActiveStats(Map<String, String> paramMap, final ResponseCallback callback) {
        // List of ScoreDetail, distinct from the MyScoreDetail list of getActionStats.
        apiService.getActiveStats(paramMap).enqueue(new Callback<Result<List<ScoreDetail>>>() {
            @Override
            public void onResponse(Call<Result<List<ScoreDetail>>> call, Response<Result<List<ScoreDetail>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<ScoreDetail>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void getAndroidVersionInfo(Map<String, String> paramMap, final ResponseCallback callback) {
        // The payload is one VersionInfo object. Whatever the caller needs to identify itself must
        // already be in paramMap.
        apiService.getAndroidVersionInfo(paramMap).enqueue(new Callback<Result<VersionInfo>>() {
            @Override
            public void onResponse(Call<Result<VersionInfo>> call, Response<Result<VersionInfo>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<VersionInfo>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void saveAndroidPushToken(Map<String, String> paramMap, final ResponseCallback callback) {
        // Result<String> reply; paramMap carries the values to store.
        apiService.saveAndroidPushToken(paramMap).enqueue(new Callback<Result<String>>() {

            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void deleteAndroidPushToken(Map<String, String> paramMap, final ResponseCallback callback) {
        // Result<String> reply, through a separate service method from saveAndroidPushToken.
        apiService.deleteAndroidPushToken(paramMap).enqueue(new Callback<Result<String>>() {

            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void getBigvDirectorList(Map<String, String> paramMap, final ResponseCallback callback) {
        // Map-based user list; the no-argument getBigvDirectors is a separate call.
        apiService.getBigvDirectorList(paramMap).enqueue(new Callback<Result<List<User>>>() {

            @Override
            public void onResponse(Call<Result<List<User>>> call, Response<Result<List<User>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<User>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void getPlayHistory(Map<String, String> paramMap, final ResponseCallback callback) {
        // Film list for paramMap.
        apiService.getPlayHistory(paramMap).enqueue(new Callback<Result<List<Film>>>() {

            @Override
            public void onResponse(Call<Result<List<Film>>> call, Response<Result<List<Film>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<Film>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void getRecommendTvFilmReviews(Map<String, String> paramMap, final ResponseCallback callback) {
        // Also a film list, despite the review wording in the name.
        apiService.getRecommendTvFilmReviews(paramMap).enqueue(new Callback<Result<List<Film>>>() {

            @Override
            public void onResponse(Call<Result<List<Film>>> call, Response<Result<List<Film>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<Film>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void sendRegisterVcode(Map<String, String> paramMap, final ResponseCallback callback) {
        // Result<String> reply.
        apiService.sendRegisterVcode(paramMap).enqueue(new Callback<Result<String>>() {

            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void sendResetPasswordVcode(Map<String, String> paramMap, final ResponseCallback callback) {
        // Same reply handling as sendRegisterVcode, through a separate service method.
        apiService.sendResetPasswordVcode(paramMap).enqueue(new Callback<Result<String>>() {

            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void resetPassword(Map<String, String> paramMap, final ResponseCallback callback) {
        // Result<String> reply.
        apiService.resetPassword(paramMap).enqueue(new Callback<Result<String>>() {


            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void phoneRegister(Map<String, String> paramMap, final ResponseCallback callback) {
        // Single-user reply. The login and bind methods below share this reply type.
        apiService.phoneRegister(paramMap).enqueue(new Callback<Result<User>>() {
            @Override
            public void onResponse(Call<Result<User>> call, Response<Result<User>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<User>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void getTvReviewDetail(Map<String, String> paramMap, final ResponseCallback callback) {
        // The payload is one TVComment object.
        apiService.getTvReviewDetail(paramMap).enqueue(new Callback<Result<TVComment>>() {
            @Override
            public void onResponse(Call<Result<TVComment>> call, Response<Result<TVComment>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<TVComment>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void getNewStars(Map<String, String> paramMap, final ResponseCallback callback) {
        // Map-based user list; the no-argument getNewStarList is a separate call.
        apiService.getNewStars(paramMap).enqueue(new Callback<Result<List<User>>>() {

            @Override
            public void onResponse(Call<Result<List<User>>> call, Response<Result<List<User>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<User>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void getStarInfo(Map<String, String> paramMap, final ResponseCallback callback) {
        // The payload is one StarInfo object.
        apiService.getStarInfo(paramMap).enqueue(new Callback<Result<StarInfo>>() {
            @Override
            public void onResponse(Call<Result<StarInfo>> call, Response<Result<StarInfo>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<StarInfo>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void getDynamics(Map<String, String> paramMap, final ResponseCallback callback) {
        // The payload is a list of DynamicsInfo entries.
        apiService.getDynamics(paramMap).enqueue(new Callback<Result<List<DynamicsInfo>>>() {
            @Override
            public void onResponse(Call<Result<List<DynamicsInfo>>> call, Response<Result<List<DynamicsInfo>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<DynamicsInfo>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void getAttentionUserList(Map<String, String> paramMap, final ResponseCallback callback) {
        // User list, through a separate service method from getAttentionUsers.
        apiService.getAttentionUserList(paramMap).enqueue(new Callback<Result<List<User>>>() {
            @Override
            public void onResponse(Call<Result<List<User>>> call, Response<Result<List<User>>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<List<User>>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    // 微信登录
    public void getWxAccessToken(String appid, String secret, String code, String grantType, final ResponseCallback callback) {
        // Goes through the WeChat service on the plain client. It passes four String arguments
        // instead of a map, and the reply is a bare WxResult with no Result wrapper, so receivers
        // unpack it differently from the other methods.
        weixinService.getWxAccessToken(appid, secret, code, grantType).enqueue(new Callback<WxResult>() {


            @Override
            public void onResponse(Call<WxResult> call, Response<WxResult> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<WxResult> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void getWxUserInfo(String accessToken, String openId, final ResponseCallback callback) {
        // Same WeChat path as getWxAccessToken: two String arguments and a bare WxResult reply.
        weixinService.getWxUserInfo(accessToken, openId).enqueue(new Callback<WxResult>() {

            @Override
            public void onResponse(Call<WxResult> call, Response<WxResult> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<WxResult> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void phoneLogin(Map<String, String> paramMap, final ResponseCallback callback) {
        // Single-user reply through the main service.
        apiService.phoneLogin(paramMap).enqueue(new Callback<Result<User>>() {


            @Override
            public void onResponse(Call<Result<User>> call, Response<Result<User>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<User>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void qqLogin(Map<String, String> paramMap, final ResponseCallback callback) {
        // Single-user reply; paramMap carries what the service method sends.
        apiService.qqLogin(paramMap).enqueue(new Callback<Result<User>>() {
            @Override
            public void onResponse(Call<Result<User>> call, Response<Result<User>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<User>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void wxLogin(Map<String, String> paramMap, final ResponseCallback callback) {
        // Main-service call that returns Result<User>, unlike the WeChat calls above, which return
        // WxResult.
        apiService.wxLogin(paramMap).enqueue(new Callback<Result<User>>() {
            @Override
            public void onResponse(Call<Result<User>> call, Response<Result<User>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<User>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void qqRegisterBind(Map<String, String> paramMap, final ResponseCallback callback) {
        // Single-user reply.
        apiService.qqRegisterBind(paramMap).enqueue(new Callback<Result<User>>() {

            @Override
            public void onResponse(Call<Result<User>> call, Response<Result<User>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<User>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void wxRegisterBind(Map<String, String> paramMap, final ResponseCallback callback) {
        // Single-user reply, the same shape as qqRegisterBind.
        apiService.wxRegisterBind(paramMap).enqueue(new Callback<Result<User>>() {

            @Override
            public void onResponse(Call<Result<User>> call, Response<Result<User>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<User>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void getPrivateSettings(Map<String, String> paramMap, final ResponseCallback callback) {
        // The reply is typed Result<User>, not a dedicated settings type.
        apiService.getPrivateSettings(paramMap).enqueue(new Callback<Result<User>>() {


            @Override
            public void onResponse(Call<Result<User>> call, Response<Result<User>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<User>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void savePrivateSettings(Map<String, String> paramMap, final ResponseCallback callback) {
        // Result<String> reply.
        apiService.savePrivateSettings(paramMap).enqueue(new Callback<Result<String>>() {

            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void getStarWay(Map<String, String> paramMap, final ResponseCallback callback) {
        // Result<String> reply.
        apiService.getStarWay(paramMap).enqueue(new Callback<Result<String>>() {

            @Override
            public void onResponse(Call<Result<String>> call, Response<Result<String>> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result<String>> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    /**
     * Builds a multipart map from a token and an image file, then sends it through the main
     * service. uploadAvatar and uploadBackPic repeat these steps exactly and differ only in the
     * service method they call.
     */
    public void uploadPhoto(String token, String key, File file,final ResponseCallback callback) {
        // Raw HashMap, so it can hold RequestBody values under String keys and be passed to the
        // service method without generic checks. The compiler only issues an unchecked warning.
        HashMap paramsMap = new HashMap<>();
        // The token part is plain text. It is created before the null check below.
        RequestBody requestToken = RequestBody.create(MediaType.parse("text/plain"), token);
        // When file is null, neither the token nor the file part is added, and the request goes
        // out with an empty map.
        if (file != null) {
            paramsMap.put("token", requestToken);
            // The file part is always labelled image/png, whatever the file's real format.
            RequestBody uploadFile = RequestBody.create(MediaType.parse("image/png"), file);
            // For key "file" and a file named a.png, this yields file"; filename="a.png. When a
            // part name is written inside quotes, as in a form-data header, this key closes the
            // name and adds a filename parameter, which puts the file's name in the part header.
            paramsMap.put(String.format("%s\"; filename=\"%s", key, file.getName()), uploadFile);
        }
        // Raw Result type: the reply is converted without a payload type, and the body goes to
        // onSuccess as for the other wrappers.
        apiService.uploadPhoto(paramsMap).enqueue(new Callback<Result>() {

            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void uploadAvatar(String token, String key, File file,final ResponseCallback callback) {
        // Same multipart assembly as uploadPhoto, including the empty map when file is null.
        HashMap paramsMap = new HashMap<>();
        RequestBody requestToken = RequestBody.create(MediaType.parse("text/plain"), token);
        if (file != null) {
            paramsMap.put("token", requestToken);
            RequestBody uploadFile = RequestBody.create(MediaType.parse("image/png"), file);
            paramsMap.put(String.format("%s\"; filename=\"%s", key, file.getName()), uploadFile);
        }
        // Sends through the uploadAvatar service method; the reply is a raw Result.
        apiService.uploadAvatar(paramsMap).enqueue(new Callback<Result>() {
            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public void uploadBackPic(String token, String key, File file,final ResponseCallback callback) {
        // Same multipart assembly as uploadPhoto, including the fixed image/png label.
        HashMap paramsMap = new HashMap<>();
        RequestBody requestToken = RequestBody.create(MediaType.parse("text/plain"), token);
        if (file != null) {
            paramsMap.put("token", requestToken);
            RequestBody uploadFile = RequestBody.create(MediaType.parse("image/png"), file);
            paramsMap.put(String.format("%s\"; filename=\"%s", key, file.getName()), uploadFile);
        }
        // Sends through the uploadBackPic service method, with the same raw Result handling.
        apiService.uploadBackPic(paramsMap).enqueue(new Callback<Result>() {

            @Override
            public void onResponse(Call<Result> call, Response<Result> response) {
                callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<Result> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }
}
