/*
 * Shows the outcome of a name search, using the raw JSON the query screen put in the "result"
 * extra. onCreate parses that JSON before building views, because the layout choice depends on it.
 * If there are no rows, or the reply carries an overview, a summary panel of counts is shown;
 * otherwise the rows are listed in a RecyclerView. The row click listener and the detail request
 * helpers receive this activity. openCardDetail sends an encrypted request tagged "network", and
 * openDetail opens the single-person screen. onDestroy cancels every request with that tag.
 */
package info.ralrovan.BlackList.View.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import info.ralrovan.BlackList.R;
import info.ralrovan.BlackList.Utils.Encrypt.Encrypt;
import info.ralrovan.BlackList.Utils.Json.GsonUtil;
import info.ralrovan.BlackList.View.list.DishonestPersonAdapter;
import info.ralrovan.BlackList.View.widget.ListDividerDecoration;
import info.ralrovan.BlackList.View.widget.SweetAlertDialog.SweetAlertDialog;
import info.ralrovan.BlackList.model.DishonestPersonInfo;
import info.ralrovan.BlackList.model.QueryResult;

import java.util.List;

public class ShowAllResultActivity extends BaseActivity {

    private String queryName;
    private String queryCardNumber;
    /**
     * Stays null unless a non-empty reply parsed with error code 0.
     */
    List<DishonestPersonInfo> results = null;
    private DishonestPersonAdapter resultAdapter;
    private TextView searchCountText;
    private TextView personNameText;
    String resultJson;
    boolean isNetwork;
    private LinearLayout listLayout;
    private RelativeLayout overviewLayout;
    private TextView totalText;
    private TextView privateLoanText;
    private TextView p2pCompanyNumText;
    private TextView loanCompanyNumText;
    private TextView courtNumText;
    private Button overviewButton;
    private SweetAlertDialog loadingDialog;
    /**
     * Null when the extra was empty or parsing failed. initViews tests this field before reading
     * counts from it.
     */
    private QueryResult queryResult;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_person_result);
        // parseResult must run first, because initViews branches on results and queryResult.
        parseResult();
        initViews();
    }

    /**
     * Reads the extras set by the query screen. A missing or empty reply, a failed parse, or a
     * non-zero error code each shows the server-error toast and leaves results null.
     */
    private void parseResult(){
        resultJson = getIntent().getStringExtra("result");
        isNetwork = getIntent().getBooleanExtra("isNetwork",false);
        queryName = getIntent().getStringExtra("name");
        queryCardNumber = getIntent().getStringExtra("cardNum");
        if(!TextUtils.isEmpty(resultJson)){
            queryResult = GsonUtil.parseJson(resultJson,QueryResult.class);
            if(queryResult == null || queryResult.getErrorCode() != 0){
                Toast.makeText(this,"服务器错误，请稍后再试!",Toast.LENGTH_SHORT).show();
            } else {
                results = queryResult.getData().getList();
            }

        } else {
            Toast.makeText(this,"服务器错误，请稍后再试!",Toast.LENGTH_SHORT).show();
        }
    }

    private void initViews(){
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle("");
        TextView titleTV = (TextView)findViewById(R.id.toolbar_title);
        titleTV.setText("查询列表");
        toolbar.setNavigationIcon(R.drawable.close_bg);
        setSupportActionBar(toolbar);
        toolbar.setOnMenuItemClickListener(new ResultMenuListener(this));

        toolbar.setNavigationOnClickListener(new ResultNavigationListener(this));

        listLayout = (LinearLayout)findViewById(R.id.result_list_layout);
        overviewLayout = (RelativeLayout)findViewById(R.id.overview_layout);
        // The overview test is reached only when rows exist, which means queryResult parsed with
        // code 0. So a reply with 3 rows and an overview still shows the overview panel, and 3
        // rows without one show the list.
        if(results == null || results.size() < 1 || queryResult.getData().getOverview() != null) {
            listLayout.setVisibility(View.GONE);
            overviewLayout.setVisibility(View.VISIBLE);
            courtNumText = (TextView)findViewById(R.id.executive_court_num);
            loanCompanyNumText = (TextView)findViewById(R.id.lend_company_num);
            p2pCompanyNumText = (TextView)findViewById(R.id.p2p_company_num);
            privateLoanText = (TextView)findViewById(R.id.private_loan_num);
            totalText = (TextView)findViewById(R.id.company_total_num);

            // A reply with an error, or with neither rows nor an overview, leaves the counts empty.
            if (queryResult != null && queryResult.getData() != null && queryResult.getData().getOverview() != null) {
                courtNumText.setText(queryResult.getData().getOverview().getCourtNum());
                loanCompanyNumText.setText(queryResult.getData().getOverview().getLoanCompanyNum());
                p2pCompanyNumText.setText(queryResult.getData().getOverview().getP2PCompanyNum());
                privateLoanText.setText(queryResult.getData().getOverview().getPrivateLoan());
                totalText.setText(queryResult.getData().getOverview().getTotal());
            }
            personNameText = (TextView)findViewById(R.id.person_name);
            // The name line is built from the name extra, wrapped in quotation marks.
            personNameText.setText("无"+ "\"" + queryName + "\"" + "的");
            overviewButton = (Button)findViewById(R.id.overview_detail);
            overviewButton.setOnClickListener(new OverviewDetailClickListener(this));



        } else {
            overviewLayout.setVisibility(View.GONE);
            listLayout.setVisibility(View.VISIBLE);
        }



        searchCountText = (TextView)findViewById(R.id.search_count);
        // The search count is filled in whenever data was parsed, whichever panel is showing.
        if (queryResult != null && queryResult.getData() != null) {
            searchCountText.setText("\"" + queryName + "\"" + "已被搜索" + queryResult.getData().getSearchCount() + "次");
        }

        RecyclerView resultList = (RecyclerView)findViewById(R.id.list_view);
        resultList.setLayoutManager(new LinearLayoutManager(this));
        resultList.addItemDecoration(new ListDividerDecoration(this));
        // The adapter is attached only when rows were parsed. The RecyclerView is set up even
        // while its layout is hidden.
        if(results != null) {
            resultAdapter = new DishonestPersonAdapter(this, results);
            resultAdapter.setItemClickListener(new ResultItemClickListener(this));
            resultList.setAdapter(resultAdapter);
        }

    }

    /**
     * Builds an alternating array of key and value entries, with the identity number under "card".
     * Encrypt.encryptParams packs it into one param value. The response goes to
     * DecryptResponseListener, and errors go to ShowAllErrorListener.
     */
    final void openCardDetail(String cardNumber){
        String[] request = {"appName", App.appName, "appKey", App.appKey, "DeviceID", App.deviceId, "authId", App.authId, "card", cardNumber};
        String encrypted = Encrypt.encryptParams(request);
        String requestUrl =App.baseUrl + "findListByCard.action?platform=android"  + "&param=" + encrypted;

        // The "network" tag lets onDestroy cancel this request if the screen closes first.
        App.getVolleyUtil().get("network",requestUrl,new DecryptResponseListener(this),new ShowAllErrorListener(this));
    }

    final void openDetail(String jsonResult,int position){
        // Dismisses loadingDialog, so showLoading must have run before this call. Only the reply
        // and the position are passed, without the name or number extras the query screen adds.
        hideLoading();
        Intent intent = new Intent(this,ShowPersonResultActivity.class);
        intent.putExtra("result",jsonResult);
        intent.putExtra("position",position);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.result_list_menu, menu);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_MENU){
            return true;
        }
        else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Each call replaces loadingDialog with a new dialog, so hideLoading dismisses only the latest
     * one.
     */
    public void showLoading(){
        loadingDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        loadingDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        loadingDialog.setTitleText("加载中");
        loadingDialog.show();
        loadingDialog.setOnKeyListener(new ShowAllKeyListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending requests tagged "network" so their callbacks do not reach a
        // destroyed activity.
        App.getVolleyUtil().cancelAllRequests("network");
    }

    public void hideLoading(){
        loadingDialog.dismiss();
    }
}
