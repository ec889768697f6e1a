/*
 * Full-screen pager over a list of photos passed in the launching intent, with a page indicator
 * and an optional delete button. The activity and its pager adapter hold the same list object, so
 * removing a photo changes what the adapter counts. A delete tap sends the current photo's id to
 * the presenter. onDeleteSuccess then removes that entry locally, sets a result code and redraws
 * the pager, finishing once no photos remain.
 */
package com.zennovik.ysddy.ui.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.Photo;
import com.zennovik.ysddy.util.Logger;
import com.zennovik.ysddy.view.BrowsePhotoView;
import com.zennovik.ysddy.netstatus.NetworkUtils;
import com.zennovik.ysddy.presenter2.PhotoDeletePresenter;
import com.zennovik.ysddy.ui.base.BaseActivity;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class BrowsePhotoActivity extends BaseActivity implements BrowsePhotoView {

    @BindView(R.id.btnDel)     public Button btnDel;
    @BindView(R.id.indicator)  public TextView indicator;
    @BindView(R.id.pager)     public ViewPager mPager;

    public PhotoPagerAdapter pagerAdapter;
    /**
     * Zero-based index of the page on screen, kept in step by onPageSelected and read by both
     * delete steps.
     */
    private int currentIndex;
    private PhotoDeletePresenter presenter;
    List<Photo> photos;
    boolean showDelButton;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_browse_photo;
    }

    @Override
    protected void getBundleExtras(Bundle arguments) {
        // Only the delete-button flag comes from the bundle; the start index and the photo list
        // are read from the intent in initViews.
        showDelButton = arguments.getBoolean("isShowDelBtn");
    }

    @Override
    protected void initViews() {
        super.initViews();
        presenter = new PhotoDeletePresenter(this,this);

        currentIndex = getIntent().getIntExtra("EXTRA_IMAGE_INDEX", 0);
        // A missing extra leaves photos null, and the adapter then counts zero pages.
        photos = getIntent().getParcelableArrayListExtra("EXTRA_IMAGE_URLS");

        pagerAdapter = new PhotoPagerAdapter(photos);
        mPager.setAdapter(pagerAdapter);
        // The indicator string takes a 1-based page and the total, e.g. 1 of 5. If setCurrentItem
        // below moves to another page, onPageSelected corrects the text.
        String text = getString(R.string.viewpager_indicator, 1, mPager.getAdapter().getCount());
        indicator.setText(text);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 2 of 5 pages shows as 3 of 5.
                currentIndex = position;
                String text = getString(R.string.viewpager_indicator, position + 1,
                        mPager.getAdapter().getCount());
                indicator.setText(text);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        if (showDelButton) {
            btnDel.setVisibility(View.VISIBLE);
        } else {
            btnDel.setVisibility(View.GONE);
        }

        mPager.setCurrentItem(currentIndex);
    }

    @Override
    protected View getLoadingTargetView() {
        return ButterKnife.findById(this, R.id.flBrowsePhoto);
    }
    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkState networkState) {}
    @Override
    protected void initListeners() {}


    @Override
    public void onDeleteSuccess() {
        // 此处的index是当前view的index
        // 如果删除的是最后一张,则index=size-1
        // 而size-1相对size(原来的)来说,等于即将要显示的view的index
        if (currentIndex == photos.size()) {
            currentIndex--;
        }

        Logger.log("delUserSuccess index=" + currentIndex);

        // 要删除的是本地
        photos.remove(currentIndex);
        // Any delete makes the gallery reload when this screen closes, whichever way it closes.
        setResult(10086);

        pagerAdapter.notifyDataSetChanged();
        // Every delete sets 10086 above; deleting the last photo also finishes. The rest still runs
        // on the empty list.
        if (photos.isEmpty()) {
            finish();
        }
        // Setting the same adapter again rebuilds the pages from the shortened list.
        mPager.setAdapter(pagerAdapter);
        final String indicatorText;
        // With 3 photos and index 1, the removal leaves 2 photos and index 1, so the text reads 2
        // of 2 and the pager shows the photo that followed. When the index is at or past the new
        // size, the index itself is shown as the page number, and ViewPager clamps setCurrentItem
        // to the last page.
        if (currentIndex >= photos.size()) {
            indicatorText = getString(R.string.viewpager_indicator, currentIndex,
                    mPager.getAdapter().getCount());
        } else {
            indicatorText = getString(R.string.viewpager_indicator, currentIndex + 1,
                    mPager.getAdapter().getCount());
        }
        mPager.setCurrentItem(currentIndex);
        indicator.setText(indicatorText);

    }

    @OnClick({R.id.btnDel})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btnDel:
                if (!photos.isEmpty()) {
                    // A stale index is clamped to the last photo: with 2 photos and index 2 it
                    // deletes index 1. The id is turned into a string for the presenter.
                    int index = currentIndex > photos.size() - 1 ? photos.size() - 1 : currentIndex;
                    presenter.deletePhoto(photos.get(index).getId() + "");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Pager adapter that inflates one PhotoView page per position and uses the page view itself as
     * the key object.
     */
    private class PhotoPagerAdapter extends PagerAdapter {

        public List<Photo> photos;

        public PhotoPagerAdapter(List<Photo> photos) {
            this.photos = photos;
        }

        @Override
        public int getCount() {
            return photos == null ? 0 : photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view as its key, so an identity check matches a
            // page to its key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View pageView = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.layout_browse_photo_item, null);
            Photo photo = photos.get(position);
            PhotoView imageView = pageView.findViewById(R.id.ivPhoto);

            // Loads the full-size picture through a Glide target wrapping the PhotoView; the
            // overridden start and stop hooks only call through to the defaults.
            Glide.with(context).load(photo.getPic_full()).into(
                    new GlideDrawableImageViewTarget(imageView) {
                        @Override
                        public void onStop() {
                            super.onStop();
                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                        }
                    }
            );
            container.addView(pageView);
            return pageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key object is the page view that instantiateItem added, so it is removed
            // directly.
            container.removeView((View) object);
        }

    }
}
