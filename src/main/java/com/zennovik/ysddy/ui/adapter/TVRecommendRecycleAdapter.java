/*
 * Pager adapter that loops through recommendations as cards with avatar and name, opening
 * TVCommentActivity with the recommendation's id when the avatar is tapped. It inflates the same
 * card layout as the user pager but fills only the avatar and name. Pages map to entries by
 * position modulo the list size, and each inflated view is its own page key.
 */
package com.zennovik.ysddy.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.TVRecommend;
import com.zennovik.ysddy.ui.activity.TVCommentActivity;
import com.zennovik.ysddy.util.Logger;

import java.util.List;

public class TVRecommendRecycleAdapter extends PagerAdapter {

    private Context context;
    private List<TVRecommend> recommends;
    private LayoutInflater inflater;
    /**
     * Holds only the most recently inflated page.
     */
    View currentItemView;

    public TVRecommendRecycleAdapter(Context context, List<TVRecommend> recommends) {
        this.context = context;
        this.recommends = recommends;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        // No recommendation gives no page and one a single page; otherwise 1000 pages loop over
        // the list.
        return recommends.size() <= 1?recommends.size():1000;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position ) {
        // Example: with 4 entries, page 10 shows entry 10 % 4, which is 2. getCount returns 0 for
        // an empty list, which keeps this from dividing by zero.
        final TVRecommend recommend = recommends.get(position % recommends.size());
        currentItemView = inflater.inflate(R.layout.layout_index_recycler,null,false);
        ImageView ivPortrait = ButterKnife.findById(currentItemView,R.id.ivDirPortrait);
        TextView tvName = ButterKnife.findById(currentItemView,R.id.tvDirName);
        Glide.with(context).load(recommend.getAvatar_full()).dontAnimate().into(ivPortrait);
        tvName.setText(recommend.getNickname());
        ivPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The id is passed as a string under "tvCommentId" for the opened activity to
                // read.
                bundle.putString("tvCommentId", "" + recommend.getId());
                Intent intent = new Intent(context, TVCommentActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        // A failed addView is logged, and the page is still returned.
        try {
            container.addView(currentItemView,0);
        }catch (IllegalStateException e){
            Logger.error("e",e);
        }
        return currentItemView;
    }

}
