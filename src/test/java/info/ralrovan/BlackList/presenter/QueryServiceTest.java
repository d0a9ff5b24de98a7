package info.ralrovan.BlackList.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import info.ralrovan.BlackList.TestSupport;
import info.ralrovan.BlackList.Utils.Encrypt.EncrypDES3;
import info.ralrovan.BlackList.Utils.Encrypt.Encrypt;
import info.ralrovan.BlackList.Utils.Json.GsonUtil;
import info.ralrovan.BlackList.Utils.Volley.VolleyUtil;
import info.ralrovan.BlackList.View.activity.App;
import info.ralrovan.BlackList.contract.FlowListener;
import info.ralrovan.BlackList.contract.ResultListener;
import info.ralrovan.BlackList.model.QueryResult;

/**
 * The app's requester and verification flow against the stand-in service, its retry policy, and the
 * encryption both sides share.
 */
@RunWith(RobolectricTestRunner.class)
public class QueryServiceTest extends TestSupport {

    @Test
    public void nameQueriesReachTheServiceAndParse() {
        // Name queries go out plain, so the reply is parsed without decryption.
        QueryResult found = GsonUtil.parseJson(request("findAllExecutedPersonList.action?name=王建国"), QueryResult.class);
        assertEquals(0, found.getErrorCode());
        assertEquals("370102196809111012", found.getData().getList().get(0).getCardNum());
        // The overview is absent when people are found, and present when the list is empty.
        assertNull(found.getData().getOverview());

        QueryResult none = GsonUtil.parseJson(request("findAllExecutedPersonList.action?name=查无此人"), QueryResult.class);
        assertEquals(0, none.getData().getList().size());
        assertEquals("全国4法院失信人员名单", none.getData().getOverview().getCourtNum());
    }

    @Test
    public void encryptedCallsNeedTheIssuedAuthId() {
        EncrypDES3 des3 = new EncrypDES3();
        assertEquals("{\"a\":1}", des3.decryptor(des3.encryptor("{\"a\":1}")));
        // Input that is not ciphertext gives null rather than an exception.
        assertNull(des3.decryptor("not encrypted"));

        // Name and value pairs, so index 7 is the value that follows "authId".
        String[] params = {"appName", App.appName, "appKey", App.appKey, "DeviceID", "test", "authId", "forged",
                "card", "370102196809111012"};
        String reply = des3.decryptor(request("findListByCard.action?platform=android&param=" + Encrypt.encryptParams(params)));
        // Error code 2 is the service's answer to an authId it did not issue.
        assertEquals(2, GsonUtil.parseJson(reply, QueryResult.class).getErrorCode());

        // The issued id reaches App.authId asynchronously, so wait for it before reusing it.
        TestSupport.waitFor(() -> App.authId != null);
        params[7] = App.authId;
        reply = des3.decryptor(request("findListByCard.action?platform=android&param=" + Encrypt.encryptParams(params)));
        assertEquals("王建国", GsonUtil.parseJson(reply, QueryResult.class).getData().getList().get(0).getName());
    }

    @Test
    public void verifyFlowHandsTheReplyToOnSuccessAndANetworkErrorToOnFailure() {
        List<String> calls = new ArrayList<>();
        FlowListener listener = new FlowListener() {
            @Override
            public void onSuccess(String message) {
                calls.add("success " + message);
            }

            @Override
            public void onFailure(String message) {
                calls.add("failure");
            }

            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }
        };
        String query = App.baseUrl + "findAllExecutedPersonList.action?name=王建国";
        new VerifyFlow(listener).verify(query);
        TestSupport.waitFor(() -> calls.size() == 1);
        assertTrue(calls.get(0), calls.get(0).startsWith("success {"));
        // With the service stopped, the same query has to reach onFailure.
        TestSupport.stopService();
        try {
            new VerifyFlow(listener).verify(query);
            TestSupport.waitFor(() -> calls.size() == 2);
            assertEquals("failure", calls.get(1));
        } finally {
            // Restarted even when the assertion fails, so later tests still have the service.
            TestSupport.startService();
        }
    }

    @Test
    public void aRetryDoesNotUseUpTheNextRequestsPolicy() throws VolleyError {
        // Retries one policy. The next one from getDefaultRetry must still start at zero retries
        // with the 20000 ms timeout.
        VolleyUtil.getDefaultRetry().retry(new TimeoutError());
        assertEquals(0, VolleyUtil.getDefaultRetry().getCurrentRetryCount());
        assertEquals(20000, VolleyUtil.getDefaultRetry().getCurrentTimeout());
    }

    /** One GET through NetworkRequester, as VerifyFlow makes it; the reply body or the error. */
    private static String request(String path) {
        // Filled from the listener. waitFor polls until one of the two callbacks has set it.
        AtomicReference<String> reply = new AtomicReference<>();
        new NetworkRequester().request(App.baseUrl + path, new ResultListener() {
            @Override
            public void onSuccess(String result) {
                reply.set(result);
            }

            @Override
            public void onFailure(String error) {
                // Prefixed so that a failure also ends the wait and shows up in the caller's
                // assertion.
                reply.set("error: " + error);
            }
        });
        TestSupport.waitFor(() -> reply.get() != null);
        assertNotNull(reply.get());
        return reply.get();
    }
}
