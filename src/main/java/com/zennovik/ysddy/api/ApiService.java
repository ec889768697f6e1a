package com.zennovik.ysddy.api;

import a.aa;

import c.b.f;
import c.b.k;
import c.b.n;
import c.b.q;
import c.b.t;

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

public interface ApiService {
	/* 获取活跃的电影评论人 */
	@n(a = "User/active_film_critic")
	c.b_2<Result<List<User>>> getActiveFilmCritics(@t Map<String, String> options);

	/* 获取用户详情 */
	@n(a = "User/detail")
	c.b_2<Result<User>> getUserDetail(@t Map<String, String> options);

	/* 获取用户的爱心信息 */
	@n(a = "UserIntegral/integral_info")
	c.b_2<Result<Score>> getIntegralInfo(@t Map<String, String> options);

	/* 获取用户积分详情 */
	@n(a = "User/action_stat")
	c.b_2<Result<List<MyScoreDetail>>> getActionStats(@t Map<String, String> options);

	/* 获取导演的详细信息 */
	@n(a = "UserDirector/director_detail")
	c.b_2<Result<User>> getDirectorDetail(@t Map<String, String> options);

	/* 获取导演的帐号信息 */
	@n(a = "UserDirector/director_account_stat")
	c.b_2<Result<ChargeInfo>> getDirectorAccountStats(@t Map<String, String> options);

	/* 获取导演的获奖影片列表 */
	@n(a = "UserDirector/win_movie_list")
	c.b_2<Result<List<Film>>> getWinMovieList(@t Map<String, String> options);

	/* 获取导演作品排行 */
	@n(a = "UserDirector/movie_rank")
	c.b_2<Result<List<Film>>> getDirectorMovieRank(@t Map<String, String> options);

	/* 获取最新的学院影片信息 */
	@n(a = "Movie/new_school_product")
	c.b_2<Result<List<Film>>> getNewSchoolProducts(@t Map<String, String> options);

	/* 获取热门的微电影信息 */
	@n(a = "Movie/hot_micro_film")
	c.b_2<Result<List<Film>>> getHotMicroFilms(@t Map<String, String> options);

	/* 获取热门剧集 */
	@n(a = "Movie/hot_micro_playlet")
	c.b_2<Result<List<Film>>> getHotMicroPlaylets(@t Map<String, String> options);

	/* 获取热门专栏 */
	@n(a = "Movie/hot_micro_column")
	c.b_2<Result<List<Film>>> getHotMicroColumns(@t Map<String, String> options);

	/* 获取热门访谈 */
	@n(a = "Movie/hot_micro_display")
	c.b_2<Result<List<Film>>> getHotMicroDisplays(@t Map<String, String> options);

	/* 获取最热的影片汇列表 */
	@n(a = "Movie/hot_product")
	c.b_2<Result<List<Film>>> getHotProducts(@t Map<String, String> options);

	/* 获取大V影片列表 */
	@n(a = "Movie/bigv_product")
	c.b_2<Result<List<Film>>> getBigvProducts(@t Map<String, String> options);

	/* 获取最新的影片列表 */
	@n(a = "Movie/new_product")
	c.b_2<Result<List<Film>>> getNewProducts(@t Map<String, String> options);

	/* 获取关注的用户 */
	@n(a = "UserAttention/attention_user_list")
	c.b_2<Result<List<User>>> getAttentionUsers(@t Map<String, String> options);

	/* 获取关注的影片 */
	@n(a = "UserAttention/attention_movie_list")
	c.b_2<Result<List<Film>>> getAttentionMovies(@t Map<String, String> options);

	/* 取消关注用户 */
	@n(a = "UserAttention/cancel_attention_user")
	c.b_2<Result<List<String>>> cancelAttentionUser(@t Map<String, String> options);

	/* 取消关注影片 */
	@n(a = "UserAttention/cancel_attention_movie")
	c.b_2<Result<List<String>>> cancelAttentionMovie(@t Map<String, String> options);

	/* 获取用户信息 */
	@n(a = "User/info")
	c.b_2<Result<User>> getUserInfo(@t Map<String, String> options);

	/* 更新用户信息 */
	@n(a = "User/update_info")
	c.b_2<Result<String>> updateUserInfo(@t Map<String, String> options);

	/* 获取未读信息数 */
	@n(a = "UserMail/mail_unread_count")
	c.b_2<Result<Integer>> getUnreadMailCount(@t Map<String, String> options);

	/* 获取积分物品列表 */
	@n(a = "Goods/integral_goods_list")
	c.b_2<Result<List<Goods>>> getIntegralGoods(@t Map<String, String> options);

	/* 兑换物品 */
	@n(a = "Goods/exchange")
	c.b_2<Result<String>> exchangeGoods(@t Map<String, String> options);

	/* 常见问题 */
	@n(a = "Side/faq_list")
	c.b_2<Result<List<HelpInfo>>> getFaqList(@t Map<String, String> options);

	/* 首页滚屏海报信息 */
	@n(a = "SidePda/home_pic_list")
	c.b_2<Result<List<Banner>>> getHomeBanners();

	/* 获取热门导演 */
	@n(a = "UserDirector/hot_director")
	c.b_2<Result<List<User>>> getHotDirectors(@t Map<String, String> options);

	/* QQ登录 */
	@n(a = "OpenLogin/qq_login")
	c.b_2<Result<User>> qqLogin(@t Map<String, String> options);

	/* 微信登录 */
	@n(a = "OpenLogin/wx_login")
	c.b_2<Result<User>> wxLogin(@t Map<String, String> options);

	/* QQ账号注册绑定 */
	@n(a = "OpenLogin/qq_register_bind")
	c.b_2<Result<User>> qqRegisterBind(@t Map<String, String> options);

	/* 微信账号注册绑定 */
	@n(a = "OpenLogin/wx_register_bind")
	c.b_2<Result<User>> wxRegisterBind(@t Map<String, String> options);

	/* 获取用户私密设置 */
	@n(a = "UserPrivate/get")
	c.b_2<Result<User>> getPrivateSettings(@t Map<String, String> options);

	/* 保存用户私密设置 */
	@n(a = "UserPrivate/save")
	c.b_2<Result<String>> savePrivateSettings(@t Map<String, String> options);

	/* 设置明星关注用户 */
	@n(a = "UserStar/star_way")
	c.b_2<Result<String>> setStarWay(@t Map<String, String> options);

	/**
	 * The three upload methods are the only ones marked k. They take a map of aa values under q,
	 * where every other method takes strings under t, so an options map cannot be passed to them.
	 * Their return type is the raw Result, so callers get no typed payload and have to cast
	 * whatever they read from it.
	 */
	@k
	@n(a = "User/upload_photo")
	c.b_2<Result> uploadPhoto(
			@q Map<String, aa> files);

	/**
	 * This has the same shape as uploadPhoto and differs only in its path. The caller builds the
	 * map's keys and values.
	 */
	@k
	@n(a = "User/upload_avatar")
	c.b_2<Result> uploadAvatar(
			@q Map<String, aa> files);

	/**
	 * The path ends in upload_backpic_ver, unlike the other two upload paths. Keep it exactly as
	 * written when editing.
	 */
	@k
	@n(a = "User/upload_backpic_ver")
	c.b_2<Result> uploadBackPic(
			@q Map<String, aa> files);

	/* 提交反馈意见 */
	@n(a = "Side/add_feedback")
	c.b_2<Result<String>> addFeedback(@t Map<String, String> options);

	/* 获取一级邮箱 */
	@n(a = "UserMail/mail_receive_one_list")
	c.b_2<Result<List<Message>>> getReceivedMailOne(@t Map<String, String> options);

	/* 获取二级邮箱 */
	@n(a = "UserMail/mail_receive_two_list")
	c.b_2<Result<List<Message>>> getReceivedMailTwo(@t Map<String, String> options);

	/* 获取发送接收短信数 */
	@n(a = "UserMail/mail_send_receive_count")
	c.b_2<Result<ChatTopCount>> getMailSendReceiveCount(@t Map<String, String> options);

	/* 回复短信 */
	@n(a = "UserMail/mail_reply")
	c.b_2<Result<String>> replyMail(@t Map<String, String> options);

	/* 获取导演的回复率 */
	@n(a = "UserDirector/reply_rate")
	c.b_2<Result<String>> getReplyRate(@t Map<String, String> options);

	/* 获取兑换记录 */
	@n(a = "Goods/exchange_log")
	c.b_2<Result<List<ExchangeHistory>>> getExchangeLog(@t Map<String, String> options);

	/* 获取个人写真 */
	@n(a = "User/list_photo")
	c.b_2<Result<List<Photo>>> listPhotos(@t Map<String, String> options);

	/* 删除个人写真 */
	@n(a = "User/del_photo")
	c.b_2<Result<String>> deletePhoto(@t Map<String, String> options);

	/**
	 * 获取用户积分和等级相关的信息
	 */
	@n(a = "User/active_stat")
	c.b_2<Result<List<ScoreDetail>>> getActiveStats(@t Map<String, String> options);

	/**
	 * Version/android_info() 获取android版本信息
	 */
	@n(a = "Version/android_info")
	c.b_2<Result<VersionInfo>> getAndroidVersionInfo(@t Map<String, String> option);

	/**
	 * 保存android的推送token
	 */
	@n(a = "UserPush/save_android_push_token")
	c.b_2<Result<String>> saveAndroidPushToken(@t Map<String, String> option);

	/**
	 * 删除android的推送token
	 */
	@n(a = "UserPush/del_android_push_token")
	c.b_2<Result<String>> deleteAndroidPushToken(@t Map<String, String> option);

	/* 获取大V导演 */
	@n(a = "UserDirector/bigv_director")
	c.b_2<Result<List<User>>> getBigvDirectorList(@t Map<String, String> options);

	/* 获取影片的观看历史 */
	@n(a = "Movie/play_history")
	c.b_2<Result<List<Film>>> getPlayHistory(@t Map<String, String> options);

	/* 获取电影点评列表 */
	@n(a = "Movie/recommend_tv_film_review")
	c.b_2<Result<List<Film>>> getRecommendTvFilmReviews(@t Map<String, String> options);

	/* 注册-发送验证码 */
	@n(a = "Vcode/register")
	c.b_2<Result<String>> sendRegisterVcode(@t Map<String, String> options);

	/* 发送重置密码验证码 */
	@n(a = "Vcode/reset_password")
	c.b_2<Result<String>> sendResetPasswordVcode(@t Map<String, String> options);

	/* 重置密码 */
	@n(a = "User/reset_password")
	c.b_2<Result<String>> resetPassword(@t Map<String, String> options);

	/* 手机端账号注册 */
	@n(a = "User/phone_register")
	c.b_2<Result<User>> phoneRegister(@t Map<String, String> options);

	/* 获取点评详细信息 */
	@n(a = "Movie/tv_review_detail")
	c.b_2<Result<TVComment>> getTvReviewDetail(@t Map<String, String> options);

	/* 获取新的明星信息 */
	@n(a = "UserStar/new_star")
	c.b_2<Result<List<User>>> getNewStars(@t Map<String, String> options);

	/* 获取明星详细信息 */
	@n(a = "UserStar/info")
	c.b_2<Result<StarInfo>> getStarInfo(@t Map<String, String> options);

	/* 获取用户动态信息 */
	@n(a = "User/list_dynamic")
	c.b_2<Result<List<DynamicsInfo>>> getDynamics(@t Map<String, String> options);

	/* 获取关注的用户 */
	@n(a = "UserAttention/attention_user_list")
	c.b_2<Result<List<User>>> getAttentionUserList(@t Map<String, String> options);

	/* 通过手机号登录 */
	@n(a = "User/phone_login")
	c.b_2<Result<User>> phoneLogin(@t Map<String, String> options);

	/* 获取大V导演 */
	@n(a = "UserDirector/bigv_director")
	c.b_2<Result<List<User>>> getBigvDirectors();

	/* 获取热门影片 */
	@n(a = "Movie/hot_product")
	c.b_2<Result<List<Film>>> getHotProductItems(@t Map<String, String> options);

	/* 获取新导演 */
	@n(a = "UserDirector/new_director")
	c.b_2<Result<List<User>>> getNewDirectors();

	/* 获取入驻学院导演 */
	@n(a = "UserDirector/school_director")
	c.b_2<Result<List<User>>> getSchoolDirectors(@t Map<String, String> options);

	/* 获取新明星列表 */
	@n(a = "UserStar/new_star")
	c.b_2<Result<List<User>>> getNewStarList();

	/* 获取最新影片 */
	@n(a = "Movie/new_product")
	c.b_2<Result<List<Film>>> getNewProductList(@t Map<String, String> options);

	/* 获取活跃电影点评人 */
	@n(a = "User/active_film_critic")
	c.b_2<Result<List<User>>> getActiveFilmCriticList();

	/* 获取入驻学院影片 */
	@n(a = "Movie/new_school_product")
	c.b_2<Result<List<Film>>> getNewSchoolProductList(@t Map<String, String> options);

	/* 获热门专栏 */
	@n(a = "Movie/hot_micro_column")
	c.b_2<Result<List<Film>>> getHotMicroColumnList();

	/* 获取热门微电影 */
	@n(a = "Movie/hot_micro_film")
	c.b_2<Result<List<Film>>> getHotMicroFilmList(@t Map<String, String> options);

	/* 获取导演支持列表 */
	@f(a = "UserDirector/director_support_list")
	c.b_2<Result<List<User>>> getDirectorSupportList();

	/* 获取热门剧集 */
	@n(a = "Movie/hot_micro_playlet")
	c.b_2<Result<List<Film>>> getHotMicroPlayletList(@t Map<String, String> options);

	/* 获取应用信息 */
	@n(a = "Side/appinfos")
	c.b_2<Result<Communication>> getAppInfos();

	/* 获热门访谈 */
	@n(a = "Movie/hot_micro_display")
	c.b_2<Result<List<Film>>> getHotMicroDisplayList(@t Map<String, String> options);

	/* 获影片详情 */
	@n(a = "Movie/product_detail")
	c.b_2<Result<VideoData>> getProductDetail(@t Map<String, String> options);

	/* 获相关影片信息 */
	@n(a = "Movie/relate_product")
	c.b_2<Result<List<Film>>> getRelatedProducts(@t Map<String, String> options);

	/* 增加点赞人数 */
	@n(a = "Movie/add_praise_num")
	c.b_2<Result<String>> addMoviePraise(@t Map<String, String> options);

	/* 增加分享人数 */
	@n(a = "Movie/add_share_num")
	c.b_2<Result<String>> addMovieShare(@t Map<String, String> options);

	/* 添加影片关注 */
	@n(a = "UserAttention/add_attention_movie")
	c.b_2<Result<String>> addAttentionMovie(@t Map<String, String> options);

	/* 搜索电影 */
	@n(a = "Search/search_movie")
	c.b_2<Result<FilmResult>> searchMovies(@t Map<String, String> options);

	/* 搜索导演 */
	@n(a = "Search/search_director")
	c.b_2<Result<DirResult>> searchDirectors(@t Map<String, String> options);

	/* 获取热门搜索导演 */
	@n(a = "Search/hot_search_director")
	c.b_2<Result<List<User>>> getHotSearchDirectors(@t Map<String, String> options);

	/* 获取热门搜索电影 */
	@n(a = "Search/hot_search_movie")
	c.b_2<Result<List<Film>>> getHotSearchMovies(@t Map<String, String> options);

	/* 添加用户关注 */
	@n(a = "UserAttention/add_attention_user")
	c.b_2<Result<String>> addAttentionUser(@t Map<String, String> options);

	/* 获取导演详情 */
	@n(a = "UserDirector/director_detail_open")
	c.b_2<Result<User>> getOpenDirectorDetail(@t Map<String, String> options);

	/* 发送短信 */
	@n(a = "UserMail/mail_send")
	c.b_2<Result<User>> sendMail(@t Map<String, String> options);

	/* 获取新导演信息 */
	@n(a = "UserDirector/new_director")
	c.b_2<Result<List<User>>> getNewDirectorItems(@t Map<String, String> options);

	/* 获取热门导演 */
	@n(a = "UserDirector/hot_director")
	c.b_2<Result<List<User>>> getHotDirectorItems(@t Map<String, String> options);

	/* 获取获奖导演 */
	@n(a = "UserDirector/win_directors")
	c.b_2<Result<List<User>>> getWinDirectors(@t Map<String, String> options);

	/* 添加影片评论 */
	@n(a = "Comment/add_comment")
	c.b_2<Result<List<String>>> addComment(@t Map<String, String> options);

	/* 添加点赞数 */
	@n(a = "Comment/add_praise_num")
	c.b_2<Result<List<String>>> addCommentPraise(@t Map<String, String> options);

	/* 获取影片的评论列表 */
	@n(a = "Comment/product_comment_list")
	c.b_2<Result<List<Comment>>> getProductComments(@t Map<String, String> options);

}
