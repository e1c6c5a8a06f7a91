/*
 * Persists one User as two strings in the private preferences file PREF_NAME and rebuilds it on
 * read. saveUser writes both keys through one editor, and apply() updates memory at once and
 * writes to disk in the background.
 */
package vay.enterwind.e_ikm_samarinda.storage;

import android.content.Context;
import android.content.SharedPreferences;

import vay.enterwind.e_ikm_samarinda.models.User;

/**
 * Keeps the signed-in operator in shared preferences.
 */
public class SharedPrefManager {

    private static final String PREF_NAME = "e_ikm_samarinda";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_NAMA = "nama";

    private final SharedPreferences pref;

    public SharedPrefManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void saveUser(User user) {
        pref.edit()
                .putString(KEY_UUID, user.getUuid())
                .putString(KEY_NAMA, user.getNama())
                .apply();
    }

    public User getUser() {
        // With nothing saved, both lookups give null. getUser then still returns a User, but one
        // whose getUuid is null, which is what the failed sign-in test checks for.
        return new User(pref.getString(KEY_UUID, null), pref.getString(KEY_NAMA, null));
    }
}
