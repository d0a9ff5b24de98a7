/*
 * Shows one detail record. The "Result" extra is decrypted with EncrypDES3 and parsed into the
 * model class chosen by the "CaseType" index. The same index picks the toolbar title, and a
 * ResultFragment built from the parsed object fills result_content. The three share methods each
 * start a system chooser for ACTION_SEND or ACTION_SEND_MULTIPLE. They take a View parameter,
 * which fits a layout onClick handler.
 */
package info.ralrovan.BlackList.View.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import info.ralrovan.BlackList.R;
import info.ralrovan.BlackList.Utils.Encrypt.EncrypDES3;
import info.ralrovan.BlackList.Utils.Json.GsonUtil;
import info.ralrovan.BlackList.model.DetailCompanyResult;
import info.ralrovan.BlackList.model.DetailLawResult;
import info.ralrovan.BlackList.model.DetailPrivateResult;
import app.log.AppLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShowDetailResultActivity extends BaseActivity {

    /**
     * An index into both parseClass and caseTitles, so it must fall between 0 and 3.
     */
    int caseType;
    /**
     * Declared as Object because its concrete type depends on caseType.
     */
    Object detailResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_detail_result);
        // Must run before initContent, which reads caseType for the title and detailResult for the
        // fragment.
        parseIntentResult();
        initContent();
    }

    private void initContent(){
        initToolbar();
        showDetailFragment();
    }

    /**
     * Shares a fixed plain-text string through the system chooser.
     */
    public void shareText(View v) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, "This is my Share text.");
        share.setType("text/plain");
        startActivity(Intent.createChooser(share, "分享到"));
    }

    /**
     * 分享单张图片
     */
    public void shareSingleImage(View v) {
        // The path is built under the external storage root, and the file is not checked before
        // being shared.
        String imagePath = Environment.getExternalStorageDirectory() + File.separator + "test.jpg";
        File file = new File(imagePath);
        Uri imageUri = Uri.fromFile(file);
        AppLogger.debug("share", "uri:" + imageUri);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/*");  //分享文件
        startActivity(Intent.createChooser(shareIntent, "分享到"));
    }

    /**
     * 分享多张图片
     */
    public void shareMultipleImage(View v) {
        ArrayList<Uri> imageUris = new ArrayList<Uri>();
        // All three image paths are fixed names under the external storage root.
        String sdCard = Environment.getExternalStorageDirectory() + File.separator;
        imageUris.add(Uri.fromFile(new File(sdCard + "australia_1.jpg"))); // 添加图片
        imageUris.add(Uri.fromFile(new File(sdCard + "australia_2.jpg"))); // 添加图片
        imageUris.add(Uri.fromFile(new File(sdCard + "australia_3.jpg"))); // 添加图片
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        shareIntent.setType("image/*");
        startActivity(Intent.createChooser(shareIntent, "分享到"));
    }

    private void showDetailFragment(){
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // When parsing produced nothing, only a toast is shown and result_content stays empty.
        if(detailResult == null){
            Toast.makeText(this,"服务器异常,请稍后再试!",Toast.LENGTH_SHORT).show();
        } else {
            // A page the system restored after a recreation has lost its result; this one takes its place.
            transaction.replace(R.id.result_content, ResultFragment.newInstance(this,caseType,detailResult));
            transaction.commit();
        }
    }


    private void initToolbar(){
        // The list is ordered to match caseType. Index 1 has an empty title and shares the law
        // model class with index 0.
        final List<String> caseTitles = new ArrayList<>();
        caseTitles.add("法律案件");
        caseTitles.add("");
        caseTitles.add("企业公示");
        caseTitles.add("私人曝光");
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.close_bg);
        TextView titleTV = (TextView)findViewById(R.id.toolbar_title);
        titleTV.setText(caseTitles.get(caseType));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new ShowDetailClickListener(this));
        toolbar.setOnMenuItemClickListener(new ShowDetailMenuListener(this));
    }

    private void parseIntentResult(){
        String dataStr = getIntent().getStringExtra("Result");
        String decrypted = new EncrypDES3().decryptor(dataStr);
        AppLogger.debug(decrypted);
        // Falls back to -1 when the extra is missing. The array lookup below needs a value from 0
        // to 3.
        caseType = getIntent().getIntExtra("CaseType",-1);
        Class parseClass[] = {DetailLawResult.class,DetailLawResult.class,DetailCompanyResult.class,DetailPrivateResult.class};
        // For example, CaseType 2 parses into DetailCompanyResult, and initToolbar then shows the
        // company-notice title.
        detailResult = GsonUtil.parseJson(decrypted,parseClass[caseType]);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.result_list_menu, menu);
        return true;
    }

    /**
     * Starts the query screen with no intent flags, so it opens on top of the current back stack.
     */
    public void openDishonestQuery(){
        Intent intent = new Intent(this,QueryDishonestPersonActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware menu key is consumed so it opens nothing here. Every other key gets the
        // default handling.
        if(keyCode == KeyEvent.KEYCODE_MENU){
            return true;
        }
        else {
            return super.onKeyDown(keyCode, event);
        }
    }


}
