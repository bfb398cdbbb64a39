/*
 * Keeps the push token as one string in a private SharedPreferences file. Writes use apply(), so
 * they are committed asynchronously. Reads fall back to an empty string.
 */
package ru.torbetra.appstore.services.impl.push.data

import android.content.Context
import javax.inject.Inject

class PushTokenStorageImpl @Inject constructor(
    private val context: Context
) : PushTokenStorage {

    override fun savePushToken(pushToken: String) {
        context.getSharedPreferences(PUSH_TOKEN_PREFS, Context.MODE_PRIVATE).edit()
            .putString(PUSH_TOKEN, pushToken)
            .apply()
    }

    override fun getPushToken(): String {
        return context.getSharedPreferences(PUSH_TOKEN_PREFS, Context.MODE_PRIVATE).getString(PUSH_TOKEN, "") ?: ""
    }
}
