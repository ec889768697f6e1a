/*
 * Declares the client's calls to the app's backend as a Retrofit interface: each method binds one
 * server path, and a Retrofit instance built elsewhere turns it into a retrofit2.Call that sends
 * the request when executed or enqueued. Nearly every method is a POST that puts its arguments in
 * the URL query string through @QueryMap, so the map keys must match the server's parameter names.
 * Replies are wrapped in Result, whose type argument says what payload the converter builds, such
 * as a User, a List<Film> or a String. getDirectorSupportList is the only GET, and the three
 * uploads send multipart bodies.
 */
package com.zennovik.ysddy.api;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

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

import java.util.List;
import java.util.Map;

/**
 * Several server paths are bound by two methods. For example, UserDirector/bigv_director is bound
 * by getBigvDirectorList, which takes an options map, and by getBigvDirectors, which takes none.
 * Movie/hot_product is bound by getHotProducts and getHotProductItems, which take the same map.
 * Changing one binding leaves its twin as it was. Retrofit fails the call with
 * IllegalArgumentException when given a null options map, or a null key or value inside it. An
 * empty map simply sends no query parameters. Each returned Call can be executed only once, so a
 * retry has to use clone().
 */
public interface ApiService {
	/* 获取活跃的电影评论人 */
	@POST("User/active_film_critic")
	retrofit2.Call<Result<List<User>>> getActiveFilmCritics(@QueryMap Map<String, String> options);

	/* 获取用户详情 */
	@POST("User/detail")
	retrofit2.Call<Result<User>> getUserDetail(@QueryMap Map<String, String> options);

	/* 获取用户的爱心信息 */
	@POST("UserIntegral/integral_info")
	retrofit2.Call<Result<Score>> getIntegralInfo(@QueryMap Map<String, String> options);

	/* 获取用户积分详情 */
	@POST("User/action_stat")
	retrofit2.Call<Result<List<MyScoreDetail>>> getActionStats(@QueryMap Map<String, String> options);

	/* 获取导演的详细信息 */
	@POST("UserDirector/director_detail")
	retrofit2.Call<Result<User>> getDirectorDetail(@QueryMap Map<String, String> options);

	/* 获取导演的帐号信息 */
	@POST("UserDirector/director_account_stat")
	retrofit2.Call<Result<ChargeInfo>> getDirectorAccountStats(@QueryMap Map<String, String> options);

	/* 获取导演的获奖影片列表 */
	@POST("UserDirector/win_movie_list")
	retrofit2.Call<Result<List<Film>>> getWinMovieList(@QueryMap Map<String, String> options);

	/* 获取导演作品排行 */
	@POST("UserDirector/movie_rank")
	retrofit2.Call<Result<List<Film>>> getDirectorMovieRank(@QueryMap Map<String, String> options);

	/* 获取最新的学院影片信息 */
	@POST("Movie/new_school_product")
	retrofit2.Call<Result<List<Film>>> getNewSchoolProducts(@QueryMap Map<String, String> options);

	/* 获取热门的微电影信息 */
	@POST("Movie/hot_micro_film")
	retrofit2.Call<Result<List<Film>>> getHotMicroFilms(@QueryMap Map<String, String> options);

	/* 获取热门剧集 */
	@POST("Movie/hot_micro_playlet")
	retrofit2.Call<Result<List<Film>>> getHotMicroPlaylets(@QueryMap Map<String, String> options);

	/* 获取热门专栏 */
	@POST("Movie/hot_micro_column")
	retrofit2.Call<Result<List<Film>>> getHotMicroColumns(@QueryMap Map<String, String> options);

	/* 获取热门访谈 */
	@POST("Movie/hot_micro_display")
	retrofit2.Call<Result<List<Film>>> getHotMicroDisplays(@QueryMap Map<String, String> options);

	/* 获取最热的影片汇列表 */
	@POST("Movie/hot_product")
	retrofit2.Call<Result<List<Film>>> getHotProducts(@QueryMap Map<String, String> options);

	/* 获取大V影片列表 */
	@POST("Movie/bigv_product")
	retrofit2.Call<Result<List<Film>>> getBigvProducts(@QueryMap Map<String, String> options);

	/* 获取最新的影片列表 */
	@POST("Movie/new_product")
	retrofit2.Call<Result<List<Film>>> getNewProducts(@QueryMap Map<String, String> options);

	/* 获取关注的用户 */
	@POST("UserAttention/attention_user_list")
	retrofit2.Call<Result<List<User>>> getAttentionUsers(@QueryMap Map<String, String> options);

	/* 获取关注的影片 */
	@POST("UserAttention/attention_movie_list")
	retrofit2.Call<Result<List<Film>>> getAttentionMovies(@QueryMap Map<String, String> options);

	/* 取消关注用户 */
	@POST("UserAttention/cancel_attention_user")
	retrofit2.Call<Result<List<String>>> cancelAttentionUser(@QueryMap Map<String, String> options);

	/* 取消关注影片 */
	@POST("UserAttention/cancel_attention_movie")
	retrofit2.Call<Result<List<String>>> cancelAttentionMovie(@QueryMap Map<String, String> options);

	/* 获取用户信息 */
	@POST("User/info")
	retrofit2.Call<Result<User>> getUserInfo(@QueryMap Map<String, String> options);

	/* 更新用户信息 */
	@POST("User/update_info")
	retrofit2.Call<Result<String>> updateUserInfo(@QueryMap Map<String, String> options);

	/* 获取未读信息数 */
	@POST("UserMail/mail_unread_count")
	retrofit2.Call<Result<Integer>> getUnreadMailCount(@QueryMap Map<String, String> options);

	/* 获取积分物品列表 */
	@POST("Goods/integral_goods_list")
	retrofit2.Call<Result<List<Goods>>> getIntegralGoods(@QueryMap Map<String, String> options);

	/* 兑换物品 */
	@POST("Goods/exchange")
	retrofit2.Call<Result<String>> exchangeGoods(@QueryMap Map<String, String> options);

	/* 常见问题 */
	@POST("Side/faq_list")
	retrofit2.Call<Result<List<HelpInfo>>> getFaqList(@QueryMap Map<String, String> options);

	/* 首页滚屏海报信息 */
	@POST("SidePda/home_pic_list")
	retrofit2.Call<Result<List<Banner>>> getHomeBanners();

	/* 获取热门导演 */
	@POST("UserDirector/hot_director")
	retrofit2.Call<Result<List<User>>> getHotDirectors(@QueryMap Map<String, String> options);

	/* QQ登录 */
	@POST("OpenLogin/qq_login")
	retrofit2.Call<Result<User>> qqLogin(@QueryMap Map<String, String> options);

	/* 微信登录 */
	@POST("OpenLogin/wx_login")
	retrofit2.Call<Result<User>> wxLogin(@QueryMap Map<String, String> options);

	/* QQ账号注册绑定 */
	@POST("OpenLogin/qq_register_bind")
	retrofit2.Call<Result<User>> qqRegisterBind(@QueryMap Map<String, String> options);

	/* 微信账号注册绑定 */
	@POST("OpenLogin/wx_register_bind")
	retrofit2.Call<Result<User>> wxRegisterBind(@QueryMap Map<String, String> options);

	/* 获取用户私密设置 */
	@POST("UserPrivate/get")
	retrofit2.Call<Result<User>> getPrivateSettings(@QueryMap Map<String, String> options);

	/* 保存用户私密设置 */
	@POST("UserPrivate/save")
	retrofit2.Call<Result<String>> savePrivateSettings(@QueryMap Map<String, String> options);

	/* 获取明星的演艺经历 */
	@POST("UserStar/star_way")
	retrofit2.Call<Result<String>> getStarWay(@QueryMap Map<String, String> options);

	/**
	 * The three upload methods are the only ones marked @Multipart. They take a map of RequestBody values under @PartMap,
	 * where every other method takes strings under @QueryMap, so an options map cannot be passed to them.
	 * Their return type is the raw Result, so callers get no typed payload and have to cast
	 * whatever they read from it.
	 */
	@Multipart
	@POST("User/upload_photo")
	retrofit2.Call<Result> uploadPhoto(
			@PartMap Map<String, RequestBody> files);

	@Multipart
	@POST("User/upload_avatar")
	retrofit2.Call<Result> uploadAvatar(
			@PartMap Map<String, RequestBody> files);

	/**
	 * This method has the same part layout as uploadPhoto and uploadAvatar; only the server path
	 * differs. A parts map built for one of them therefore has the right shape for the others, but
	 * each call needs its own Call object.
	 */
	@Multipart
	@POST("User/upload_backpic_ver")
	retrofit2.Call<Result> uploadBackPic(
			@PartMap Map<String, RequestBody> files);

	/* 提交反馈意见 */
	@POST("Side/add_feedback")
	retrofit2.Call<Result<String>> addFeedback(@QueryMap Map<String, String> options);

	/* 获取一级邮箱 */
	@POST("UserMail/mail_receive_one_list")
	retrofit2.Call<Result<List<Message>>> getReceivedMailOne(@QueryMap Map<String, String> options);

	/* 获取二级邮箱 */
	@POST("UserMail/mail_receive_two_list")
	retrofit2.Call<Result<List<Message>>> getReceivedMailTwo(@QueryMap Map<String, String> options);

	/* 获取发送接收短信数 */
	@POST("UserMail/mail_send_receive_count")
	retrofit2.Call<Result<ChatTopCount>> getMailSendReceiveCount(@QueryMap Map<String, String> options);

	/* 回复短信 */
	@POST("UserMail/mail_reply")
	retrofit2.Call<Result<String>> replyMail(@QueryMap Map<String, String> options);

	/* 获取导演的回复率 */
	@POST("UserDirector/reply_rate")
	retrofit2.Call<Result<String>> getReplyRate(@QueryMap Map<String, String> options);

	/* 获取兑换记录 */
	@POST("Goods/exchange_log")
	retrofit2.Call<Result<List<ExchangeHistory>>> getExchangeLog(@QueryMap Map<String, String> options);

	/* 获取个人写真 */
	@POST("User/list_photo")
	retrofit2.Call<Result<List<Photo>>> listPhotos(@QueryMap Map<String, String> options);

	/* 删除个人写真 */
	@POST("User/del_photo")
	retrofit2.Call<Result<String>> deletePhoto(@QueryMap Map<String, String> options);

	/**
	 * 获取用户积分和等级相关的信息
	 */
	@POST("User/active_stat")
	retrofit2.Call<Result<List<ScoreDetail>>> getActiveStats(@QueryMap Map<String, String> options);

	/**
	 * Version/android_info() 获取android版本信息
	 */
	@POST("Version/android_info")
	retrofit2.Call<Result<VersionInfo>> getAndroidVersionInfo(@QueryMap Map<String, String> option);

	/**
	 * 保存android的推送token
	 */
	@POST("UserPush/save_android_push_token")
	retrofit2.Call<Result<String>> saveAndroidPushToken(@QueryMap Map<String, String> option);

	/**
	 * 删除android的推送token
	 */
	@POST("UserPush/del_android_push_token")
	retrofit2.Call<Result<String>> deleteAndroidPushToken(@QueryMap Map<String, String> option);

	/* 获取大V导演 */
	@POST("UserDirector/bigv_director")
	retrofit2.Call<Result<List<User>>> getBigvDirectorList(@QueryMap Map<String, String> options);

	/* 获取影片的观看历史 */
	@POST("Movie/play_history")
	retrofit2.Call<Result<List<Film>>> getPlayHistory(@QueryMap Map<String, String> options);

	/* 获取电影点评列表 */
	@POST("Movie/recommend_tv_film_review")
	retrofit2.Call<Result<List<Film>>> getRecommendTvFilmReviews(@QueryMap Map<String, String> options);

	/* 注册-发送验证码 */
	@POST("Vcode/register")
	retrofit2.Call<Result<String>> sendRegisterVcode(@QueryMap Map<String, String> options);

	/* 发送重置密码验证码 */
	@POST("Vcode/reset_password")
	retrofit2.Call<Result<String>> sendResetPasswordVcode(@QueryMap Map<String, String> options);

	/* 重置密码 */
	@POST("User/reset_password")
	retrofit2.Call<Result<String>> resetPassword(@QueryMap Map<String, String> options);

	/* 手机端账号注册 */
	@POST("User/phone_register")
	retrofit2.Call<Result<User>> phoneRegister(@QueryMap Map<String, String> options);

	/* 获取点评详细信息 */
	@POST("Movie/tv_review_detail")
	retrofit2.Call<Result<TVComment>> getTvReviewDetail(@QueryMap Map<String, String> options);

	/* 获取新的明星信息 */
	@POST("UserStar/new_star")
	retrofit2.Call<Result<List<User>>> getNewStars(@QueryMap Map<String, String> options);

	/* 获取明星详细信息 */
	@POST("UserStar/info")
	retrofit2.Call<Result<StarInfo>> getStarInfo(@QueryMap Map<String, String> options);

	/* 获取用户动态信息 */
	@POST("User/list_dynamic")
	retrofit2.Call<Result<List<DynamicsInfo>>> getDynamics(@QueryMap Map<String, String> options);

	/* 获取关注的用户 */
	@POST("UserAttention/attention_user_list")
	retrofit2.Call<Result<List<User>>> getAttentionUserList(@QueryMap Map<String, String> options);

	/* 通过手机号登录 */
	@POST("User/phone_login")
	retrofit2.Call<Result<User>> phoneLogin(@QueryMap Map<String, String> options);

	/* 获取大V导演 */
	@POST("UserDirector/bigv_director")
	retrofit2.Call<Result<List<User>>> getBigvDirectors();

	/* 获取热门影片 */
	@POST("Movie/hot_product")
	retrofit2.Call<Result<List<Film>>> getHotProductItems(@QueryMap Map<String, String> options);

	/* 获取新导演 */
	@POST("UserDirector/new_director")
	retrofit2.Call<Result<List<User>>> getNewDirectors();

	/* 获取入驻学院导演 */
	@POST("UserDirector/school_director")
	retrofit2.Call<Result<List<User>>> getSchoolDirectors(@QueryMap Map<String, String> options);

	/* 获取新明星列表 */
	@POST("UserStar/new_star")
	retrofit2.Call<Result<List<User>>> getNewStarList();

	/* 获取最新影片 */
	@POST("Movie/new_product")
	retrofit2.Call<Result<List<Film>>> getNewProductList(@QueryMap Map<String, String> options);

	/* 获取活跃电影点评人 */
	@POST("User/active_film_critic")
	retrofit2.Call<Result<List<User>>> getActiveFilmCriticList();

	/* 获取入驻学院影片 */
	@POST("Movie/new_school_product")
	retrofit2.Call<Result<List<Film>>> getNewSchoolProductList(@QueryMap Map<String, String> options);

	/* 获热门专栏 */
	@POST("Movie/hot_micro_column")
	retrofit2.Call<Result<List<Film>>> getHotMicroColumnList();

	/* 获取热门微电影 */
	@POST("Movie/hot_micro_film")
	retrofit2.Call<Result<List<Film>>> getHotMicroFilmList(@QueryMap Map<String, String> options);

	/* 获取导演支持列表 */
	@GET("UserDirector/director_support_list")
	retrofit2.Call<Result<List<User>>> getDirectorSupportList();

	/* 获取热门剧集 */
	@POST("Movie/hot_micro_playlet")
	retrofit2.Call<Result<List<Film>>> getHotMicroPlayletList(@QueryMap Map<String, String> options);

	/* 获取应用信息 */
	@POST("Side/appinfos")
	retrofit2.Call<Result<Communication>> getAppInfos();

	/* 获热门访谈 */
	@POST("Movie/hot_micro_display")
	retrofit2.Call<Result<List<Film>>> getHotMicroDisplayList(@QueryMap Map<String, String> options);

	/* 获影片详情 */
	@POST("Movie/product_detail")
	retrofit2.Call<Result<VideoData>> getProductDetail(@QueryMap Map<String, String> options);

	/* 获相关影片信息 */
	@POST("Movie/relate_product")
	retrofit2.Call<Result<List<Film>>> getRelatedProducts(@QueryMap Map<String, String> options);

	/* 增加点赞人数 */
	@POST("Movie/add_praise_num")
	retrofit2.Call<Result<String>> addMoviePraise(@QueryMap Map<String, String> options);

	/* 增加分享人数 */
	@POST("Movie/add_share_num")
	retrofit2.Call<Result<String>> addMovieShare(@QueryMap Map<String, String> options);

	/* 添加影片关注 */
	@POST("UserAttention/add_attention_movie")
	retrofit2.Call<Result<String>> addAttentionMovie(@QueryMap Map<String, String> options);

	/* 搜索电影 */
	@POST("Search/search_movie")
	retrofit2.Call<Result<FilmResult>> searchMovies(@QueryMap Map<String, String> options);

	/* 搜索导演 */
	@POST("Search/search_director")
	retrofit2.Call<Result<DirResult>> searchDirectors(@QueryMap Map<String, String> options);

	/* 获取热门搜索导演 */
	@POST("Search/hot_search_director")
	retrofit2.Call<Result<List<User>>> getHotSearchDirectors(@QueryMap Map<String, String> options);

	/* 获取热门搜索电影 */
	@POST("Search/hot_search_movie")
	retrofit2.Call<Result<List<Film>>> getHotSearchMovies(@QueryMap Map<String, String> options);

	/* 添加用户关注 */
	@POST("UserAttention/add_attention_user")
	retrofit2.Call<Result<String>> addAttentionUser(@QueryMap Map<String, String> options);

	/* 获取导演详情 */
	@POST("UserDirector/director_detail_open")
	retrofit2.Call<Result<User>> getOpenDirectorDetail(@QueryMap Map<String, String> options);

	/* 发送短信 */
	@POST("UserMail/mail_send")
	retrofit2.Call<Result<User>> sendMail(@QueryMap Map<String, String> options);

	/* 获取新导演信息 */
	@POST("UserDirector/new_director")
	retrofit2.Call<Result<List<User>>> getNewDirectorItems(@QueryMap Map<String, String> options);

	/* 获取热门导演 */
	@POST("UserDirector/hot_director")
	retrofit2.Call<Result<List<User>>> getHotDirectorItems(@QueryMap Map<String, String> options);

	/* 获取获奖导演 */
	@POST("UserDirector/win_directors")
	retrofit2.Call<Result<List<User>>> getWinDirectors(@QueryMap Map<String, String> options);

	/* 添加影片评论 */
	@POST("Comment/add_comment")
	retrofit2.Call<Result<List<String>>> addComment(@QueryMap Map<String, String> options);

	/* 添加点赞数 */
	@POST("Comment/add_praise_num")
	retrofit2.Call<Result<List<String>>> addCommentPraise(@QueryMap Map<String, String> options);

	/* 获取影片的评论列表 */
	@POST("Comment/product_comment_list")
	retrofit2.Call<Result<List<Comment>>> getProductComments(@QueryMap Map<String, String> options);

}
