/*
 * Four display calls, one per piece of contact or about information, added to LoadView's loading
 * and message calls.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.bean.TeamInfo;
import com.zennovik.ysddy.view.callback.LoadView;

import java.util.List;

/**
 * Contact and about details that CommunicationPresenter spreads over the screen (AboutActivity and
 * CommunicationActivity).
 */
public interface AboutView extends LoadView {
    void showServicePhone(String phone);

    void showServiceQq(String qq);

    void showAboutUs(String about);

    void showTeamCore(List<TeamInfo> teams);
}
