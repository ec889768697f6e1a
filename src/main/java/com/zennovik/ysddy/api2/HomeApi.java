/*
 * Declares the home screen's fifteen void loaders, so every result must come back through an
 * implementation's own callback. The banner, star, critic and most director loaders take no
 * argument, so any parameters they need must come from the implementer. The film and micro lists
 * and the school directors take a raw map.
 */
package com.zennovik.ysddy.api2;

import java.util.HashMap;

/**
 * Seven loaders take no argument and the other eight take a raw map.
 */
public interface HomeApi {


    public void loadBanners();
    public void loadHotFilms(HashMap paramsMap);

    public void loadHotDirectors();
    public void loadNewSchoolFilms(HashMap paramsMap);


    public void loadBigvDirectors();
    public void loadSchoolDirectors(HashMap paramsMap);

    public void loadNewDirectors();
    public void loadNewFilms(HashMap paramsMap);


    public void loadNewStars();
    public void loadHotMicroFilms(HashMap paramsMap);


    public void loadActiveFilmCritics();
    public void loadHotMicroPlaylets(HashMap paramsMap);


    public void loadSupportedDirectors();
    public void loadHotMicroColumns(HashMap paramsMap);


    public void loadHotMicroDisplays(HashMap paramsMap);
}
