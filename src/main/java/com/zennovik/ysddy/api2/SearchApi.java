package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * The implementation reports the star info as 1105, the dynamics as 1106 and the star's career as
 * 1107.
 */
public interface SearchApi {

    /**
     * 获取明星详细信息
     * @param params
     */
    public void loadStarInfo(HashMap params);

    /**
     * 获取用户动态信息
     * @param params
     */
    public void loadDynamics(HashMap params);

    /**
     * 获取明星的演艺经历
     * @param params
     */
    public void loadStarWay(HashMap params);
}
