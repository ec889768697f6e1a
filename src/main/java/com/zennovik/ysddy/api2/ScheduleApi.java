package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * The implementation reports the schedule as code 1009, cast to Result.
 */
public interface ScheduleApi {
    /**
     * 排期列表
     */
    public void loadSchedule(HashMap paramsMap);
}
