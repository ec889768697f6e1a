/*
 * Receives either a cached image or a short error message from ImagePicker, once per completed
 * request.
 */
package com.zennovik.ysddy.util;

import android.net.Uri;

/**
 * Receives the outcome of an ImagePicker request. A cancelled request calls neither method.
 */
public interface ImagePickCallback {

    /**
     * imageUri is a file Uri for imagePath, a copy of the image in the app's cache folder.
     */
    void onImagePicked(Uri imageUri, String imagePath);

    /**
     * error is one of ImagePicker's fixed Chinese messages.
     */
    void onError(String error);
}
