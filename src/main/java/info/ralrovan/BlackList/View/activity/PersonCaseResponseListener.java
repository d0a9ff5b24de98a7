package info.ralrovan.BlackList.View.activity;

import com.android.volley.Response;

/**
 * A case detail reply: hides the loading dialog and opens the detail screen with the reply as it
 * came (still encrypted) and the case type.
 */
class PersonCaseResponseListener implements Response.Listener<String> {
    final ShowPersonResultActivity activity;
    final int caseType;

    PersonCaseResponseListener(ShowPersonResultActivity activity, int caseType) {
        this.activity = activity;
        this.caseType = caseType;
    }

    @Override
    public void onResponse(String responseEncrypt) {
        activity.hideLoading();
        activity.openCaseDetail(responseEncrypt, caseType);
    }
}
