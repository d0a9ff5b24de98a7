package info.ralrovan.BlackList.Utils.Encrypt;

import com.google.gson.JsonObject;

import java.net.URLEncoder;

/**
 * Builds the "param" value of the service's encrypted calls.
 */
public class Encrypt {

    /**
     * keyValuePairs alternate key and value; they become one JSON object, encrypted with
     * EncrypDES3 and URL-encoded for a query string.
     */
    public static String encryptParams(String[] keyValuePairs) {
        JsonObject params = new JsonObject();
        for (int i = 0; i + 1 < keyValuePairs.length; i += 2) {
            params.addProperty(keyValuePairs[i], keyValuePairs[i + 1]);
        }
        try {
            return URLEncoder.encode(new EncrypDES3().encryptor(params.toString()), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
