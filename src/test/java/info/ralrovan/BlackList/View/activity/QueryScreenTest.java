package info.ralrovan.BlackList.View.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import info.ralrovan.BlackList.R;
import info.ralrovan.BlackList.TestSupport;

import static info.ralrovan.BlackList.TestSupport.tap;

/**
 * The start and the query jobs, driven through the real screens against the stand-in service.
 */
@RunWith(RobolectricTestRunner.class)
public class QueryScreenTest extends TestSupport {
    private QueryDishonestPersonActivity query;

    @Before
    public void openQueryScreen() {
        query = Robolectric.setupActivity(QueryDishonestPersonActivity.class);
    }

    @Test
    public void launcherShowsSplashThenQueryScreenAndAppGetsAuthId() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        TextView title = splash.findViewById(R.id.title);
        assertEquals(View.INVISIBLE, title.getVisibility());
        // The title stays invisible until SPLASH_MILLIS of looper time pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_MILLIS));
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.start_image_first).getVisibility());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(QueryDishonestPersonActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The app fetches the auth id on start.
        TestSupport.waitFor(() -> App.authId != null);
    }

    @Test
    public void fuzzyQueryListsEachMatch() {
        // No card number makes a fuzzy query, which opens the list.
        Intent intent = queryFor("张伟", null);
        assertEquals(ShowAllResultActivity.class.getName(), intent.getComponent().getClassName());
        // The loading dialog closes when the reply arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ShowAllResultActivity list = Robolectric.buildActivity(ShowAllResultActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.result_list_layout).getVisibility());
        assertTrue(text(list, R.id.search_count).startsWith("\"张伟\"已被搜索"));
        RecyclerView rows = list.findViewById(R.id.list_view);
        // Two matches; the second row begins with its number, 2.
        assertEquals(2, rows.getChildCount());
        String row = texts(rows.getChildAt(1));
        assertTrue(row, row.startsWith("2|张伟|"));
        assertTrue(row, row.contains("|440304199108203016|1条失信"));
    }

    @Test
    public void noMatchShowsTheOverviewAndItsPage() {
        // No match opens the overview instead of the list.
        Intent intent = queryFor("赵无名", null);
        ShowAllResultActivity list = Robolectric.buildActivity(ShowAllResultActivity.class, intent).setup().get();
        assertEquals(View.GONE, list.findViewById(R.id.result_list_layout).getVisibility());
        assertEquals("无\"赵无名\"的", text(list, R.id.person_name));
        assertTrue(text(list, R.id.executive_court_num).matches("全国\\d+法院失信人员名单"));
        assertTrue(text(list, R.id.company_total_num).matches("累计查询\\d+条失信记录"));
        list.findViewById(R.id.overview_detail).performClick();
        assertEquals(AboutActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void preciseQueryOpensThePersonScreen() {
        View advanced = query.findViewById(R.id.advanced_query_layout);
        // The toggle shows the card field and relabels itself for the way back.
        tap(query.findViewById(R.id.toggle_click));
        assertEquals(View.VISIBLE, advanced.getVisibility());
        assertEquals("模糊查询", text(query, R.id.toggle_click));
        Intent intent = queryFor("张伟", "41010519790315201X");
        assertEquals(ShowPersonResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("41010519790315201X", intent.getStringExtra("cardNum"));

        // Puts the second toggle tap well clear of the first, so it is not a double click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        tap(query.findViewById(R.id.toggle_click));
        // Looper time for the hiding to finish before GONE is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.GONE, advanced.getVisibility());
        assertEquals("精确查询", text(query, R.id.toggle_click));
    }

    @Test
    public void mistakesInTheInputAreShownAndClearedByTyping() {
        // An empty name is refused.
        tap(query.findViewById(R.id.query_btn));
        assertEquals(View.VISIBLE, query.findViewById(R.id.error_tips).getVisibility());
        assertEquals("请输入正确的姓名", text(query, R.id.error_tips));
        // A non-Chinese name is refused, and the field is cleared.
        type(R.id.name_input, "Zhang");
        tap(query.findViewById(R.id.query_btn));
        assertEquals("", text(query, R.id.name_input));
        type(R.id.name_input, "张伟");
        // Typing hides the error as INVISIBLE, so it keeps its space.
        assertEquals(View.INVISIBLE, query.findViewById(R.id.error_tips).getVisibility());

        tap(query.findViewById(R.id.toggle_click));
        // A ten-digit card number is refused before any request, so no dialog opens.
        type(R.id.cardId_input, "4101051979");
        tap(query.findViewById(R.id.query_btn));
        assertEquals("请输入合法的身份证号！", text(query, R.id.error_tips));
        assertNull(ShadowDialog.getLatestDialog());

        EditText name = query.findViewById(R.id.name_input);
        InputMethodManager keyboard = (InputMethodManager) query.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(name, 0);
        // Enter in the name field hides the keyboard.
        name.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void serviceAnswersAndBackOnTheDialog() throws InterruptedException {
        // The service reads this property; a limit of 0 makes the first query hit the daily limit.
        // It is cleared in finally so other tests are not limited.
        System.setProperty("queryservice.dailyLimit", "0");
        try {
            type(R.id.name_input, "张伟");
            tap(query.findViewById(R.id.query_btn));
            TestSupport.waitFor(() -> "已达到每日查询次数上限！".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.clearProperty("queryservice.dailyLimit");
        }
        // A non-JSON reply fed straight to onSuccess gives the server error toast.
        query.onSuccess("<html>busy</html>");
        assertEquals("服务器错误，请稍后再试！", ShadowToast.getTextOfLatestToast());

        // With the service down, the query gives the network error toast. The service restarts in
        // finally.
        TestSupport.stopService();
        try {
            tap(query.findViewById(R.id.query_btn));
            TestSupport.waitFor(() -> "网络连接错误".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            TestSupport.startService();
        }

        tap(query.findViewById(R.id.query_btn));
        Dialog loading = ShadowDialog.getLatestDialog();
        // Back on the loading dialog cancels the query; after the reply's time, nothing is
        // started.
        loading.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(loading.isShowing());
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(query).getNextStartedActivity());
    }

    @Test
    public void toolbarsAndKeys() throws InterruptedException {
        Toolbar toolbar = query.findViewById(R.id.toolbar);
        // The more action opens About with the introduction URL.
        toolbar.getMenu().performIdentifierAction(R.id.action_more, 0);
        Intent about = shadowOf(query).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(query.introduceUrl, about.getStringExtra("URL"));

        Intent intent = queryFor("张伟", null);
        ShowAllResultActivity list = Robolectric.buildActivity(ShowAllResultActivity.class, intent).setup().get();
        Toolbar listToolbar = list.findViewById(R.id.toolbar);
        listToolbar.getMenu().performIdentifierAction(listToolbar.getMenu().getItem(0).getItemId(), 0);
        assertEquals(QueryDishonestPersonActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        navigationButton(listToolbar).performClick();
        assertTrue(list.isFinishing());

        // The first back is consumed: a toast and a pending exit.
        assertTrue(query.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertTrue(QueryDishonestPersonActivity.exitPending);
        // The flag clears within 1.7 s of real time without the main looper being idled.
        Thread.sleep(1700);
        assertFalse(QueryDishonestPersonActivity.exitPending);
    }

    @Test
    public void anOverviewInTheReplyWinsOverItsList() {
        // An overview in the reply hides the list, though the list has a row.
        String reply = "{\"ErrorCode\":0,\"data\":{\"searchCount\":1,\"list\":[{\"name\":\"张伟\",\"totalCase\":1}],"
                + "\"overview\":{\"courtNum\":\"3\",\"loanCompanyNum\":\"1\",\"p2PCompanyNum\":\"0\",\"privateLoan\":\"2\",\"total\":\"6\"}}}";
        Intent intent = new Intent().putExtra("result", reply).putExtra("name", "张伟");
        ShowAllResultActivity list = Robolectric.buildActivity(ShowAllResultActivity.class, intent).setup().get();
        assertEquals(View.GONE, list.findViewById(R.id.result_list_layout).getVisibility());
        assertEquals("全国3法院失信人员名单", text(list, R.id.executive_court_num));
        assertEquals("2条民间借贷失信名单", text(list, R.id.private_loan_num));
    }

    @Test
    public void aListReplyWithAnErrorOrWithNeitherRowsNorOverviewShowsTheEmptyOverview() {
        // An error code, or an empty list with no overview, shows the overview with empty counts.
        for (String reply : new String[] {"{\"ErrorCode\":1}", "{\"ErrorCode\":0,\"data\":{\"list\":[]}}"}) {
            Intent intent = new Intent().putExtra("result", reply).putExtra("name", "张伟");
            ShowAllResultActivity list = Robolectric.buildActivity(ShowAllResultActivity.class, intent).setup().get();
            assertEquals(View.VISIBLE, list.findViewById(R.id.overview_layout).getVisibility());
            assertEquals("", text(list, R.id.executive_court_num));
        }
    }

    private Intent queryFor(String name, String cardNumber) {
        type(R.id.name_input, name);
        if (cardNumber != null) {
            type(R.id.cardId_input, cardNumber);
        }
        tap(query.findViewById(R.id.query_btn));
        // Peek to wait, then take the intent.
        TestSupport.waitFor(() -> shadowOf(query).peekNextStartedActivity() != null);
        Intent intent = shadowOf(query).getNextStartedActivity();
        // Every started screen gets the reply as "result".
        assertNotNull(intent.getStringExtra("result"));
        return intent;
    }

    private void type(int id, String text) {
        ((EditText) query.findViewById(id)).setText(text);
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of a row's views, in order, joined by '|'. */
    static String texts(View view) {
        // Checked first: any TextView subclass counts as a leaf.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String child = texts(((ViewGroup) view).getChildAt(i));
                // Empty texts are skipped, so no separators double up.
                if (!child.isEmpty()) {
                    all.append(all.length() > 0 ? "|" : "").append(child);
                }
            }
        }
        return all.toString();
    }

    static View navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The first ImageButton is taken as the navigation button.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }
}
