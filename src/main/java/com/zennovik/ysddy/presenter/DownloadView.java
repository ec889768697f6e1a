package com.zennovik.ysddy.presenter;

import java.io.File;

public interface DownloadView {
    void onDownloaded(String url, File file);
    void onFailed(String url);
    void onProgress(String url);
}
