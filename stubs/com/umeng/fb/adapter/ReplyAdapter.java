package com.umeng.fb.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.umeng.fb.image.ImageLoader;
import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.Reply;
import com.umeng.fb.res.ResourceHelper;
import com.umeng.fb.util.UrlUtils;

/**
 * Stand-in for the Umeng feedback SDK's reply list adapter: one row per reply of the conversation,
 * a text row (BaseViewHolder) or an image row (ReplyViewHolder).
 */
public class ReplyAdapter extends BaseAdapter {
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_IMAGE = 1;

    final Context context;
    final ImageLoader imageLoader = ImageLoader.getInstance();
    private final Conversation conversation;

    public ReplyAdapter(Context context, Conversation conversation) {
        this.context = context;
        this.conversation = conversation;
    }

    @Override
    public int getCount() {
        return conversation.getReplyList().size();
    }

    @Override
    public Reply getItem(int position) {
        return conversation.getReplyList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).isImage() ? TYPE_IMAGE : TYPE_TEXT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Reply reply = getItem(position);
        BaseViewHolder holder;
        if (convertView == null) {
            String layout = reply.isImage() ? "umeng_fb_reply_item_image" : "umeng_fb_reply_item_text";
            convertView = LayoutInflater.from(context)
                    .inflate(ResourceHelper.getLayoutId(context, layout), parent, false);
            holder = reply.isImage() ? new ReplyViewHolder(this) : new BaseViewHolder(this);
            holder.bindViews(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BaseViewHolder) convertView.getTag();
        }
        holder.bind(reply);
        return convertView;
    }

    /** Opens the reply's image in an image viewer. */
    void openImage(String replyId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(UrlUtils.buildReplyUrl(context, replyId)), "image/*");
        context.startActivity(intent);
    }

    /** The size reply images are decoded to: a third of the screen width, in pixels. */
    int getReqSize(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels / 3;
    }
}
