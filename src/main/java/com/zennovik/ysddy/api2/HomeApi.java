package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * Each section has a no-argument loader and a For variant that takes a raw map. loadExtras exists
 * only in the map form.
 */
public interface HomeApi {


    public void loadBanners();
    public void loadBannersFor(HashMap paramsMap);

    public void loadNews();
    public void loadNewsFor(HashMap paramsMap);


    public void loadRecommend();
    public void loadRecommendFor(HashMap paramsMap);

    public void loadHot();
    public void loadHotFor(HashMap paramsMap);


    public void loadNearby();
    public void loadNearbyFor(HashMap paramsMap);


    public void loadTopics();
    public void loadTopicsFor(HashMap paramsMap);


    public void loadNotice();
    public void loadNoticeFor(HashMap paramsMap);


    public void loadExtras(HashMap paramsMap);
}
