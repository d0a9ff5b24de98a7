package info.ralrovan.BlackList.View.activity;

import static info.ralrovan.BlackList.TestSupport.tap;
import static info.ralrovan.BlackList.TestSupport.waitFor;
import static info.ralrovan.BlackList.View.activity.QueryScreenTest.navigationButton;
import static info.ralrovan.BlackList.View.activity.QueryScreenTest.text;
import static info.ralrovan.BlackList.View.activity.QueryScreenTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import info.ralrovan.BlackList.R;
import info.ralrovan.BlackList.TestSupport;
import info.ralrovan.BlackList.Utils.Encrypt.EncrypDES3;
import info.ralrovan.BlackList.View.list.TabPagerAdapter;

/**
 * The person screen and case detail jobs, driven through the real screens against the stand-in
 * service, and the rules they rest on: the detail's name line, the connect status, the level icon.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonScreenTest extends TestSupport {
    /**
     * Fields a private case (type 3) needs. The only "1" in it is connectAble's, so replace("1",
     * "0") flips just that.
     */
    private static final String PRIVATE = ",\"connectAble\":\"1\",\"reportedProofList\":[]";

    @Test
    public void rowTapShowsThePersonPagesAtThatPerson() {
        ShowAllResultActivity list = open(ShowAllResultActivity.class, query("张伟", ""));
        // The second result; the pager must open on the same index.
        tap(row(list, 1));
        ShowPersonResultActivity persons = open(ShowPersonResultActivity.class, started(list));
        ViewPager pager = persons.findViewById(R.id.person_pager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("张伟", pager.getAdapter().getPageTitle(1));
        assertEquals("姓名|张伟|性别|男|年龄|32|身份证号|440304199108203016|地区|广东省深圳市|籍贯|湖南省长沙市|失信记录|1条失信|"
                + "发布时间|2016-01-20|更新时间|2016-04-01|失信案件|1|企业公示（信融贷）|2016-01-08", texts(page(persons, 1)));
        assertEquals(R.drawable.level_company, level(cases(persons, 1).getChildAt(0)));
    }

    @Test
    public void caseTapFetchesItsDetailAndLoadsTheProofs() {
        ShowPersonResultActivity persons = open(ShowPersonResultActivity.class, query("李娜", "33010619860512402X"));
        // Page 0, row 0 is a private case, type 3.
        ShowDetailResultActivity detail = caseDetail(persons, 0, 0, 3);
        assertEquals("私人曝光", text(detail, R.id.toolbar_title));
        assertEquals("姓名|李娜（女，38岁）|身份证号|33010619860512402X|地区|浙江|联系电话|13605710003|联系状态|已失联|"
                + "欠款金额|50000元|借款日期|2014-12-01|到期日期|2015-06-01|备注|借条为证，到期后拒接电话|曝光时间|2015-09-20|"
                + "浏览次数|n|证据图片", fields(detail));
        ViewGroup grid = detail.findViewById(R.id.ProofGridView);
        // Two proof images. Each hides its progress view once loaded.
        waitFor(() -> grid.getChildCount() == 2 && IntStream.of(0, 1)
                .allMatch(i -> grid.getChildAt(i).findViewById(R.id.progress).getVisibility() == View.INVISIBLE));
    }

    @Test
    public void lawAndCompanyCasesFillTheirLayouts() {
        ShowPersonResultActivity persons = open(ShowPersonResultActivity.class, query("张伟", ""));
        // Row 1 of page 0 is a court case (type 1); row 0 of page 1 is a company case (type 2).
        ShowDetailResultActivity law = caseDetail(persons, 0, 1, 1);
        assertEquals("姓名|张伟（男，45岁）|身份证号|41010519790315201X|地区|---|联系电话|---|省份|河南|执行法院|郑州市金水区人民法院|"
                + "执行依据文号|(2014)金民初字第04521号|立案时间|2015-02-03|案号|(2015)金执字第00218号|做出执行依据单位|郑州市金水区人民法院|"
                + "生效法律文书确定的义务|支付货款26500元|被执行人的履行情况|部分未履行|失信被执行人行为具体情形|违反财产报告制度|"
                + "发布时间|2015-02-03|联系状态|欠款金额|浏览次数|n", fields(law));
        ShowDetailResultActivity company = caseDetail(persons, 1, 0, 2);
        assertEquals("企业公示", text(company, R.id.toolbar_title));
        assertEquals("姓名|张伟（男，32岁）|身份证号|440304199108203016|地区|广东省深圳市|联系电话|13923450002|借款平台|信融贷|"
                + "欠款金额|35000元|逾期时间|2015-09-15|逾期金额|12600元|备注|借款到期后失联，多次催收未果|浏览次数|n", fields(company));
    }

    @Test
    public void contactScanRowFetchesByCardAndLogsAFailure() {
        // With isNetwork, the person is fetched by card number, so the person screen holds one
        // page.
        ShowAllResultActivity list = open(ShowAllResultActivity.class, query("张伟", "").putExtra("isNetwork", true));
        tap(row(list, 1));
        ShowPersonResultActivity persons = open(ShowPersonResultActivity.class, started(list));
        assertEquals(1, ((ViewPager) persons.findViewById(R.id.person_pager)).getAdapter().getCount());
        assertTrue(texts(page(persons, 0)).contains("440304199108203016"));
        // With the service down, the other row's fetch fails and logs an error under tag
        // BlackList.
        TestSupport.stopService();
        try {
            ShadowLog.clear();
            tap(row(list, 0));
            waitFor(() -> ShadowLog.getLogsForTag("BlackList").stream().anyMatch(log -> log.type == Log.ERROR));
        } finally {
            TestSupport.startService();
        }
    }

    @Test
    public void backOnLoadingCancelsAndToolbarsCloseOrGoToQuery() throws InterruptedException {
        Intent reply = query("张伟", "");
        // The extras are copied before isNetwork is added to the reply, so the person screen does
        // not see that flag.
        ShowPersonResultActivity persons = open(ShowPersonResultActivity.class, new Intent().putExtras(reply));
        ShowAllResultActivity list = open(ShowAllResultActivity.class, reply.putExtra("isNetwork", true));
        tap(row(list, 0));
        back(ShadowDialog.getLatestDialog());
        tap(row(cases(persons, 0), 0));
        back(ShadowDialog.getLatestDialog());
        // Real time lets the cancelled replies arrive. Neither must start a screen.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(list).getNextStartedActivity());
        assertNull(shadowOf(persons).getNextStartedActivity());

        // On both screens, the first menu item goes to the query screen and the navigation button
        // finishes.
        for (Activity screen : new Activity[] {persons, detail(0, "")}) {
            Toolbar toolbar = screen.findViewById(R.id.toolbar);
            toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
            assertEquals(QueryDishonestPersonActivity.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            navigationButton(toolbar).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void aDetailReplyThatDoesNotDecryptOrParseIsAServerError() {
        // Neither a plain nor an encrypted HTML body parses, so the toast shows and nothing is
        // filled.
        for (String reply : new String[] {"<html>busy</html>", new EncrypDES3().encryptor("<html>busy</html>")}) {
            ShadowToast.reset();
            ShowDetailResultActivity detail = detailOf(reply, 2);
            assertEquals("服务器异常,请稍后再试!", ShadowToast.getTextOfLatestToast());
            assertEquals(0, ((ViewGroup) detail.findViewById(R.id.result_content)).getChildCount());
        }
    }

    @Test
    public void aPrivateDetailWithAnErrorLeavesThePageUnfilled() {
        // An ErrorCode other than 0 leaves even the name empty.
        ShowDetailResultActivity detail = detailOf(new EncrypDES3().encryptor("{\"ErrorCode\":1}"), 3);
        assertEquals("", text(detail, R.id.NameContent));
    }

    @Test
    public void theDetailPageKeepsItsResultWhenTheScreenIsRecreated() {
        Intent intent = new Intent().putExtra("CaseType", 0)
                .putExtra("Result", new EncrypDES3().encryptor("{\"ErrorCode\":0,\"data\":{\"name\":\"甲\"}}"));
        // recreate() rebuilds the screen, which must fill again from the same result.
        ShowDetailResultActivity detail = Robolectric.buildActivity(ShowDetailResultActivity.class, intent)
                .setup().recreate().get();
        assertEquals("甲", text(detail, R.id.NameContent));
    }

    @Test
    public void nameLineShowsTheSexAndAgeThatAreKnown() {
        // Type 0 with no sex or age gives the bare name. Sex shows only when given, and age alone
        // still gets the brackets.
        assertEquals("甲", name(0, ""));
        assertEquals("甲（30岁）", name(1, ",\"age\":\"30\""));
        assertEquals("甲（男，30岁）", name(0, ",\"sex\":\"男\",\"age\":\"30\""));
        assertEquals("甲（30岁）", name(2, ",\"age\":\"30\""));
        assertEquals("甲（女，30岁）", name(2, ",\"sex\":\"女\",\"age\":\"30\""));
        assertEquals("甲（30岁）", name(3, ",\"age\":\"30\"" + PRIVATE));
        assertEquals("甲（女，30岁）", name(3, ",\"sex\":\"女\",\"age\":\"30\"" + PRIVATE));
    }

    @Test
    public void onlyConnectAbleOneIsStillInContact() {
        assertEquals("未失联", text(detail(3, PRIVATE), R.id.ConnectStatusContent));
        assertEquals("已失联", text(detail(3, PRIVATE.replace("1", "0")), R.id.ConnectStatusContent));
    }

    @Test
    @Config(qualifiers = "+h800dp") // room for all four rows
    public void levelIconFollowsTheCaseType() {
        // The person screen's "result" extra is plain JSON, not encrypted. Case types 2, 0, 1, 3
        // map to the company, law, law and private icons.
        String reply = "{\"ErrorCode\":0,\"data\":{\"list\":[{\"name\":\"甲\",\"personClassList\":"
                + "[{\"caseType\":2},{\"caseType\":0},{\"caseType\":1},{\"caseType\":3}]}]}}";
        ViewGroup rows = cases(open(ShowPersonResultActivity.class, new Intent().putExtra("result", reply)), 0);
        int[] icons = {R.drawable.level_company, R.drawable.level_law, R.drawable.level_law, R.drawable.level_private};
        for (int i = 0; i < icons.length; i++) {
            assertEquals(icons[i], level(rows.getChildAt(i)));
        }
    }

    private static String name(int type, String fields) {
        return text(detail(type, fields), R.id.NameContent);
    }

    private static Intent query(String name, String cardNumber) {
        QueryDishonestPersonActivity query = Robolectric.setupActivity(QueryDishonestPersonActivity.class);
        ((EditText) query.findViewById(R.id.name_input)).setText(name);
        ((EditText) query.findViewById(R.id.cardId_input)).setText(cardNumber);
        tap(query.findViewById(R.id.query_btn));
        return started(query);
    }

    /** Taps a case and opens the detail screen with what the person screen sends. */
    private static ShowDetailResultActivity caseDetail(ShowPersonResultActivity persons, int page, int row, int type) {
        // The case fetch is an encrypted call, so it waits for the auth id.
        waitFor(() -> App.authId != null);
        tap(row(cases(persons, page), row));
        Intent intent = started(persons);
        assertEquals(type, intent.getIntExtra("CaseType", -1));
        // The result passed on is encrypted and must decrypt to a JSON object.
        assertTrue(new EncrypDES3().decryptor(intent.getStringExtra("Result")).startsWith("{"));
        return open(ShowDetailResultActivity.class, intent);
    }

    /** The detail screen for a reply whose data holds the name 甲 and the given fields. */
    private static ShowDetailResultActivity detail(int type, String fields) {
        return detailOf(new EncrypDES3().encryptor("{\"ErrorCode\":0,\"data\":{\"name\":\"甲\"" + fields + "}}"), type);
    }

    private static ShowDetailResultActivity detailOf(String result, int type) {
        return open(ShowDetailResultActivity.class, new Intent().putExtra("Result", result).putExtra("CaseType", type));
    }

    /** Labels and values; the browse count, which grows, as n. */
    private static String fields(ShowDetailResultActivity detail) {
        // Only the first count is replaced; the layouts shown hold one.
        return texts(detail.findViewById(R.id.result_content)).replaceFirst("浏览次数\\|\\d+", "浏览次数|n");
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Only the extras are carried over; the screen class comes from the argument.
        return Robolectric.buildActivity(screen, new Intent().putExtras(intent)).setup().get();
    }

    private static Intent started(Activity activity) {
        // Peek while waiting, so the intent is not consumed until it is taken.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static View page(ShowPersonResultActivity persons, int index) {
        ViewPager pager = persons.findViewById(R.id.person_pager);
        // The page is the adapter's fragment view; it is null until that fragment is created.
        return ((TabPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    private static ViewGroup cases(ShowPersonResultActivity persons, int index) {
        return page(persons, index).findViewById(R.id.person_page_cases);
    }

    /** A result row, once the app has the auth id its encrypted calls need. */
    private static View row(Activity list, int index) {
        waitFor(() -> App.authId != null);
        return row((ViewGroup) list.findViewById(R.id.list_view), index);
    }

    /** A MaterialRippleLayout hands its click listener to its child. */
    private static View row(ViewGroup rows, int index) {
        return ((ViewGroup) rows.getChildAt(index)).getChildAt(0);
    }

    /** The drawable resource a case row's level icon was made from. */
    private static int level(View row) {
        // The level icon is the third child of the row's first child.
        ImageView icon = (ImageView) ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(2);
        // Compares the resource the drawable came from, not the drawable.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private static void back(Dialog loading) {
        loading.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(loading.isShowing());
    }
}
