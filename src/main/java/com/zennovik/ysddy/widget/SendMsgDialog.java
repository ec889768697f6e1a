/*
 * Shows a titleless dialog with the receiver's name, a text box and send and cancel buttons;
 * either button closes the dialog and then tells the listener. setReceiverName and setListener
 * must be called before the dialog shows, since the name is read only in onCreateView and the
 * listener on a click.
 */
package com.zennovik.ysddy.widget;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zennovik.ysddy.R;

/**
 * Asks for a private message to the user named by setReceiverName; the typed text goes to the
 * listener's onSend.
 */
public class SendMsgDialog extends DialogFragment {
    private String receiverName;
    private SendMsgListener listener;

    public interface SendMsgListener {
        void onSend(String content);

        void onCancel();
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setListener(SendMsgListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Has to run before the dialog's content is set, which DialogFragment does after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_send_msg, container);
        ((TextView) view.findViewById(R.id.tvMsgReceiver)).setText(receiverName);
        final EditText etMsgContent = (EditText) view.findViewById(R.id.etMsgContent);
        ((Button) view.findViewById(R.id.btnSendMsg)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The text is read after dismiss; the EditText object is still held here, so its
                // content is intact.
                listener.onSend(etMsgContent.getText().toString());
            }
        });
        ((Button) view.findViewById(R.id.btnCancelMsg)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onCancel();
            }
        });
        return view;
    }
}
