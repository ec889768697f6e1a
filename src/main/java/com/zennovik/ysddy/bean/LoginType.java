/*
 * Lists two login kinds; ordinal() gives 0 for wxLogin and 1 for QQLogin.
 */
package com.zennovik.ysddy.bean;

public enum LoginType {
    wxLogin, QQLogin;
}
