package com.zennovik.ysddy.presenter;

import java.io.File;

public interface FileUploadView {
    void uploadFile(String field, File file);
    void addFile(String field, File file);
    void startUpload();
    void clearFiles();
}
