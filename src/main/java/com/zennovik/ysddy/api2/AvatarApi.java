package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * This is a single void call, and the request parameters travel inside the raw map.
 */
public interface AvatarApi {

    /**
     * 获取导演作品排行
     * @param paramsMap  参数
     */
    public void loadDirectorFilmRank(HashMap paramsMap);
}
