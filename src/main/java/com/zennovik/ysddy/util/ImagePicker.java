/*
 * Starts a camera or gallery activity under its own request code, then turns the forwarded result
 * into a file in the cache folder. handleActivityResult filters by request code and result, takes
 * the camera bitmap or the gallery Uri, and writes it through saveBitmap or copyUri. It then makes
 * exactly one callback call. The constructor's activity and callback serve every request.
 */
package com.zennovik.ysddy.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks an image from the camera or the gallery through the activity, and hands the callback a
 * copy of it in the app's cache folder. The activity must pass its onActivityResult calls to
 * handleActivityResult (or onActivityResult); results with other request codes are ignored.
 */
public class ImagePicker {
    /**
     * The activity forwards all of its results here, so these codes must differ from any request
     * codes it uses itself.
     */
    private static final int REQUEST_CAMERA = 1101;
    private static final int REQUEST_GALLERY = 1102;

    private Activity activity;
    private ImagePickCallback callback;

    public ImagePicker(Activity activity, ImagePickCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Opens the camera. No output file is given to it, so the image that comes back is the
     * camera's small preview bitmap. The crop aspect (aspectX:aspectY) and output size are
     * accepted but not applied: the image is returned as taken.
     */
    public void takePhoto(int aspectX, int aspectY, int outputX, int outputY) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Opens the gallery. As with takePhoto, the crop values are not applied.
     */
    public void pickFromGallery(int aspectX, int aspectY, int outputX, int outputY) {
        pickImage();
    }

    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Naming by the millisecond clock gives each pick its own file, so a later pick does not
        // overwrite an image a caller still holds.
        File file = new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try {
            if (requestCode == REQUEST_CAMERA) {
                Bitmap bitmap = data == null ? null : (Bitmap) data.getParcelableExtra("data");
                if (bitmap == null) {
                    callback.onError("拍照失败");
                    return;
                }
                // A camera bitmap is re-encoded, while a gallery image is copied byte for byte in
                // its own format, even though the file name ends in .jpg.
                saveBitmap(bitmap, file);
            } else {
                if (data == null || data.getData() == null) {
                    callback.onError("未选择图片");
                    return;
                }
                // The picked Uri is copied rather than resolved to a path: the app holds only a
                // grant to read that Uri, not access to the file behind it.
                copyUri(data.getData(), file);
            }
        } catch (IOException e) {
            // A failed read or write reports one error and skips onImagePicked.
            callback.onError("读取图片失败");
            return;
        }
        callback.onImagePicked(Uri.fromFile(file), file.getAbsolutePath());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handleActivityResult(requestCode, resultCode, data);
    }

    private void saveBitmap(Bitmap bitmap, File file) throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            // Quality 100 keeps the most detail the JPEG encoder gives; the stream is closed even
            // when compress throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            out.close();
        }
    }

    private void copyUri(Uri uri, File file) throws IOException {
        InputStream in = activity.getContentResolver().openInputStream(uri);
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int count;
            // read returns -1 at end of stream. Writing only count bytes matters because a short
            // read, such as 3616 bytes after two full reads of a 20000-byte image, leaves stale
            // bytes in the rest of the buffer.
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } finally {
            in.close();
            out.close();
        }
    }
}
