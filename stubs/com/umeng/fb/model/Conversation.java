package com.umeng.fb.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Umeng feedback SDK's conversation. There is no feedback server: the process
 * keeps one conversation in memory, in the order replies were added.
 */
public class Conversation {
    private static final Conversation defaultConversation = new Conversation();

    private final List<Reply> replies = new ArrayList<Reply>();

    private Conversation() {
    }

    /** The process's conversation. */
    public static Conversation getDefault() {
        return defaultConversation;
    }

    /** A read-only live view of the replies, oldest first. */
    public List<Reply> getReplyList() {
        return Collections.unmodifiableList(replies);
    }

    public void addReply(Reply reply) {
        replies.add(reply);
    }

    /** Adds the user's text as a new text reply and returns it. */
    public Reply addUserReply(String text) {
        Reply reply = new Reply(text, Reply.CONTENT_TYPE_TEXT_REPLY);
        addReply(reply);
        return reply;
    }
}
