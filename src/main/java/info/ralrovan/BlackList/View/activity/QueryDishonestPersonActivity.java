/*
 * Runs the main search screen, where the user types a name and, optionally, an identity number,
 * and the screen builds and sends a query. Button taps go through onClick, which uses
 * validateInput to check the fields and then passes a request URL to the VerifyFlow presenter.
 * That presenter gets this activity as its FlowListener, so results come back through showLoading,
 * hideLoading, onSuccess and onFailure. onSuccess hands the raw JSON reply to one of two result
 * screens. A toggle shows or hides the identity-number row with an animation, and the entry tiles
 * open web pages whose URLs can be replaced by remote config values when the screen starts.
 * Pressing back twice within 1.5 seconds quits the process.
 */
package info.ralrovan.BlackList.View.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;
import com.umeng.onlineconfig.OnlineConfigAgent;
import com.umeng.update.UmengUpdateAgent;

import info.ralrovan.BlackList.R;
import info.ralrovan.BlackList.Utils.Common.DoubleClickUtil;
import info.ralrovan.BlackList.Utils.Common.InputTxtFilter;
import info.ralrovan.BlackList.Utils.Json.GsonUtil;
import info.ralrovan.BlackList.View.widget.MaterialRippleLayout;
import info.ralrovan.BlackList.View.widget.SweetAlertDialog.SweetAlertDialog;
import info.ralrovan.BlackList.contract.FlowListener;
import info.ralrovan.BlackList.model.QueryResult;
import info.ralrovan.BlackList.presenter.VerifyFlow;
import app.log.AppLogger;

import java.util.Timer;

/**
 * Also serves as the FlowListener for the presenter built in initViews, so network callbacks land
 * on this instance.
 */
public class QueryDishonestPersonActivity extends BaseActivity implements View.OnClickListener,FlowListener {

    EditText nameInput;
    private EditText cardNumberInput;
    private VerifyFlow queryPresenter;
    TextView errorText;
    private LinearLayout advancedLayout;
    private Button toggleButton;
    private TextView agreementLink;
    /**
     * Counts taps on the toggle button and is never reset, so only its parity matters: an odd
     * count means the identity-number row is expanded.
     */
    private int toggleCount = 0;

    private SweetAlertDialog progressDialog;
    private MaterialRippleLayout exposureTipsLayout;
    private MaterialRippleLayout lawExposureLayout;
    private MaterialRippleLayout areaExposureLayout;
    private MaterialRippleLayout cleanFriendsLayout;

    /**
     * The four page URLs below are defaults. loadConfigParams may replace them before any tile is
     * tapped.
     */
    private String exposureUrl = "http://www.query-service.example/lawMobile/exposureStepTips.html";
    private String exposureBackUrl = "http://www.query-service.example/lawMobile/law.html";
    private String areaUrl = "http://www.query-service.example/lawMobile/lawArea.jsp?ip=yes";
    private String areaBackUrl = "http://www.query-service.example/lawMobile/law.html";
    String introduceUrl = "http://mp.weixin.qq.com/s?__biz=BIZ_ID&mid=207110826&idx=1&sn=b32c87d319835ab643a95eb0c329a986";
    /**
     * Static, so it is shared by every instance in the process and survives the activity being
     * recreated. The first back press sets it, and while it is true a second back press ends the
     * process.
     */
    static Boolean exitPending=false;
    /**
     * Read in onPrepareOptionsMenu. When true, the "more" item is hidden.
     */
    private boolean hideMenuItem = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_dishonest_person);
        // Startup calls for update checks, online config and push registration run before any view
        // lookup. None of them depends on the layout.
        UmengUpdateAgent.update(this);
        OnlineConfigAgent.getInstance().updateOnlineConfig(this);
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.enable();
        String device_token = UmengRegistrar.getRegistrationId(this);
        mPushAgent.onAppStart();
        AppLogger.info("device_token="+device_token);

        // Has to follow setContentView, because every findViewById in initViews reads the inflated
        // layout.
        initViews();
    }

    /**
     * The order matters here. The inputs and toolbar are wired first, then the presenter is built
     * with this activity as its listener. loadConfigParams runs last because it may hide
     * areaExposureLayout, which must already be assigned.
     */
    private void initViews(){
        initToolbar();
        initInputs();
        queryPresenter = new VerifyFlow(this);

        exposureTipsLayout = (MaterialRippleLayout)findViewById(R.id.exposure_tips);
        areaExposureLayout = (MaterialRippleLayout)findViewById(R.id.exposure_area);
        lawExposureLayout = (MaterialRippleLayout)findViewById(R.id.law_exposure);
        errorText = (TextView)findViewById(R.id.error_tips);
        advancedLayout = (LinearLayout)findViewById(R.id.advanced_query_layout) ;
        toggleButton = (Button)findViewById(R.id.toggle_click);
        cleanFriendsLayout = (MaterialRippleLayout)findViewById(R.id.clean_friends);
        agreementLink = (TextView)findViewById(R.id.agreement);
        // setFlags replaces the whole set of paint flags rather than adding one, so anti-aliasing
        // has to be turned back on in the next line.
        agreementLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        agreementLink.getPaint().setAntiAlias(true);
        bindClickListeners();

        loadConfigParams();
    }
    /**
     * Every tappable view is routed to onClick, which dispatches on the view id. The query button
     * is looked up inline because no field keeps it.
     */
    private void bindClickListeners(){
        lawExposureLayout.setOnClickListener(this);
        exposureTipsLayout.setOnClickListener(this);
        toggleButton.setOnClickListener(this);
        areaExposureLayout.setOnClickListener(this);
        cleanFriendsLayout.setOnClickListener(this);
        agreementLink.setOnClickListener(this);
        findViewById(R.id.query_btn).setOnClickListener(this);
    }
    /**
     * Returns true only when the name is non-empty, passes InputTxtFilter.isChineseWord, and the
     * identity number is either empty or exactly 18 characters long. A failing field is cleared,
     * shaken and described in errorText. For example, a valid name with the number "12345" (length
     * 5) gives an error and false.
     */
    private boolean validateInput(){
        boolean isValid = false;
        String name = getNameText();
        // The length test rejects an empty name even if the filter accepts an empty string.
        if(!InputTxtFilter.isChineseWord(name) || name.length() == 0) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText("请输入正确的姓名");
            nameInput.setText("");
            nameInput.startAnimation(AnimationUtils.loadAnimation(
                    this, R.anim.shake_animation));
        } else {
            isValid = true;
            // While the number row is collapsed, any number typed earlier is cleared. Otherwise a
            // hidden value would turn a name-only search into an exact one.
            if(!advancedLayout.isShown()) {
                cardNumberInput.setText("");
            }
            String cardNumber = getCardNumberText();
            // Only the length is checked. A length of 0 leads to the name-only query, and a length
            // of 18 leads to the exact query.
            if((cardNumber.length() != 18 && cardNumber.length() != 0)) {
                errorText.setVisibility(View.VISIBLE);
                errorText.setText("请输入合法的身份证号！");
                cardNumberInput.setText("");
                cardNumberInput.startAnimation(AnimationUtils.loadAnimation(
                        this, R.anim.shake_animation));
                isValid = false;
            }
        }

        return isValid;
    }

    private void initToolbar(){
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle("");
        TextView titleTV = (TextView)findViewById(R.id.toolbar_title);
        titleTV.setText("老赖查询");
        setSupportActionBar(toolbar);
        toolbar.setOnMenuItemClickListener(new ToolbarMenuListener(this));
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is prepared. It relies on onCreateOptionsMenu having inflated
        // menu_toolbar first, so that action_more can be found.
        menu.findItem(R.id.action_more).setVisible(!hideMenuItem);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_toolbar, menu);
        return true;
    }

    /**
     * Each watcher and key listener is given this activity. The number field gets the Done IME
     * action, so the keyboard shows a Done key for it.
     */
    private void initInputs(){
        nameInput = (EditText)findViewById(R.id.name_input);
        nameInput.setInputType(InputType.TYPE_CLASS_TEXT);

        cardNumberInput = (EditText)findViewById(R.id.cardId_input);
        cardNumberInput.addTextChangedListener(new CardNumberWatcher(this));
        nameInput.addTextChangedListener(new NameTextWatcher(this));
        nameInput.setOnKeyListener(new NameKeyListener(this));
        cardNumberInput.setImeOptions(EditorInfo.IME_ACTION_DONE);

        cardNumberInput.setOnKeyListener(new CardNumberKeyListener(this));

    }

    /**
     * A package-visible, final wrapper around startActivity. The open helpers and onClick use it
     * to start their pages.
     */
    final void launchIntent(Intent intent){
        startActivity(intent);
    }
    /**
     * Unfolds the view from -90° to 0° about the X axis, pivoting on its top edge, while fading it
     * in. The fade lasts 1.5 times the rotation, so 500 ms gives a 750 ms fade. Making the view
     * visible is left to the caller.
     */
    private void showWithAnimation(View view,long duration){
        AnimatorSet set = new AnimatorSet();
        view.setPivotY(0);
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(view,"rotationX",-90f,0f).setDuration(duration);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view,"alpha",0f,1f).setDuration(3 * duration / 2);

        set.playTogether(rotationAnimator,alphaAnimator);
        set.start();
    }

    /**
     * Plays the reverse of showWithAnimation but does not set a pivot. It reuses the top-edge
     * pivot that the earlier show call set, since the toggle parity makes a hide always follow a
     * show. The view is handed to HideAnimationListener for the end of the animation.
     */
    private void hideWithAnimation(View view,long duration){
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(view,"rotationX",0f,-90f).setDuration(duration);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view,"alpha",1f,0f).setDuration(3 * duration / 2);

        set.playTogether(rotationAnimator,alphaAnimator);
        set.addListener(new HideAnimationListener(this,view));
        set.start();
    }

    /**
     * Returns the text as typed, without trimming.
     */
    public String getNameText(){
        return nameInput.getText().toString();
    }
    /**
     * Returns an empty string for an empty field. onClick and onSuccess use this to choose between
     * a name-only query and an exact query.
     */
    public String getCardNumberText(){
        if (cardNumberInput.getText().length() == 0) return "";
        return cardNumberInput.getText().toString();
    }




    @Override
    public void showLoading() {
        // Each call builds a new dialog and overwrites the field, so hideLoading dismisses only
        // the most recent one.
        progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        progressDialog.setTitleText("加载中");
        progressDialog.show();
        progressDialog.setOnKeyListener(new ProgressKeyListener(this));

    }

    @Override
    public void hideLoading() {
        // Must follow showLoading, because progressDialog is assigned only there.
        progressDialog.dismiss();
    }

    @Override
    public void onFailure(String errorMsg) {
        // Every failure shows the same generic network toast. The detailed message goes only to
        // the log.
        Toast.makeText(this, "网络连接错误", Toast.LENGTH_SHORT).show();
        AppLogger.info(errorMsg);
    }

    @Override
    public void onSuccess(String response) {
        // Any non-zero error code produces the daily-limit toast, and a null parse produces the
        // server-error toast. Only a parsed reply with code 0 opens a result screen.
        QueryResult queryResponse = GsonUtil.parseJson(response,QueryResult.class);
        if(queryResponse != null && queryResponse.getErrorCode() != 0) {
            Toast.makeText(this, "已达到每日查询次数上限！", Toast.LENGTH_SHORT).show();
        }else if (queryResponse == null){
            Toast.makeText(this, "服务器错误，请稍后再试！", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = null;
            // An empty number sends the user to the list screen, and a filled number to the
            // single-person screen.
            if(TextUtils.isEmpty(getCardNumberText())) {
                intent = new Intent(this,ShowAllResultActivity.class);
            } else {
                intent = new Intent(this,ShowPersonResultActivity.class);
            }
            // A reply with no rows goes to ShowAllResultActivity whatever was typed, because that
            // screen switches to its overview panel when the list is empty. For example, a name
            // plus a number with 0 rows lands there.
            if (queryResponse.getData().getList().size() == 0){
                intent = new Intent(this,ShowAllResultActivity.class);
            }
            intent.putExtra("result",response);
            // The raw response string is passed on, not the parsed object, so the next screen
            // parses it again. The name and number are read from the fields at reply time.
            intent.putExtra("isNetwork",false);
            intent.putExtra("position",0);
            intent.putExtra("name",getNameText());
            intent.putExtra("cardNum",getCardNumberText());

            startActivity(intent);
        }
    }


    /**
     * Dismisses the soft keyboard for the window that holds the given view.
     */
    private void hideKeyboard(Context context,View view){
        InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),0);
    }

    /**
     * Each URL is replaced only when the remote value is non-null and non-empty. When HaveArea is
     * "NO" the area tile is hidden. Any other value, or null, keeps the defaults and leaves the
     * tile visible.
     */
    private void loadConfigParams(){
        String exposurePage = MobclickAgent.getConfigParams(this,"ExposureURL");
        if(exposurePage != null && exposurePage.length() > 0) {
            exposureUrl = exposurePage;
        }
        String exposureBack = MobclickAgent.getConfigParams(this, "ExposureBackURL");
        if(exposureBack != null && exposureBack.length() > 0) {
            exposureBackUrl = exposureBack;
        }
        String introUrl = MobclickAgent.getConfigParams(this,"IntroduceURL");
        if(introUrl != null && introUrl.length() > 0) {
            introduceUrl = introUrl;
        }
        String haveArea = MobclickAgent.getConfigParams(this, "HaveArea");
        if( haveArea != null && haveArea.equals("NO")) {
            areaExposureLayout.setVisibility(View.GONE);
        } else if(haveArea != null && haveArea.equals("YES")){
            // These two values are assigned exactly as returned, without the non-empty check used
            // above.
            areaUrl = MobclickAgent.getConfigParams(this,"AreaURL");
            areaBackUrl = MobclickAgent.getConfigParams(this,"AreaBackURL");
        }
    }


    /**
     * Back is consumed and sent to the double-press exit logic. The hardware menu key is consumed
     * so it opens nothing, and every other key gets the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            handleBackPress();
            return true;
        }
        else if(keyCode == KeyEvent.KEYCODE_MENU){
            return true;
        }
        else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The first press sets exitPending, shows a hint and schedules ExitResetTask on a Timer thread
     * 1500 ms later. Another press while the flag is still set finishes the activity and calls
     * System.exit(0), which ends the whole process.
     */
    private void handleBackPress(){
        if (!exitPending) {
            exitPending = true;
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            Timer timer = new Timer();
            timer.schedule(new ExitResetTask(this),
                    1500L);
        } else {
            finish();
            System.exit(0);
        }
    }
    private void openLawArea(){
        // Applies the fast-double-click check again, on top of the check onClick has already made.
        // The area URLs travel as the "URL" and "BACK_URL" extras.
        if (DoubleClickUtil.isFastDoubleClick() == false) {
            Intent intent = new Intent(this, ExPosureActivity.class);
            intent.putExtra("URL", areaUrl);
            intent.putExtra("BACK_URL", areaBackUrl);
            launchIntent(intent);
        }
    }

    /**
     * Uses the same "URL" and "BACK_URL" extra keys as openLawArea, but with the exposure pages.
     */
    private void openExposure(){
        Intent intent = new Intent(this, ExPosureActivity.class);
        intent.putExtra("URL", exposureUrl);
        intent.putExtra("BACK_URL", exposureBackUrl);
        launchIntent(intent);
    }

    private void openCleanFriends(){
        Intent intent = new Intent(this, CleanFriendsActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // A tap that DoubleClickUtil reports as a fast double click is ignored completely.
        boolean isDoubleClick = DoubleClickUtil.isFastDoubleClick();
        if(!isDoubleClick) {
            Intent intent = null;
            switch (view.getId()) {
                case R.id.toggle_click:
                    toggleCount++;
                    updateToggleState(toggleCount);
                    break;
                case R.id.query_btn:
                    if (validateInput()) {
                        errorText.setVisibility(View.INVISIBLE);
                        // An empty number calls the list-all endpoint with the name only.
                        // Otherwise the exact endpoint gets both the name and the number. The name
                        // is concatenated into the URL as typed.
                        if(TextUtils.isEmpty(getCardNumberText())) {
                            queryPresenter.verify("http://www.query-service.example/findAllExecutedPersonList.action?name=" + getNameText());
                        } else {

                            queryPresenter.verify("http://www.query-service.example/findAccurateExecutedPersonList.action?name=" + getNameText() + "&cardNum=" + getCardNumberText());
                        }
                    }
                    break;

                case R.id.agreement:
                    intent = new Intent(this, AboutActivity.class);
                    intent.putExtra("URL","https://mp.weixin.qq.com/s?__biz=BIZ_ID&mid=401884091&idx=1&sn=eac42d01e78355766150eb1108f07c57&scene=0&previewkey=PREVIEW_KEY&key=WECHAT_KEY&ascene=0&uin=WECHAT_UIN&devicetype=iMac+MacBookPro12%2C1+OSX+OSX+10.11.3+build(15D21)&version=11020201&pass_ticket=PASS_TICKET");
                    intent.putExtra("TITLE", "平台免责协议");
                    launchIntent(intent);
                    break;
                case R.id.exposure_entry:
                    openExposure();
                    break;
                case R.id.law_area_entry:
                    openLawArea();
                    break;
                case R.id.clean_friends_entry:
                    openCleanFriends();
                    break;
                default:
                    break;


            }
        }
    }


    /**
     * An odd count expands the number row, starting the animation and making the row visible, and
     * swaps in the collapsed icon and the fuzzy-query label. An even count plays the hide
     * animation and shows the expanded icon with the exact-query label. For example, the first tap
     * gives 1 and expands the row, and the second gives 2 and collapses it.
     */
    private void updateToggleState(int clickCount){
        Drawable img;
        if(clickCount % 2 == 1) {
            showWithAnimation(advancedLayout,500);
            advancedLayout.setVisibility(View.VISIBLE);
            img = getResources().getDrawable(R.drawable.collapsed);
            toggleButton.setText("模糊查询");
        } else {
            hideWithAnimation(advancedLayout,500);
            img = getResources().getDrawable(R.drawable.expanded);
            toggleButton.setText("精确查询");
        }
        // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to its
        // minimum size first. Without them the icon would not appear at a visible size.
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        toggleButton.setCompoundDrawables(img,null,null,null);
    }



}
