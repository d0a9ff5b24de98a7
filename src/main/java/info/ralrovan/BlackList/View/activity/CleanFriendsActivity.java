package info.ralrovan.BlackList.View.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.ContactsContract;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import info.ralrovan.BlackList.R;
import info.ralrovan.BlackList.Utils.Encrypt.EncrypDES3;
import info.ralrovan.BlackList.Utils.Encrypt.Encrypt;
import info.ralrovan.BlackList.Utils.Json.GsonUtil;
import info.ralrovan.BlackList.View.list.ContactScanner;
import info.ralrovan.BlackList.View.widget.MaterialRippleLayout;
import info.ralrovan.BlackList.View.widget.SweetAlertDialog.SweetAlertDialog;
import info.ralrovan.BlackList.model.ContactInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The clean friends screen: once the phone number is verified with an SMS code, the phone's
 * contacts are uploaded to the query service, which tells for each whether it matches a listed
 * person. The contacts are then scanned row by row: those without a match leave the list, the
 * matched ones stay coloured and a tap on one lists the persons it matches.
 */
public class CleanFriendsActivity extends BaseActivity {

    private static final int REQUEST_READ_CONTACTS = 1;

    EditText phoneEdit;
    EditText codeEdit;
    Button getCodeButton;
    TextView errorText;
    LinearLayout verifyLayout;
    ScrollView scrollView;
    MaterialRippleLayout rippleLayout;
    Button shareButton;
    ContactsScanFragment contactsFragment;
    CountDownTimer countDownTimer;
    private Button verifyButton;
    private LinearLayout container;
    private FrameLayout fragmentLayout;
    private SweetAlertDialog progressDialog;

    /** The phone number being verified; the contacts are uploaded for it. */
    String phoneNum;
    /** The SMS code the service sent; null until one was asked for. */
    String verifyCode;
    /**
     * True while a scan runs: touches on the list are blocked and a tap on a contact does nothing.
     * False before the first scan and again once the scan is over.
     */
    boolean scanning;
    /**
     * True when the last start had no contacts to upload (none could be read), so the upload is
     * still to do: the share area then starts over instead of sharing.
     */
    boolean pendingUpload;
    /** How many contacts were read and uploaded: the total of the scan's progress. */
    int totalCount;
    /** The contacts' grade, 0 to 100: 100 less the share (rounded up) of matched contacts. */
    int grade;
    /**
     * The contacts in list order. The scan takes those without a match out, so afterwards it holds
     * the matched contacts in the order of the rows on screen.
     */
    List<ContactInfo> selectedContacts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_friends);
        initToolbar();
        initViews();
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        TextView titleTV = (TextView) findViewById(R.id.toolbar_title);
        titleTV.setText("清理好友");
        toolbar.setNavigationIcon(R.drawable.close_bg);
        toolbar.setNavigationContentDescription("关闭");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new FinishClickListener(this));
    }

    private void initViews() {
        phoneEdit = (EditText) findViewById(R.id.phoneEdit);
        codeEdit = (EditText) findViewById(R.id.codeEdit);
        getCodeButton = (Button) findViewById(R.id.getCodeButton);
        verifyButton = (Button) findViewById(R.id.verifyButton);
        errorText = (TextView) findViewById(R.id.errorText);
        verifyLayout = (LinearLayout) findViewById(R.id.verifyLayout);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        container = (LinearLayout) findViewById(R.id.container);
        fragmentLayout = (FrameLayout) findViewById(R.id.contactsFragmentLayout);
        rippleLayout = (MaterialRippleLayout) findViewById(R.id.rippleLayout);
        shareButton = (Button) findViewById(R.id.shareButton);

        countDownTimer = new CodeCountDownTimer(this, 60000L, 1000L);
        phoneEdit.addTextChangedListener(new PhoneInputWatcher(this));
        getCodeButton.setOnClickListener(new SendCodeClickListener(this));
        verifyButton.setOnClickListener(new VerifyClickListener(this));
        // The verification panel lies over the list: its own (empty) click handling keeps taps
        // on it from reaching the list.
        verifyLayout.setOnClickListener(new CleanFriendsClickListener(this));
        scrollView.setOnTouchListener(new TouchBlockListener(this));
        rippleLayout.setOnClickListener(new ShareClickListener(this));

        contactsFragment = new ContactsScanFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.contactsFragmentLayout, contactsFragment).commit();
    }

    /**
     * Asks the service to send an SMS code to phone; MsgResponseListener keeps the code.
     */
    final void sendSms(String phone) {
        String[] request = {"appName", App.appName, "appKey", App.appKey, "DeviceID", App.deviceId,
                "authId", App.authId, "phone", phone};
        String requestUrl = App.baseUrl + "sendVerifyCode.action?platform=android&param="
                + Encrypt.encryptParams(request);
        App.getVolleyUtil().get("network", requestUrl, new MsgResponseListener(this),
                new NetworkErrorListener(this));
    }

    /**
     * Whether code is the code the service sent; a wrong one is told in the error text.
     */
    final boolean checkCode(String code) {
        if (code.equals(verifyCode)) {
            return true;
        }
        errorText.setVisibility(View.VISIBLE);
        errorText.setText("验证码错误!");
        return false;
    }

    /**
     * Checks that the contacts may be read (asking for it if not yet allowed), then reads and
     * uploads them.
     */
    final void checkAndUpload() {
        if (checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            uploadContacts(readContacts());
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_READ_CONTACTS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ_CONTACTS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                uploadContacts(readContacts());
            } else {
                Toast.makeText(this, "未获得读取通讯录的权限!", Toast.LENGTH_SHORT).show();
                uploadContacts(new ArrayList<ContactInfo>());
            }
        }
    }

    /**
     * Every phone number in the phone's contacts with its contact's name, in the provider's order.
     */
    private List<ContactInfo> readContacts() {
        List<ContactInfo> contacts = new ArrayList<>();
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (cursor != null) {
            try {
                int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                while (cursor.moveToNext()) {
                    ContactInfo contact = new ContactInfo();
                    contact.setContactName(cursor.getString(nameIndex));
                    contact.setContactPhoneNum(cursor.getString(numberIndex));
                    contact.setStatuscode(-1);
                    contacts.add(contact);
                }
            } finally {
                cursor.close();
            }
        }
        return contacts;
    }

    /**
     * Sends the contacts to the service, whose answer goes to parseResult. With no contacts there
     * is nothing to send: the scan animation runs over the contacts panel alone and ends with the
     * clean result (CleanFriendsAnimationListener).
     */
    private void uploadContacts(List<ContactInfo> contacts) {
        selectedContacts = contacts;
        totalCount = contacts.size();
        pendingUpload = false;
        contactsFragment.updateProgress(0, totalCount);
        contactsFragment.updateCount(0);
        if (totalCount == 0) {
            scanning = true;
            scrollView.setEnabled(false);
            Animation animation = new TranslateAnimation(-getResources().getDisplayMetrics().widthPixels,
                    0.0f, 0.0f, 0.0f);
            animation.setDuration(600L);
            animation.setAnimationListener(new CleanFriendsAnimationListener(this));
            fragmentLayout.startAnimation(animation);
            return;
        }
        JsonArray contactsJson = new JsonArray();
        for (ContactInfo contact : contacts) {
            JsonObject item = new JsonObject();
            item.addProperty("contactName", contact.getContactName());
            item.addProperty("contactPhoneNum", contact.getContactPhoneNum());
            contactsJson.add(item);
        }
        String[] request = {"appName", App.appName, "appKey", App.appKey, "DeviceID", App.deviceId,
                "authId", App.authId, "phone", phoneNum, "contacts", contactsJson.toString()};
        Map<String, String> params = new HashMap<>();
        params.put("platform", "android");
        try {
            // Decoded once: the form encoding of the POST body encodes it again.
            params.put("param", URLDecoder.decode(Encrypt.encryptParams(request), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        App.getVolleyUtil().post("network", App.baseUrl + "uploadContacts.action",
                new ResultResponseListener(this), new CleanFriendsErrorListener(this), params);
    }

    /**
     * Reads the service's answer to the upload: each contact gets its statuscode (the answer lists
     * the contacts in the order they were sent), the grade follows from the matches, and the scan
     * starts.
     */
    final void parseResult(String response) {
        String json = new EncrypDES3().decryptor(response);
        List<ContactInfo> answer = GsonUtil.parseJson(json, new ContactListTypeToken(this).getType());
        if (answer == null) {
            Toast.makeText(App.getContext(), "服务器异常,请稍后再试!", Toast.LENGTH_SHORT).show();
            return;
        }
        int matchCount = 0;
        for (int i = 0; i < selectedContacts.size(); i++) {
            int statuscode = i < answer.size() ? answer.get(i).getStatuscode() : -1;
            selectedContacts.get(i).setStatuscode(statuscode);
            if (statuscode != -1) {
                matchCount++;
            }
        }
        grade = 100 - (matchCount * 100 + totalCount - 1) / totalCount;
        startScan();
    }

    /**
     * Fills the list with the contacts and scans them; CleanFriendsScanListener ends the scan.
     */
    private void startScan() {
        ContactScanner scanner = new ContactScanner(selectedContacts, this);
        scanner.setScanListener(new CleanFriendsScanListener(this));
        scanner.setItemClickListener(new ContactClickListener(this));
        scanning = true;
        scrollView.setEnabled(false);
        scanner.attach(container, false);
        scanner.startScan();
    }

    /**
     * Shows a result reached without the row by row scan: matchCount of total contacts matched,
     * and the grade. The share area shares it, or starts over when the upload is still to do.
     */
    final void showResult(int matchCount, int total, int grade) {
        this.totalCount = total;
        this.grade = grade;
        contactsFragment.updateCount(matchCount);
        contactsFragment.showGrade(grade);
        contactsFragment.clearProgress();
        scanning = false;
        scrollView.setEnabled(true);
        rippleLayout.setVisibility(View.VISIBLE);
        shareButton.setText(pendingUpload ? "重新扫描" : "立即分享");
    }

    /**
     * Sends the scan's result as text to an app the user picks.
     */
    final void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "我扫描了通讯录中的" + totalCount + "位联系人，发现"
                + selectedContacts.size() + "位失信被执行人，通讯录安全得分" + grade + "分。");
        startActivity(Intent.createChooser(intent, "分享到"));
    }

    /**
     * Starts over: an empty list, then the contacts read and uploaded again.
     */
    final void reload() {
        rippleLayout.setVisibility(View.GONE);
        container.removeAllViews();
        scrollView.scrollTo(0, 0);
        checkAndUpload();
    }

    /**
     * Asks the service for the listed persons matching a contact's name or phone; the answer opens
     * the result list (CleanFriendsResponseListener).
     */
    final void queryByNameAndPhone(String name, String phone) {
        String[] request = {"appName", App.appName, "appKey", App.appKey, "DeviceID", App.deviceId,
                "authId", App.authId, "name", name, "phone", phone};
        String requestUrl = App.baseUrl + "findByNameAndPhone.action?platform=android&param="
                + Encrypt.encryptParams(request);
        App.getVolleyUtil().get("network", requestUrl, new CleanFriendsResponseListener(this, name),
                new CleanFriendsNetworkErrorListener(this));
    }

    final void showProgress() {
        progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        progressDialog.setTitleText("加载中");
        progressDialog.show();
        progressDialog.setOnKeyListener(new BackKeyListener(this));
    }

    final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
        App.getVolleyUtil().cancelAllRequests("network");
    }
}
