/*
 * Wraps one process-wide Volley RequestQueue for string GET and POST requests. newInstance must
 * run first: it creates the single instance and the queue on an OkHttpStack, and later calls
 * return the same instance. Each shorter get and post overload fills in a missing retry policy
 * from getDefaultRetry and a missing tag with null. It then delegates to the full form, which
 * builds a StringRequest and adds it to the queue. Tags let cancelAllRequests drop a group of
 * pending requests.
 */
package info.ralrovan.BlackList.Utils.Volley;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.Map;

/**
 * 队列请求工具类
 */
public class VolleyUtil {

    /**
     * Created once by newInstance; setDefaultRetry and getDefaultRetry dereference it, so
     * newInstance must have run before either.
     */
    private static VolleyUtil mInstance;

    /**
     * Shared by every request sent through this class; it is built together with mInstance.
     */
    private static RequestQueue mRequestQueue;

    /**
     * Stays null until setDefaultRetry is called; after that, the same policy object is handed to
     * each later default request instead of a fresh one.
     */
    private RetryPolicy defaultRetry;

    /**
     * 禁止外部构造/无参构造
     */
    private VolleyUtil() {
    }

    /**
     * 是指默认重连机制
     *
     * @param defaultRetry
     */
    public static synchronized void setDefaultRetry(RetryPolicy defaultRetry) {
        mInstance.defaultRetry = defaultRetry;
    }

    /**
     * A policy counts its own retries and grows its own timeout, so unless one was set, each
     * request gets a new one: a 20000 ms timeout, with 1 retry and a backoff multiplier of 1.0,
     * so the retry also waits 20000 ms.
     */
    public static RetryPolicy getDefaultRetry() {
        if (mInstance.defaultRetry == null) {
            return new DefaultRetryPolicy(20000, 1, 1.0f);// 请求超时时
        }
        return mInstance.defaultRetry;
    }

    public static synchronized VolleyUtil newInstance(Context context) {
        // 获取队列
        if (mInstance == null) {
            mInstance = new VolleyUtil();
            // The application context is passed so the queue does not hold on to the caller's
            // Activity or other short-lived context.
            mRequestQueue = Volley.newRequestQueue(context.getApplicationContext(), new OkHttpStack());
        }
        return mInstance;
    }

    /**
     * Volley 的get请求方案
     *
     * @param url
     * @param listener
     */
    public void get(String url, Listener<String> listener,
                    ErrorListener errorListener) {
        get(VolleyUtil.getDefaultRetry(), null, url, listener, errorListener);
    }

    public void get(RetryPolicy retryPolicy, Object tag, String url, Listener<String> listener,
                    ErrorListener errorListener) {
        // The StringRequest constructor without a method argument issues a GET.
        StringRequest stringRequest = new StringRequest(url, listener,
                errorListener);
        stringRequest.setRetryPolicy(retryPolicy);
        // Requests added with a null tag carry no tag for cancelAllRequests to match.
        stringRequest.setTag(tag);
        mRequestQueue.add(stringRequest);
    }

    public void get(Object tag, String url, Listener<String> listener,
                    ErrorListener errorListener) {
        get(VolleyUtil.getDefaultRetry(), tag, url, listener, errorListener);
    }

    public void get(RetryPolicy retryPolicy, String url, Listener<String> listener,
                    ErrorListener errorListener) {
        get(retryPolicy, null, url, listener, errorListener);
    }

    /**
     * Volley 的post请求方案
     *
     * @param url
     * @param listener 数据接收监听器
     * @param params 请求参数信息
     */
    public void post(String url, Listener<String> listener,
                     ErrorListener errorListener, final Map<String, String> params) {
        post(VolleyUtil.getDefaultRetry(), null, url, listener, errorListener, params);
    }

    public void post(String tag, String url, Listener<String> listener,
                     ErrorListener errorListener, final Map<String, String> params) {
        post(VolleyUtil.getDefaultRetry(), tag, url, listener, errorListener, params);
    }
    public void post(RetryPolicy retryPolicy, String url, Listener<String> listener,
                     ErrorListener errorListener, final Map<String, String> params) {
        post(retryPolicy, null, url, listener, errorListener, params);
    }
    public void post(RetryPolicy retryPolicy, String tag, String url, Listener<String> listener,
                     ErrorListener errorListener, final Map<String, String> params) {
        // Volley calls getParams when it builds the request body, so the captured map is read at
        // send time and sent as URL-encoded form fields.
        StringRequest stringRequest = new StringRequest(Method.POST, url,
                listener, errorListener) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        stringRequest.setTag(tag);
        // 设置超时时间与重连次数
        stringRequest.setRetryPolicy(retryPolicy);
        mRequestQueue.add(stringRequest);
    }

    /**
     * 终止指定标签的所有请求
     */
    public void cancelAllRequests(String tag) {
        // Makes the call do nothing if no queue has been created yet.
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }
}
