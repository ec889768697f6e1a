/*
 * Groups the dashboard's calls: user and charge details, prize works, and a paged score list whose
 * load-more button the presenter shows or hides.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.bean.ChargeInfo;
import com.zennovik.ysddy.bean.Film;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.view.callback.LoadView;

import java.util.List;

/**
 * Director dashboard (DirAreaActivity), driven by UserChargePresenter.
 */
public interface DirAreaView extends LoadView {
    void showUserInfo(User user);

    void showChargeInfo(ChargeInfo chargeInfo);

    /**
     * Prize works come in one call, with no appending counterpart.
     */
    void showPrizeProducts(List<Film> films);

    /**
     * First page of the works scores: replaces the list.
     */
    void showProductScores(List<Film> films);

    /**
     * Later pages of the works scores: appended to the list.
     */
    void appendProducts(List<Film> films);

    /**
     * Visibility (View.VISIBLE / View.GONE) of the load-more button.
     */
    void setLoadMoreVisibility(int visibility);
}
