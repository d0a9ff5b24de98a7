/*
 * Volley success listener for CleanFriendsActivity. It decrypts the response with EncrypDES3 and
 * opens ShowAllResultActivity with the decrypted text.
 */
package info.ralrovan.BlackList.View.activity;

import android.content.Intent;

import com.android.volley.Response;

import info.ralrovan.BlackList.Utils.Encrypt.EncrypDES3;

class CleanFriendsResponseListener implements Response.Listener<String> {
    final CleanFriendsActivity activity;
    /**
     * Given at construction and forwarded unchanged as the "name" extra.
     */
    final String name;

    CleanFriendsResponseListener(CleanFriendsActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void onResponse(String response) {
        // The progress display closes before decryption and navigation begin.
        activity.dismissProgress();
        EncrypDES3 encrypDES3 = new EncrypDES3();
        response = encrypDES3.decryptor(response);
        Intent intent = new Intent(activity, ShowAllResultActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("result", response);
        // Set to true so the receiving screen can tell that this result came from a network query.
        intent.putExtra("isNetwork", true);
        activity.startActivity(intent);
    }
}
