package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * All five mail requests take raw maps and return void.
 */
public interface CommunityApi {
    public void loadReceivedMail(HashMap paramsMap);
    public void loadMailFromSender(HashMap paramsMap);
    public void loadMailCounts(HashMap paramsMap);
    public void replyMail(HashMap paramsMap);
    public void loadReplyRate(HashMap paramsMap);
}
