/*
 * Declares background and avatar upload from a field name and File, and profile save and load.
 */
package com.zennovik.ysddy.presenter;

import java.io.File;

public interface FileUploadView {
    void uploadBackground(String field, File file);
    void uploadAvatar(String field, File file);
    void saveProfile();
    void loadProfile();
}
