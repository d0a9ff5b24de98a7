package com.umeng.fb.adapter;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.umeng.fb.model.Reply;
import com.umeng.fb.res.ResourceHelper;

/**
 * Stand-in for the Umeng feedback SDK's reply row holder: shows a reply's text and time. A long
 * text is folded to a few lines; tapping it shows it whole, tapping again folds it back.
 */
public class BaseViewHolder implements View.OnClickListener {
    private static final int FOLDED_LINES = 6;

    private final ReplyAdapter replyAdapter;
    Reply reply;
    TextView contentView;
    TextView dateView;

    BaseViewHolder(ReplyAdapter adapter) {
        this.replyAdapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (v == contentView) {
            contentView.setMaxLines(
                    contentView.getMaxLines() == FOLDED_LINES ? Integer.MAX_VALUE : FOLDED_LINES);
        }
    }

    public void bindViews(View itemView) {
        contentView = (TextView) itemView.findViewById(
                ResourceHelper.getId(replyAdapter.context, "umeng_fb_reply_content"));
        dateView = (TextView) itemView.findViewById(
                ResourceHelper.getId(replyAdapter.context, "umeng_fb_reply_date"));
        contentView.setOnClickListener(this);
    }

    public void bind(Reply reply) {
        this.reply = reply;
        contentView.setText(reply.content);
        contentView.setMaxLines(FOLDED_LINES);
        // An image reply usually has no text; its row then shows only the image and time.
        contentView.setVisibility(reply.content == null || reply.content.isEmpty()
                ? View.GONE : View.VISIBLE);
        dateView.setText(DateUtils.formatDateTime(replyAdapter.context, reply.created_at,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
    }
}
