package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * All five film list requests take a raw HashMap and return void.
 */
public interface VoucherApi {
    public void loadNewSchoolFilms(HashMap hashMap);
    public void loadHotMicroFilms(HashMap hashMap);
    public void loadHotMicroPlaylets(HashMap hashMap);
    public void loadHotMicroColumns(HashMap hashMap);
    public void loadHotMicroDisplays(HashMap hashMap);
}
