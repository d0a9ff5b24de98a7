package com.umeng.fb;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.umeng.fb.adapter.ReplyAdapter;
import com.umeng.fb.model.Conversation;
import com.umeng.fb.res.ResourceHelper;

/**
 * Stand-in for the Umeng feedback SDK's screen: lists the conversation's replies and lets the user
 * add a text reply. Nothing is sent anywhere; the reply stays in the process's conversation.
 * Layout: res/layout/umeng_fb_activity.xml.
 */
public class FeedbackActivity extends Activity {

    private Conversation conversation;
    private ReplyAdapter adapter;
    private EditText replyInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceHelper.getLayoutId(this, "umeng_fb_activity"));
        conversation = Conversation.getDefault();
        adapter = new ReplyAdapter(this, conversation);
        ((ListView) findViewById(ResourceHelper.getId(this, "umeng_fb_reply_list"))).setAdapter(adapter);
        replyInput = (EditText) findViewById(ResourceHelper.getId(this, "umeng_fb_reply_input"));
        findViewById(ResourceHelper.getId(this, "umeng_fb_send")).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendReply();
                    }
                });
    }

    /** Adds the typed text as the user's reply; blank input is ignored. */
    private void sendReply() {
        String text = replyInput.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        conversation.addUserReply(text);
        replyInput.setText("");
        adapter.notifyDataSetChanged();
    }
}
