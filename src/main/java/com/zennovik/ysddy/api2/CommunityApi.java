package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * All five post operations take raw maps and return void.
 */
public interface CommunityApi {
    public void loadPosts(HashMap paramsMap);
    public void createPost(HashMap paramsMap);
    public void deletePost(HashMap paramsMap);
    public void likePost(HashMap paramsMap);
    public void sharePost(HashMap paramsMap);
}
