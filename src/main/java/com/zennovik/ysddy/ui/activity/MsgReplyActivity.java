/*
 * Lets the user write a reply to the Message handed over under "layout_message", and shows its
 * sender as the recipient. initViews creates a MessageReplyPresenter and passes this activity in
 * as its MsgReplyView. The send menu item calls sendReply with the original message. getContent
 * supplies the trimmed typed text and closeView finishes the activity, both as view methods open
 * to that presenter.
 */
package com.zennovik.ysddy.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.Message;
import com.zennovik.ysddy.netstatus.NetworkUtils.NetworkState;
import com.zennovik.ysddy.presenter.MessageCallback;
import com.zennovik.ysddy.presenter2.MessageReplyPresenter;
import com.zennovik.ysddy.ui.base.BaseActivity;
import com.zennovik.ysddy.view.MsgReplyView;

public class MsgReplyActivity
        extends BaseActivity
        implements MsgReplyView
{

    @BindView(R.id.etContent)
    EditText etContent;

    @BindView(R.id.tvRecipients)
    TextView tvRecipients;

    /**
     * Set in getBundleExtras and sent unchanged to sendReply.
     */
    private Message message;

    /**
     * Stays null until initViews, so the send action depends on initViews having run.
     */
    private MessageCallback presenter = null;

    @Override
    protected int getContentViewLayoutID()
    {
        return R.layout.activity_msg_reply;
    }

    @Override
    protected void initViews()
    {
        super.initViews();
        setToolbarTitle("回复私信");
        presenter = new MessageReplyPresenter(this, this);
        // message must already be set by getBundleExtras, or this line throws NullPointerException.
        tvRecipients.setText(message.getSender_nickname());
    }

    @Override
    protected View getLoadingTargetView()
    {
        return null;
    }

    @Override
    public void closeView()
    {
        // finish ends this screen and returns to the one below it on the back stack.
        finish();
    }

    @Override
    public String getContent()
    {
        // Trimmed, so input of only spaces comes back as an empty string.
        return etContent.getText().toString().trim();
    }

    @Override
    protected void getBundleExtras(Bundle bundle)
    {
        // Bundle.get returns Object, hence the cast to Message.
        message = (Message) bundle.get("layout_message");
    }

    @Override
    protected void initListeners()
    {

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        // Shows the send action before the base class prepares the rest of the menu.
        MenuItem item = menu.findItem(R.id.action_send);
        item.setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            case R.id.action_send:
                // Only the original message is passed, and the reply text stays reachable through
                // getContent.
                presenter.sendReply(message);
                break;
        }
        return super.onOptionsItemSelected(item);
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

    @Override
    protected void onStop()
    {
        super.onStop();
    }
}
