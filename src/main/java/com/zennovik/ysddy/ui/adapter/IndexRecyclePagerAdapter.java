/*
 * Pager adapter that cycles through a list of users as cards showing avatar, badge, name and
 * signature, each opening a page when the avatar is tapped. With two or more users the page count
 * is inflated so the pager can loop, and instantiateItem maps any page to a user by position
 * modulo the list size. Each page is a freshly inflated view that is also the page key, which
 * isViewFromObject compares by identity and destroyItem removes from the container.
 */
package com.zennovik.ysddy.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.util.Logger;
import com.zennovik.ysddy.widget.ViewPagerScroller;

import java.util.List;

public class IndexRecyclePagerAdapter extends PagerAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<User> users;
    private Class activityClass;
    /**
     * Holds the last page inflated and is overwritten on each instantiateItem, so it need not be
     * the page on screen.
     */
    View currentItemView;

    /**
     * The raw users list is stored as is, not copied. An empty list gives no pages.
     */
    public IndexRecyclePagerAdapter(Context context, ViewPager viewPager,
                                    List users, Class activityClass) {
        this.context = context;
        this.users = users;
        this.activityClass = activityClass;
        inflater = LayoutInflater.from(this.context);
        // Hooks a ViewPagerScroller configured with 2000 into the pager passed in; the adapter
        // keeps no reference to the pager afterwards.
        ViewPagerScroller scroller = new ViewPagerScroller(this.context);
        scroller.initViewPagerScroll(viewPager, 2000);
    }

    @Override
    public int getCount() {
        // No user gives no page and a single user one page that cannot be swiped; otherwise
        // 10000 pages give a near-endless loop over the list.
        return users.size() <= 1?users.size():10000;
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
    public Object instantiateItem(ViewGroup container, int position) {
        // Example: with 3 users, page 7 shows users[7 % 3], which is users[1]. An empty list never
        // gets here, because getCount returns 0 for it.
        final User user = users.get(position%users.size());
        currentItemView = inflater.inflate(R.layout.layout_index_recycler,null,false);
        ImageView ivPortrait = ButterKnife.findById(currentItemView,R.id.ivDirPortrait);
        TextView tvName = ButterKnife.findById(currentItemView,R.id.tvDirName);
        TextView tvDes = ButterKnife.findById(currentItemView,R.id.tvDirDes);
        ImageView ivIsVdir = ButterKnife.findById(currentItemView,R.id.ivIsVdir);
        Glide.with(context).load(user.getAvatar_full()).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(ivPortrait);
        // The badge is only ever made visible here, so for other users the layout's default
        // visibility applies.
        if(user.getIs_bigv() == 1) ivIsVdir.setVisibility(View.VISIBLE);
        tvName.setText(user.getNickname());
        tvDes.setText(user.getPersonal_signature());
        // A user id of "0" opens that user's backpic URL with a VIEW intent; any other id starts
        // activityClass with the id under the "userId" extra.
        if("0".equals(user.getUser_id())){
            ivPortrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(user.getBackpic_full()));
                    context.startActivity(intent);
                }
            });
        }else {
            ivPortrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", "" + user.getUser_id());
                    Intent intent = new Intent(context, activityClass);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }
        // An IllegalStateException from addView is logged, and the view is returned anyway.
        try {
            container.addView(currentItemView,0);
        }catch (IllegalStateException e){
            Logger.error("e",e);
        }
        return currentItemView;
    }

}
