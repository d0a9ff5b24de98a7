package com.umeng.fb.adapter;

import android.view.View;
import android.widget.ImageView;

import com.umeng.fb.model.Reply;
import com.umeng.fb.res.ResourceHelper;
import com.umeng.fb.util.UrlUtils;

class ReplyViewHolder extends BaseViewHolder {

    ImageView imageView;
    final ReplyAdapter adapter;

    ReplyViewHolder(ReplyAdapter adapter) { super(adapter); this.adapter = adapter; }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == imageView) {
            // Only the image view opens the full image; other clicks are left to the base class,
            // which runs first.
            adapter.openImage(reply.reply_id);
        }
    }

    @Override
    public void bindViews(View itemView) {
        super.bindViews(itemView);
        // The image view's id is looked up at run time from the adapter's context, so bindViews
        // must run before bind or onClick.
        imageView = (ImageView) itemView.findViewById(ResourceHelper.getResourceId(adapter.context));
        imageView.setOnClickListener(this);
    }

    @Override
    public void bind(Reply reply) {
        super.bind(reply);
        // The URL is built from the reply id, and the size comes from the adapter, so each reply
        // row asks for a size the adapter picks.
        adapter.imageLoader.display(
                UrlUtils.buildReplyUrl(adapter.context, reply.reply_id),
                imageView, adapter.getReqSize(adapter.context));
    }
}
