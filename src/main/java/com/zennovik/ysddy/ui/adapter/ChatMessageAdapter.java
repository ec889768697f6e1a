/*
 * List adapter for a chat thread that shows each message as a left or right row with time,
 * formatted content and avatar. The message list is shared with the caller, and sendMessage
 * appends to it in place without notifying, so the caller must refresh the list view. The current
 * user is loaded once from the application at construction.
 */
package com.zennovik.ysddy.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zennovik.ysddy.R;
import com.zennovik.ysddy.bean.Message;
import com.zennovik.ysddy.bean.User;
import com.zennovik.ysddy.common.YsddyApp;
import com.zennovik.ysddy.util.DateUtils;

import java.util.List;

public class ChatMessageAdapter extends BaseAdapter {

    private Context context;
    private List<Message> messages;
    private YsddyApp app;
    private User currentUser;
    private long lastTime;

    public ChatMessageAdapter(Context context,List<Message> messages) {
        this.context = context;
        this.messages = messages;
        // The context is cast to Activity, so any other Context type throws ClassCastException
        // here.
        app = (YsddyApp) ((Activity)context).getApplication();
        currentUser = app.loadCurrentUser();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void sendMessage(String content){
        // Outgoing messages always go on the right side with the current user's avatar.
        Message message = new Message(content,currentUser.getAvatar_full(),"right");
        // Stamped in whole seconds: for example 12,345 ms becomes 12.
        lastTime = System.currentTimeMillis()/1000;
        message.setAddtime(lastTime);
        messages.add(message);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatViewHolder viewHolder ;
        Message message = messages.get(position);
        // A recycled row is reused only if it was inflated for the same side as this message;
        // otherwise a new layout is inflated, since left and right rows use different layouts.
        if(convertView == null
                || !message.getPosition()
                .equals(((ChatViewHolder)convertView.getTag()).position)) {
            viewHolder = new ChatViewHolder();
            if ("left".equals(message.getPosition())) {
                viewHolder.position = "left";
                convertView = LayoutInflater.from(context)
                        .inflate(R.layout.lv_item_chat_left, null);
            } else {
                viewHolder.position = "right";
                convertView = LayoutInflater.from(context)
                        .inflate(R.layout.lv_item_chat_right, null);
            }
            viewHolder.timeText = (TextView) convertView.findViewById(R.id.tvChatTime);
            viewHolder.contentText = (TextView) convertView.findViewById(R.id.tvChatContent);
            viewHolder.avatarView = (ImageView) convertView.findViewById(R.id.ivChatPortrait);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ChatViewHolder) convertView.getTag();
        }
        viewHolder.timeText.setText(DateUtils.formatTime(message.getAddtime()));
        viewHolder.contentText.setText(DateUtils.formatContent(message.getContent()));
        Glide.with(context).load(message.getAvatar_full()).dontAnimate().into(viewHolder.avatarView);
        lastTime = message.getAddtime();
        return convertView;
    }

    /**
     * Holds the row's views plus the side they were inflated for, which getView checks before
     * reusing a row.
     */
    static class ChatViewHolder{
        TextView timeText;
        ImageView avatarView;
        TextView contentText;
        String position;
    }
}
