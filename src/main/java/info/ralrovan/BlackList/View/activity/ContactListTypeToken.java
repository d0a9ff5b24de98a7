/*
 * Gson type token that captures List<ContactInfo> as a full generic type, so Gson can turn a JSON
 * array into that list type.
 */
package info.ralrovan.BlackList.View.activity;

import com.google.gson.reflect.TypeToken;

import info.ralrovan.BlackList.model.ContactInfo;

import java.util.List;

class ContactListTypeToken extends TypeToken<List<ContactInfo>> {
    final CleanFriendsActivity activity;

    ContactListTypeToken(CleanFriendsActivity activity) {
        super();
        this.activity = activity;
    }
}
