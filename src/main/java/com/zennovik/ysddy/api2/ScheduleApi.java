package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * The implementation reports the active film critics as code 1009, cast to Result.
 */
public interface ScheduleApi {
    /**
     * 获取活跃的电影评论人
     */
    public void loadActiveFilmCritics(HashMap paramsMap);
}
