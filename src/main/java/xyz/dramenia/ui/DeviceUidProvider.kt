package xyz.dramenia.ui

import android.content.Context
import java.util.UUID

/**
 * The id this installation sends as uid: made once and kept in the SDK's preferences.
 */
object DeviceUidProvider {

    private const val PREFS = "feedback_prefs"
    private const val KEY_UID = "uid"

    @Synchronized
    fun getUid(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return prefs.getString(KEY_UID, null) ?: UUID.randomUUID().toString().also { uid ->
            prefs.edit().putString(KEY_UID, uid).apply()
        }
    }
}
