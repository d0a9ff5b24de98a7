package com.umeng.fb.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Stand-in for the Umeng feedback SDK's URL helpers. The image attached to a reply is kept as a
 * local file named by the reply id in the app's files dir.
 */
public class UrlUtils {

    /** The file:// URL of the reply's image. */
    public static String buildReplyUrl(Context context, String replyId) {
        return Uri.fromFile(new File(context.getFilesDir(), replyId)).toString();
    }

    /** Whether the text is an http, https or file URL. */
    public static boolean isValidUrl(String url) {
        try {
            String protocol = new URL(url).getProtocol();
            return protocol.equals("http") || protocol.equals("https") || protocol.equals("file");
        } catch (MalformedURLException e) {
            return false;
        }
    }
}
