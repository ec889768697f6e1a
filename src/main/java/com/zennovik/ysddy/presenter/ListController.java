/*
 * Declares five no-argument film category list loaders and a refreshing-state setter for an
 * implementer.
 */
package com.zennovik.ysddy.presenter;

public interface ListController {
    void loadSchoolFilms();
    void loadMicroColumns();
    void setRefreshing(boolean refreshing);
    void loadMicroDramas();
    void loadMicroFilms();
    void loadMicroShows();
}
