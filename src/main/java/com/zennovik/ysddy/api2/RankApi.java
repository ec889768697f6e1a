/*
 * Declares the single followed-users request, which takes a raw map and returns nothing.
 */
package com.zennovik.ysddy.api2;

import java.util.HashMap;

public interface RankApi {
    public void loadFollowedUsers(HashMap paramsMap);
}
