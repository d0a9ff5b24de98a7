package info.ralrovan.BlackList.View.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.widget.TextView;
import android.widget.Toast;

import info.ralrovan.BlackList.R;
import info.ralrovan.BlackList.Utils.Encrypt.Encrypt;
import info.ralrovan.BlackList.Utils.Json.GsonUtil;
import info.ralrovan.BlackList.View.list.TabPagerAdapter;
import info.ralrovan.BlackList.View.widget.SweetAlertDialog.SweetAlertDialog;
import info.ralrovan.BlackList.model.DishonestPersonInfo;
import info.ralrovan.BlackList.model.PersonClass;
import info.ralrovan.BlackList.model.QueryResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The persons of a query result, one page each (titled by name, opened at "position"); tapping a
 * case on a page fetches that case's detail and opens it.
 */
public class ShowPersonResultActivity extends BaseActivity {

    List<DishonestPersonInfo> persons = new ArrayList<DishonestPersonInfo>();
    private int position;
    private SweetAlertDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_pages);
        parseResult();
        initViews();
    }

    private void parseResult() {
        position = getIntent().getIntExtra("position", 0);
        QueryResult queryResult = GsonUtil.parseJson(getIntent().getStringExtra("result"), QueryResult.class);
        if (queryResult == null || queryResult.getErrorCode() != 0) {
            Toast.makeText(this, "服务器错误，请稍后再试!", Toast.LENGTH_SHORT).show();
        } else {
            persons = queryResult.getData().getList();
        }
    }

    private void initViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        TextView titleTV = (TextView) findViewById(R.id.toolbar_title);
        titleTV.setText("详细信息");
        toolbar.setNavigationIcon(R.drawable.close_bg);
        setSupportActionBar(toolbar);
        toolbar.setOnMenuItemClickListener(new ShowPersonMenuListener(this));
        toolbar.setNavigationOnClickListener(new ShowPersonClickListener(this));

        // One page per person; a page finds its person in persons by its index.
        List<Fragment> pages = new ArrayList<Fragment>();
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < persons.size(); i++) {
            pages.add(PersonPageFragment.newInstance(i));
            titles.add(persons.get(i).getName());
        }
        ViewPager pager = (ViewPager) findViewById(R.id.person_pager);
        pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), pages, titles));
        pager.setCurrentItem(position);
    }

    /**
     * Asks the service for one case's detail; the reply stays encrypted until the detail screen.
     */
    final void requestCaseDetail(PersonClass personClass) {
        String[] request = {"appName", App.appName, "appKey", App.appKey, "DeviceID", App.deviceId, "authId", App.authId,
                "caseId", personClass.getCaseId(), "caseType", String.valueOf(personClass.getCaseType())};
        String requestUrl = App.baseUrl + "findCaseDetail.action?platform=android" + "&param=" + Encrypt.encryptParams(request);

        App.getVolleyUtil().get("network", requestUrl,
                new PersonCaseResponseListener(this, personClass.getCaseType()), new PersonCaseErrorListener(this));
    }

    final void openCaseDetail(String encryptedResult, int caseType) {
        Intent intent = new Intent(this, ShowDetailResultActivity.class);
        intent.putExtra("Result", encryptedResult);
        intent.putExtra("CaseType", caseType);
        startActivity(intent);
    }

    public void openDishonestQuery() {
        Intent intent = new Intent(this, QueryDishonestPersonActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.result_list_menu, menu);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showLoading() {
        loadingDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        loadingDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        loadingDialog.setTitleText("加载中");
        loadingDialog.show();
        loadingDialog.setOnKeyListener(new ShowPersonKeyListener(this));
    }

    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.getVolleyUtil().cancelAllRequests("network");
    }
}
