package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * Every method returns void, and results come back through the implementation's callback under a
 * result code for each method. The three hot and big-V list methods take String-to-String maps.
 * The others take raw maps, so any key or value type compiles.
 */
public interface OrderApi {

    /**
     * 获影片详情
     * @param paramsMap  参数
     */
    public void loadFilmDetail(HashMap paramsMap);

    /**
     * 获相关影片信息
     * @param paramsMap  参数
     */
    public void loadRelatedFilms(HashMap paramsMap);

    /**
     * 增加点赞人数
     * @param paramsMap  参数
     */
    public void praiseFilm(HashMap paramsMap);

    /**
     * 增加分享人数
     * @param paramsMap  参数
     */
    public void addFilmShare(HashMap paramsMap);

    /**
     * 添加影片关注
     * @param paramsMap  参数
     */
    public void followFilm(HashMap paramsMap);

    /**
     * 获取热门影片
     * @param params
     */
    void loadHotFilms(HashMap<String, String> params);

    /**
     * 获取热门导演
     * @param params
     */
    void loadHotDirectors(HashMap<String, String> params);

    /**
     * 获取大V导演
     * @param params
     */
    void loadBigvDirectors(HashMap<String, String> params);

}
