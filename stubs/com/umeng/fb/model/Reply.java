package com.umeng.fb.model;

import java.util.UUID;

/**
 * Stand-in for the Umeng feedback SDK's reply: one message of the feedback conversation, text or
 * image. An image reply's picture is the file named by its reply_id in the app's files dir (see
 * com.umeng.fb.util.UrlUtils.buildReplyUrl).
 */
public class Reply {
    public static final String CONTENT_TYPE_TEXT_REPLY = "text_reply";
    public static final String CONTENT_TYPE_IMAGE_REPLY = "image_reply";

    public final String reply_id;
    public final String content;
    /** CONTENT_TYPE_TEXT_REPLY or CONTENT_TYPE_IMAGE_REPLY. */
    public final String content_type;
    /** Creation time, in milliseconds since the epoch. */
    public final long created_at;

    /** A new reply made now, with a fresh random id. */
    public Reply(String content, String contentType) {
        this.reply_id = UUID.randomUUID().toString();
        this.content = content;
        this.content_type = contentType;
        this.created_at = System.currentTimeMillis();
    }

    public boolean isImage() {
        return CONTENT_TYPE_IMAGE_REPLY.equals(content_type);
    }
}
