package com.umeng.fb;

import static info.ralrovan.BlackList.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.fb.image.ImageLoader;
import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.Reply;
import com.umeng.fb.res.ResourceHelper;
import com.umeng.fb.util.UrlUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import info.ralrovan.BlackList.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The feedback screen's reply rows and the image loader behind its image rows.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackImagesTest extends TestSupport {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void screenListsRepliesAndTappedImageOpens() throws IOException {
        Conversation.getDefault().addUserReply("截图如下");
        Reply image = new Reply("", Reply.CONTENT_TYPE_IMAGE_REPLY);
        String url = png(image.reply_id);
        Conversation.getDefault().addReply(image);
        FeedbackActivity screen = Robolectric.setupActivity(FeedbackActivity.class);
        ListView list = screen.findViewById(ResourceHelper.getId(screen, "umeng_fb_reply_list"));
        int rows = list.getChildCount();
        assertEquals(Conversation.getDefault().getReplyList().size(), rows);
        assertEquals("截图如下", ((TextView) list.getChildAt(rows - 2)
                .findViewById(ResourceHelper.getId(screen, "umeng_fb_reply_content"))).getText().toString());
        ImageView view = list.getChildAt(rows - 1).findViewById(ResourceHelper.getResourceId(screen));
        waitFor(() -> view.getDrawable() != null);
        view.performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(url, open.getDataString());
        assertEquals("image/*", open.getType());
    }

    @Test
    public void cachedImageServesLaterViewsButNotOneAskingForAnother() throws Exception {
        String url = png("cached.png");
        ImageLoader loader = ImageLoader.getInstance();
        ImageView first = new ImageView(app);
        loader.display(url, first, 16);
        waitFor(() -> first.getDrawable() != null);
        Bitmap decoded = ((BitmapDrawable) first.getDrawable()).getBitmap();
        new File(app.getFilesDir(), "cached.png").delete();

        ImageView second = new ImageView(app);
        loader.display(url, second, 16);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(decoded, ((BitmapDrawable) second.getDrawable()).getBitmap());

        ImageView reused = new ImageView(app);
        loader.display(url, reused, 16);
        loader.display(UrlUtils.buildReplyUrl(app, "missing.png"), reused, 16);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(reused.getDrawable());
    }

    private String png(String name) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), name))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return UrlUtils.buildReplyUrl(app, name);
    }
}
