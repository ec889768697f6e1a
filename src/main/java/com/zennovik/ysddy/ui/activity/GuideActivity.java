/*
 * First-run intro of three slides built on AppIntro2. The done button is enabled only on the last
 * slide. Pressing it opens MainActivity, closes the intro and stores isFirstEntry as false.
 */
package com.zennovik.ysddy.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.ui.fragment.GuideFragment;
import com.zennovik.ysddy.util.PreferenceUtil;
import com.github.paolorotolo.appintro.AppIntro2;

public class GuideActivity extends AppIntro2 {
    @Override
    public void init(Bundle savedInstanceState) {
        addSlide(GuideFragment.newInstance(R.layout.layout_guide_1));
        addSlide(GuideFragment.newInstance(R.layout.layout_guide_2));
        addSlide(GuideFragment.newInstance(R.layout.layout_guide_3));
        // The done button starts disabled; onSlideChanged turns it on only for the last slide.
        setProgressButtonEnabled(false);
        setProgressIndicator();
    }

    @Override
    public void onNextPressed() {
    }

    @Override
    public void onDonePressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
        // commit writes the flag synchronously, so it is saved before this method returns.
        PreferenceUtil.getPreferences(this).edit().putBoolean("isFirstEntry", false).commit();
    }

    @Override
    public void onSlideChanged() {
        // Index 2 is the last of the three slides added in init, and only there is setProgressButtonEnabled(true) called.
        if (2 == pager.getCurrentItem()) {
            setProgressButtonEnabled(true);
        } else
            setProgressButtonEnabled(false);
    }
}
