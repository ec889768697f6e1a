/*
 * getBundleExtras must run before initViews, because displayMessage reads the stored Message
 * straight away to fill the sender, time and content views. The reply menu item hands that same
 * Message on to MsgReplyActivity. The view callbacks at the end are empty, because this screen
 * starts no loads of its own.
 */
package com.zennovik.ysddy.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.Message;
import com.zennovik.ysddy.netstatus.NetworkUtils.NetworkState;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.util.DateUtils;

/**
 * Shows one private message received under "message" and offers a reply action.
 */
public class MsgDetailActivity extends BaseActivity
{

    @BindView(R.id.tvSender)
    TextView tvSender;

    @BindView(R.id.tvTime)
    TextView tvTime;

    @BindView(R.id.tvContent)
    TextView tvContent;

    /**
     * Cast from the bundle's "message" entry; displayMessage needs it to be non-null.
     */
    private Message message;

    @Override
    protected int getContentViewLayoutID()
    {
        return R.layout.activity_msg_detail;
    }

    @Override
    protected void initViews()
    {
        super.initViews();
        setToolbarTitle("私信");
        displayMessage();
    }

    @Override
    protected View getLoadingTargetView()
    {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle bundle)
    {
        // Bundle.get returns Object, so the entry is cast, and an entry of another type throws
        // ClassCastException here.
        message = (Message) bundle.get("message");
    }

    @Override
    protected void initListeners()
    {

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        // Turns the reply action on for this screen before the base class prepares the rest of the
        // menu.
        MenuItem item = menu.findItem(R.id.action_reply);
        item.setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            case R.id.action_reply:
                Bundle bundle = new Bundle();
                // The message is stored under the same key that MsgReplyActivity reads in its
                // getBundleExtras.
                bundle.putSerializable("layout_message", message);
                navigateTo(MsgReplyActivity.class, bundle);
                break;
        }
        // Every item, including reply after it navigates, is still passed on to the base handler.
        return super.onOptionsItemSelected(item);
    }

    public void displayMessage()
    {
        tvSender.setText(message.getSender_nickname());
        // Both time and content go through DateUtils helpers before they are shown.
        tvTime.setText(DateUtils.formatDate(message.getAddtime()));
        tvContent.setText(DateUtils.formatContent(message.getContent()));
    }

    @Override
    protected void onNetworkChanged(NetworkState networkState)
    {

    }

    @Override
    public void showLoading(String msg)
    {

    }

    @Override
    public void showNetError()
    {

    }

    @Override
    public void showProgress()
    {

    }

    @Override
    public void showTip(String msg)
    {

    }

    @Override
    public void showMessage(String msg)
    {

    }
}
