package info.ralrovan.BlackList.View.activity;

import static android.Manifest.permission.READ_CONTACTS;
import static info.ralrovan.BlackList.TestSupport.tap;
import static info.ralrovan.BlackList.View.activity.QueryScreenTest.navigationButton;
import static info.ralrovan.BlackList.View.activity.QueryScreenTest.text;
import static info.ralrovan.BlackList.View.activity.QueryScreenTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import info.ralrovan.BlackList.R;
import info.ralrovan.BlackList.TestSupport;

/**
 * The contact scan of the clean friends screen and the tap on a matched contact, against the
 * stand-in service and a small contacts provider.
 */
@RunWith(RobolectricTestRunner.class)
public class CleanFriendsTest extends TestSupport {
    /** Service statuscodes: -1, 2, -1, -1, 1 (李娜's phone), 0 (name only), -1. */
    static final String[][] SEVEN = {{"赵六", "13800000000"}, {"张伟", "13803710001"},
            {"钱七", "13911112222"}, {"孙八", "13700000000"}, {"李小明", "15867120003"},
            {"王建国", "13900000000"}, {"周九", "13600000000"}};
    /**
     * Static because Robolectric builds the provider itself. It is read on each query, so a test
     * can swap it before a rescan.
     */
    static String[][] phoneContacts;

    /** The phone's contacts: answers Phone.CONTENT_URI with phoneContacts. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String where, String[] args, String order) {
            if (!uri.equals(Phone.CONTENT_URI)) {
                return null;
            }
            // Columns are number then name, while the arrays hold name then number; the row below
            // swaps them.
            MatrixCursor cursor = new MatrixCursor(new String[]{Phone.NUMBER, Phone.DISPLAY_NAME});
            for (String[] contact : phoneContacts) {
                cursor.addRow(new String[]{contact[1], contact[0]});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String where, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String where, String[] args) {
            return 0;
        }
    }

    private CleanFriendsActivity clean;
    private ViewGroup rows;

    @Before
    public void openFromTheQueryScreen() {
        // Reset each time, because one test replaces the contacts.
        phoneContacts = SEVEN;
        // Registered before any screen opens, so the scan reads these contacts under the contacts
        // authority.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        QueryDishonestPersonActivity query = Robolectric.setupActivity(QueryDishonestPersonActivity.class);
        // Opened by the real tap, so the screen gets the intent the app sends.
        tap(query.findViewById(R.id.clean_friends_entry));
        Intent intent = shadowOf(query).getNextStartedActivity();
        clean = Robolectric.buildActivity(CleanFriendsActivity.class, intent).setup().get();
        rows = clean.findViewById(R.id.container);
        // Encrypted calls need the auth id, so every test starts once it is fetched.
        TestSupport.waitFor(() -> App.authId != null);
    }

    @Test
    public void scanKeepsTheMatchedContactsColouredAndSharesTheGrade() {
        grantContacts();
        verify();
        // Frames (and so the scan's animations) now wait for looper time: the scan is seen midway.
        ShadowChoreographer.setPaused(true);
        // Verification passed, so the code form is hidden.
        assertEquals(View.GONE, clean.verifyLayout.getVisibility());
        idleUntil(() -> rows.getChildCount() > 0);
        // A single digit over 7: the scan is caught midway.
        assertTrue(text(clean, R.id.scanProgressText).matches("正在扫描: \\d/7"));
        // While scanning, touches on the list are swallowed and a row tap opens no dialog.
        assertTrue(touchBlocked());
        tap(rows.getChildAt(0));
        assertNull(ShadowDialog.getLatestDialog());

        scanToTheEnd();
        assertFalse(touchBlocked());
        assertEquals("扫描结束!", ShadowToast.getTextOfLatestToast());
        // Only matches stay. Going by SEVEN, status 2 colours name and phone, status 1 the phone
        // only, and status 0 the name only.
        assertEquals(3, rows.getChildCount());
        assertEquals("张伟*13803710001*!", row(0));
        assertEquals("李小明15867120003*!", row(1));
        assertEquals("王建国*13900000000!", row(2));
        assertEquals("发现失信被执行人: 3位", text(clean, R.id.matchCountText));
        // 4 clean of 7 contacts is 57.1%, shown as 57.
        assertEquals("通讯录安全得分: 57分", text(clean, R.id.gradeText));
        assertEquals(View.GONE, clean.findViewById(R.id.scanProgressText).getVisibility());

        tap(clean.shareButton);
        // Sharing goes through a chooser, so the text sits in the wrapped EXTRA_INTENT.
        Intent send = shadowOf(clean).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("我扫描了通讯录中的7位联系人，发现3位失信被执行人，通讯录安全得分57分。",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void tappingAMatchedContactListsWhomItMatches() throws InterruptedException {
        grantContacts();
        verify();
        scanToTheEnd();
        // The phone-only match. The screen lists the phone's owner, found under another name.
        tap(rows.getChildAt(1));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        TestSupport.waitFor(() -> shadowOf(clean).peekNextStartedActivity() != null);
        assertFalse(loading.isShowing());
        Intent intent = shadowOf(clean).getNextStartedActivity();
        assertEquals("李小明", intent.getStringExtra("name"));
        // isNetwork marks a lookup made from the contact scan.
        assertTrue(intent.getBooleanExtra("isNetwork", false));
        ShowAllResultActivity list = Robolectric.buildActivity(ShowAllResultActivity.class, intent).setup().get();
        RecyclerView found = list.findViewById(R.id.list_view);
        assertEquals(1, found.getChildCount());
        assertTrue(texts(found).contains("李娜|"));

        tap(rows.getChildAt(2));
        loading = ShadowDialog.getLatestDialog();
        // Back on the loading dialog cancels the lookup.
        loading.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(loading.isShowing());
        // Real time lets the cancelled reply come back. Idling delivers it, and it must start
        // nothing.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(clean).getNextStartedActivity());

        navigationButton(clean.findViewById(R.id.toolbar)).performClick();
        assertTrue(clean.isFinishing());
    }

    @Test
    public void theCodeCheckTellsWhatIsWrong() {
        // Ten digits: the code button stays off, and verify shows the phone error.
        type(R.id.phoneEdit, "1380013800");
        assertFalse(clean.getCodeButton.isEnabled());
        tap(clean.findViewById(R.id.verifyButton));
        assertEquals("请输入正确的手机号!", text(clean, R.id.errorText));
        type(R.id.phoneEdit, "13800138000");
        assertEquals("", text(clean, R.id.errorText));
        assertTrue(clean.getCodeButton.isEnabled());
        tap(clean.getCodeButton);
        shadowOf(Looper.getMainLooper()).idle();
        // The countdown starts at 60 s; a full 60 s of looper time restores the button.
        assertEquals("60秒后重新获取", clean.getCodeButton.getText().toString());
        assertFalse(clean.getCodeButton.isEnabled());
        TestSupport.waitFor(() -> clean.verifyCode != null);
        tap(clean.findViewById(R.id.verifyButton));
        assertEquals("验证码不能为空!", text(clean, R.id.errorText));
        // Any code but the one sent.
        type(R.id.codeEdit, clean.verifyCode.equals("000000") ? "111111" : "000000");
        tap(clean.findViewById(R.id.verifyButton));
        assertEquals("验证码错误!", text(clean, R.id.errorText));
        assertEquals(View.VISIBLE, clean.verifyLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(clean.getString(R.string.getVerifyCode), clean.getCodeButton.getText().toString());
        assertTrue(clean.getCodeButton.isEnabled());

        // With the service down, even the right code fails with the network toast. The check needs
        // the service.
        grantContacts();
        TestSupport.stopService();
        try {
            tap(clean.getCodeButton);
            TestSupport.waitFor(() -> "网络异常，请检查设置!".equals(ShadowToast.getTextOfLatestToast()));
            ShadowToast.reset();
            type(R.id.codeEdit, clean.verifyCode);
            tap(clean.findViewById(R.id.verifyButton));
            TestSupport.waitFor(() -> "网络异常，请检查设置!".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restarted even on failure, so later tests keep a service.
            TestSupport.startService();
        }
    }

    @Test
    public void noContactsGiveTheCleanGradeAndStartOverBeyondTheFirstScreen() {
        verify();
        // Denial is fed in directly with request code 1. The scan still runs, over no contacts.
        assertEquals(READ_CONTACTS, shadowOf(clean).getLastRequestedPermission().requestedPermissions[0]);
        clean.onRequestPermissionsResult(1, new String[]{READ_CONTACTS},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("未获得读取通讯录的权限!", ShadowToast.getTextOfLatestToast());
        scanToTheEnd();
        // With nothing found, the share button offers a rescan, and the grade is 100.
        assertEquals("重新扫描", clean.shareButton.getText().toString());
        assertEquals("通讯录安全得分: 100分", text(clean, R.id.gradeText));
        assertEquals("发现失信被执行人: 0位", text(clean, R.id.matchCountText));

        // Twelve contacts: two matches at the ends, and ten others whose numbers end in i % 10.
        // Grade 83 is 10 clean of 12 (83.3%).
        phoneContacts = new String[12][];
        for (int i = 1; i < 11; i++) {
            phoneContacts[i] = new String[]{"路人" + i, "1370000000" + (i % 10)};
        }
        phoneContacts[0] = new String[]{"李娜", "15867120003"};
        phoneContacts[11] = new String[]{"陈明", "13951700006"};
        grantContacts();
        // Permission is now granted; tapping the rescan button scans again and hides the ripple
        // meanwhile.
        tap(clean.shareButton);
        assertEquals(View.GONE, clean.rippleLayout.getVisibility());
        scanToTheEnd();
        assertEquals("立即分享", clean.shareButton.getText().toString());
        assertEquals(2, rows.getChildCount());
        assertEquals("李娜*15867120003*!陈明*13951700006*!", row(0) + row(1));
        assertEquals("通讯录安全得分: 83分", text(clean, R.id.gradeText));

        // An empty reply and an HTML body both end in the server error toast.
        new ResultResponseListener(clean).onResponse("");
        assertEquals("服务器异常,请稍后再试!", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        clean.parseResult("<html>busy</html>");
        assertEquals("服务器异常,请稍后再试!", ShadowToast.getTextOfLatestToast());
    }

    private void grantContacts() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_CONTACTS);
    }

    /** Asks for the SMS code and types the code the service sent. */
    private void verify() {
        type(R.id.phoneEdit, "13800138000");
        tap(clean.getCodeButton);
        TestSupport.waitFor(() -> clean.verifyCode != null);
        type(R.id.codeEdit, clean.verifyCode);
        tap(clean.findViewById(R.id.verifyButton));
    }

    private void scanToTheEnd() {
        // The ripple shows again only when the scan ends.
        idleUntil(() -> clean.rippleLayout.getVisibility() == View.VISIBLE);
    }

    private static void idleUntil(BooleanSupplier done) {
        TestSupport.waitFor(() -> {
            // Each round moves the looper clock 100 ms so animations and delayed steps go on.
            // waitFor's 10 s wall-clock limit still bounds it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    private boolean touchBlocked() {
        // Calls the scroll view's listener directly; true means the touch was consumed.
        return shadowOf(clean.scrollView).getOnTouchListener().onTouch(clean.scrollView,
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    private void type(int id, String text) {
        ((EditText) clean.findViewById(id)).setText(text);
    }

    /** Name and phone, each with '*' when coloured as a match, and '!' when the status icon shows. */
    private String row(int index) {
        StringBuilder row = new StringBuilder();
        for (int id : new int[]{R.id.nameTextView, R.id.phoneTextView}) {
            TextView view = rows.getChildAt(index).findViewById(id);
            // A part counts as a match only in the match colour.
            row.append(view.getText()).append(
                    view.getCurrentTextColor() == clean.getColor(R.color.match_contacts_color) ? "*" : "");
        }
        return row.append(rows.getChildAt(index).findViewById(R.id.statusIcon).isShown() ? "!" : "").toString();
    }
}
