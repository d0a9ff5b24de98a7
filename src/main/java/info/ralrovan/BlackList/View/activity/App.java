package info.ralrovan.BlackList.View.activity;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import info.ralrovan.BlackList.Utils.Encrypt.Encrypt;
import info.ralrovan.BlackList.Utils.Volley.VolleyUtil;

/**
 * The application: holds the shared request queue and the identity the service's encrypted calls
 * carry, and asks the service for an auth id at start.
 */
public class App extends Application {
    public static String appName = "BlackList";
    public static String appKey = "android";
    public static String deviceId;
    public static String authId;
    public static String baseUrl = "http://www.query-service.example/";

    private static Context context;
    private static VolleyUtil volleyUtil;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        volleyUtil = VolleyUtil.newInstance(this);
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        requestAuthId();
    }

    private void requestAuthId() {
        String[] request = {"appName", appName, "appKey", appKey, "DeviceID", deviceId};
        String requestUrl = baseUrl + "getAuthCode.action?platform=android&param=" + Encrypt.encryptParams(request);
        volleyUtil.get(requestUrl, new AuthCodeResponseListener(), new LogErrorListener());
    }

    public static Context getContext() {
        return context;
    }

    public static VolleyUtil getVolleyUtil() {
        return volleyUtil;
    }
}
