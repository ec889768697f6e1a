/*
 * Pairs a setter with a getter for each editable field, so the presenter can fill the form and
 * later read the edited values back; avatar and background are set by URL only.
 */
package com.zennovik.ysddy.view;

import com.zennovik.ysddy.view.callback.LoadView;

/**
 * 资料编辑界面
 */
public interface EditUserInfoView extends LoadView {
    void setNickname(String nickname);

    String getNickname();

    void setSex(int sex);

    int getSex();

    void setBirthdate(String birthdate);

    String getBirthdate();

    void setSignature(String signature);

    String getSignature();

    void setAvatar(String avatarUrl);

    void setBackground(String backgroundUrl);
}
