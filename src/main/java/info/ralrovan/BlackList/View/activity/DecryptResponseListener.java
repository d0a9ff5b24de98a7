/*
 * Volley success listener for ShowAllResultActivity. It hides the loading view, decrypts the
 * response and opens its detail.
 */
package info.ralrovan.BlackList.View.activity;

import com.android.volley.Response;

import info.ralrovan.BlackList.Utils.Encrypt.EncrypDES3;

class DecryptResponseListener implements Response.Listener<String> {
    final ShowAllResultActivity activity;

    DecryptResponseListener(ShowAllResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String responseEncrypt) {
        activity.hideLoading();
        EncrypDES3 encrypDES3 = new EncrypDES3();
        String response = encrypDES3.decryptor(responseEncrypt);
        // The detail opens at index 0 of the decrypted response. ResultItemClickListener passes
        // the clicked position instead when it uses stored JSON.
        activity.openDetail(response, 0);
    }
}
