package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * sync takes no arguments, while syncWith receives its selection in a raw map.
 */
public interface SyncApi {
    /**
     * 全量同步
     */
    public void  sync();

    /**
     * 指定同步
     * @param paramsMap
     */
    public void syncWith(HashMap paramsMap);
}
