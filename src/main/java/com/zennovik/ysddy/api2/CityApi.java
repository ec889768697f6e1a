/*
 * Declares following a user, loading an open director's detail and sending mail, all void calls
 * that take raw maps.
 */
package com.zennovik.ysddy.api2;

import java.util.HashMap;

public interface CityApi {
    public void followUser(HashMap paramsMap);

    public void loadOpenDirectorDetail(HashMap paramsMap);
    public void sendMail(HashMap paramsMap);
}
