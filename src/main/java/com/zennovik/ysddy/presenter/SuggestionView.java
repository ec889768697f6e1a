/*
 * Declares separate keyword searches for directors and for films.
 */
package com.zennovik.ysddy.presenter;

public interface SuggestionView {
    void searchDirs(String keyword);
    void searchFilms(String keyword);
}
