package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * Every method takes a raw map and returns nothing directly.
 */
public interface CityApi {
    public void loadCities(HashMap paramsMap);

    public void loadCinemasByCity(HashMap paramsMap);
    public void loadRegions(HashMap paramsMap);
}
