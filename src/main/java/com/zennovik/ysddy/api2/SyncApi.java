package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * loadFaqs takes no arguments, while addFeedback receives its content in a raw map.
 */
public interface SyncApi {
    /**
     * 常见问题
     */
    public void  loadFaqs();

    /**
     * 提交反馈意见
     * @param paramsMap
     */
    public void addFeedback(HashMap paramsMap);
}
