/*
 * Photo grid for a user, with browse, delete and upload. getBundleExtras reads userId and
 * entryActivity, and initViews loads photos for that userId through a PhotoPresenter. Tapping a
 * cell records that photo and opens BrowsePhotoActivity with the whole list. The delete dialog and
 * removePhoto act on the recorded photo. When no userId was passed, the upload menu item starts an
 * ImagePicker. The picked URI is turned into a file path and uploaded through the presenter.
 * onActivityResult either reloads the grid or forwards the result to the picker.
 */
package com.zennovik.ysddy.ui.activity;

import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.Photo;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter.DownloadView;
import com.zennovik.ysddy.presenter2.PhotoPresenter;
import com.zennovik.ysddy.ui.adapter2.SingleTypeAdapter;
import com.zennovik.ysddy.ui.adapter2.ViewHolder;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.util.ImagePickCallback;
import com.zennovik.ysddy.util.ImagePicker;
import com.zennovik.ysddy.view.GalleryView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class GalleryActivity extends BaseActivity implements GalleryView {
    @BindView(R.id.gvGallery)
    GridView gvGallery;
    /**
     * Replaced by each showPhotos call; removePhoto removes items from it.
     */
    private SingleTypeAdapter adapter;
    @BindView(R.id.rlytPhoto)
    RelativeLayout rlytPhoto;
    @BindView(R.id.ivPhoto)
    PhotoView ivPhoto;
    /**
     * The photo tapped last; it is null until some cell is tapped.
     */
    private Photo photo;
    /**
     * Rebuilt in each showPhotos call, and shared by the adapter and the browse intent.
     */
    private List<Photo> photos;
    private String userId;
    /**
     * Only compared with "MyActivity" to decide whether the browse screen shows its delete button.
     */
    private String entryActivity;
    private ImagePicker imagePicker;
    private String placeholder = "";
    private String imagePath;
    private String uploadUrl = "https://api.photoapp.example/1.0.0//User/upload_photo";
    /**
     * Form field name passed with each uploaded file.
     */
    private String uploadFieldName = "pic";
    private DownloadView presenter = null;

    @Override
    protected void initViews() {
        super.initViews();
        setToolbarTitle("相册");
        presenter = new PhotoPresenter(this, this);
        // userId comes from the launch bundle in getBundleExtras. When it is null, no id was passed, and
        // onPrepareOptionsMenu then offers upload.
        if (NetworkUtils.isNetworkAvailable(context))
            presenter.loadPhotos(userId);
        else
            showNetError();
        // Created after the first load starts; onActivityResult forwards the results this picker
        // needs.
        imagePicker = new ImagePicker(this, new
                ImagePickCallback() {
                    @Override
                    public void onError(String error) {
                    }

                    @Override
                    public void onImagePicked(Uri uri, String path) {
                        // The path is worked out from the URI, not from the path argument.
                        imagePath = getPathFromUri(uri);
                        // A URI that gives no file path ends the upload silently.
                        if (imagePath == null) {
                            return;
                        }
                        presenter.uploadPhoto(uploadFieldName, new File(imagePath));
                    }
                });
    }

    @Override
    public void showNetError() {
        toggleNetworkError(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadPhotos(userId);
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_gallery;
    }

    //根据Uri获取文件的绝对路径
    public String getPathFromUri(Uri uri) {
        String path = null;
        if (uri != null) {
            String scheme = uri.getScheme();
            if (scheme == null)
                path = uri.getPath();
            else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                path = uri.getPath();
            } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(uri, filePathColumn,
                        null, null, null);
                // A null cursor, an empty cursor or a missing DATA column (index -1) all leave
                // path null.
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        if (columnIndex > -1) {
                            path = cursor.getString(columnIndex);
                        }
                    }
                    // The cursor is closed whether or not a row was read.
                    cursor.close();
                }
            }
        }
        return path;
    }

    /**
     * 点击监听
     */
    @OnClick(R.id.ivDelete)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ivDelete:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("是否删除图片？\n\n");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The empty-string concatenation turns the id into the String that
                        // presenter.deletePhoto takes.
                        presenter.deletePhoto("" + photo.getId());
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return gvGallery;
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        // Bundle.getString gives null for a missing key, so a missing userId enables upload and
        // loads with null.
        userId = bundle.getString("userId");
        entryActivity = bundle.getString("entryActivity");
    }

    @Override
    public void showPhotos(List list) {
        // A fresh ArrayList is built each time, which makes the ArrayList cast in the click
        // handler hold.
        photos = new ArrayList<>();
        photos.addAll(list);
        gvGallery.setAdapter(adapter = new SingleTypeAdapter<Photo>(context, R.layout.gv_item_gallery, photos) {
            @Override
            protected void bindData(final ViewHolder holder, final Photo photo) {
                holder.setImage(R.id.ivPhotoItem, Glide.with(GalleryActivity.this.context).load(photo.getPic_full()).centerCrop().crossFade());
                holder.setOnClickListener(R.id.ivPhotoItem, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped photo is the one the delete button acts on.
                        GalleryActivity.this.photo = photo;
                        Intent intent = new Intent(getApplicationContext(), BrowsePhotoActivity.class);
                        // The full list is sent, and the tapped cell's position is sent as the
                        // start index.
                        intent.putParcelableArrayListExtra("EXTRA_IMAGE_URLS", (ArrayList<? extends Parcelable>) photos);
                        intent.putExtra("EXTRA_IMAGE_INDEX", holder.getPosition());
                        // Passes true only when entryActivity is exactly "MyActivity".
                        intent.putExtra("isShowDelBtn", "MyActivity".equals(entryActivity));
                        // The same number, 10086, is used as the request code here and is checked
                        // as the result code in onActivityResult.
                        startActivityForResult(intent, 10086);
                    }
                });


            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void removePhoto() {
        // Removes the photo recorded by the last tap, then hides the single-photo overlay and
        // shows the grid.
        adapter.remove(photo);
        rlytPhoto.setVisibility(View.GONE);
        gvGallery.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a 10086 result from the browse screen reloads the grid; all other results go to the
        // image picker.
        if (10086 == requestCode && 10086 == resultCode) {
            // This reload passes null rather than userId.
            presenter.loadPhotos(null);
        } else {
            imagePicker.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkState networkState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the photo overlay if it is open, and only otherwise leaves the screen.
        if (rlytPhoto.getVisibility() == View.VISIBLE) {
            rlytPhoto.setVisibility(View.GONE);
            gvGallery.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home does the same as back: it closes the overlay first.
                if (rlytPhoto.getVisibility() == View.VISIBLE) {
                    rlytPhoto.setVisibility(View.GONE);
                    gvGallery.setVisibility(View.VISIBLE);
                } else {
                    super.onBackPressed();
                }
                break;
            case R.id.action_upload_photo:
                imagePicker.pickImage();
                break;
        }
        // Returns true for every item without calling the base class.
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Upload is offered only when no userId was passed in the bundle.
        if (userId == null) {
            menu.findItem(R.id.action_upload_photo).setVisible(true);
        }
        return super.onPrepareOptionsMenu(menu);
    }
}
