package info.ralrovan.BlackList.View.activity;

import static info.ralrovan.BlackList.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import com.umeng.fb.FeedbackActivity;
import com.umeng.message.PushAgent;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import info.ralrovan.BlackList.R;
import info.ralrovan.BlackList.TestSupport;

/**
 * The about and exposure pages opened from the query screen, its online params and push start.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest extends TestSupport {
    /**
     * The default page base the query screen uses when no online params are stored.
     */
    private static final String PAGES = "http://www.query-service.example/lawMobile/";

    @Test
    public void agreementOpensTitledPageKeepingLinksAndMenuOpensFeedback() {
        QueryDishonestPersonActivity query = Robolectric.setupActivity(QueryDishonestPersonActivity.class);
        tap(query.findViewById(R.id.agreement));
        Intent intent = shadowOf(query).getNextStartedActivity();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertEquals("平台免责协议", QueryScreenTest.text(about, R.id.toolbar_title));
        // The about page must already have loaded the URL it was given in the intent.
        WebView web = page(about, intent.getStringExtra("URL"));
        // A link inside the page is handled by the client and loaded in the same view. The page
        // stays open.
        follow(web, PAGES + "law.html");
        assertEquals(PAGES + "law.html", shadowOf(web).getLastLoadedUrl());
        assertFalse(about.isFinishing());
        ((Toolbar) about.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_feedback, 0);
        assertEquals(FeedbackActivity.class.getName(),
                shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exposureAndAreaEntriesOpenWithOneTapAndBackUrlLeaves() {
        QueryDishonestPersonActivity query = Robolectric.setupActivity(QueryDishonestPersonActivity.class);
        assertEquals(View.VISIBLE, query.findViewById(R.id.exposure_area).getVisibility());
        Intent exposure = opened(query, R.id.exposure_entry);
        assertEquals(PAGES + "exposureStepTips.html", exposure.getStringExtra("URL"));
        Intent area = opened(query, R.id.law_area_entry);
        assertEquals(PAGES + "law.html", area.getStringExtra("BACK_URL"));
        // The area intent carries law.html as its back URL. Following that URL, even with a query
        // string, finishes the page instead of loading it.
        ExPosureActivity page = Robolectric.buildActivity(ExPosureActivity.class, area).setup().get();
        WebView web = page(page, PAGES + "lawArea.jsp?ip=yes");
        follow(web, PAGES + "exposureStepTips.html");
        assertFalse(page.isFinishing());
        follow(web, PAGES + "law.html?from=area");
        assertTrue(page.isFinishing());
        // The back link was never loaded, so the last loaded URL is still the one before it.
        assertEquals(PAGES + "exposureStepTips.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void onlineParamsReplaceDefaultsAndHideTheArea() {
        // Stored before the activity is created, because it reads these params on creation. "NO"
        // for HaveArea hides the area entry.
        RuntimeEnvironment.getApplication().getSharedPreferences("umeng_online_config", Context.MODE_PRIVATE)
                .edit().putString("ExposureURL", "http://x.example/e").putString("ExposureBackURL", "http://x.example/b")
                .putString("IntroduceURL", "http://x.example/i").putString("HaveArea", "NO").commit();
        QueryDishonestPersonActivity query = Robolectric.setupActivity(QueryDishonestPersonActivity.class);
        assertEquals(View.GONE, query.findViewById(R.id.exposure_area).getVisibility());
        Intent exposure = opened(query, R.id.exposure_entry);
        assertEquals("http://x.example/e", exposure.getStringExtra("URL"));
        assertEquals("http://x.example/b", exposure.getStringExtra("BACK_URL"));
        assertEquals("http://x.example/i", query.introduceUrl);
    }

    @Test
    public void startEnablesPushCountsTheStartAndLogsTheId() throws ReflectiveOperationException {
        Field agent = PushAgent.class.getDeclaredField("instance");
        agent.setAccessible(true);
        agent.set(null, null); // an earlier test's agent holds that test's app
        QueryDishonestPersonActivity query = Robolectric.setupActivity(QueryDishonestPersonActivity.class);
        SharedPreferences push = query.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        String id = push.getString("registration_id", "");
        assertFalse(id.isEmpty());
        // A fresh test app starts with no count, so exactly one start is recorded.
        assertEquals(1, push.getInt("app_starts", 0));
        assertTrue(ShadowLog.getLogsForTag("BlackList").stream().anyMatch(l -> l.msg.equals("device_token=" + id)));
    }

    /**
     * Taps the entry and checks that it opened the exposure page. Returns the intent so the caller
     * can check its extras.
     */
    private static Intent opened(Activity from, int entry) {
        tap(from.findViewById(entry));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(ExPosureActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static WebView page(Activity activity, String url) {
        WebView web = activity.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        return web;
    }

    /** A tap on a link of the page: the page's client takes it. */
    private static void follow(WebView web, String link) {
        // True means the client took the link itself rather than leaving the load to the WebView.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
    }
}
