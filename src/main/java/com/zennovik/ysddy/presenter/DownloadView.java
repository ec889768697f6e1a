/*
 * Declares photo upload from a field name and File, listing and deletion.
 */
package com.zennovik.ysddy.presenter;

import java.io.File;

public interface DownloadView {
    void uploadPhoto(String field, File file);
    void loadPhotos(String userId);
    void deletePhoto(String photoId);
}
