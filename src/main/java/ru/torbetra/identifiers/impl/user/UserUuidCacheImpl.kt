/*
 * Keeps the user UUID in two places: an atomic in-memory slot and a private preferences file. save
 * and clear update both. Reads return the in-memory Data when present and otherwise reload from
 * preferences.
 */
package ru.torbetra.identifiers.impl.user

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.identifiers.api.user.UserUuid

@Singleton
internal class UserUuidCacheImpl @Inject constructor(
    private val context: Context,
) : InternalUserUuidCache, UserUuidCacheInternalApi {

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("user_uuid_prefs", Context.MODE_PRIVATE)
    }
    private val inMemoryUserUuid = AtomicReference<UserUuid>(UserUuid.None)

    override fun save(userUuid: UserUuid.Data) {
        inMemoryUserUuid.set(userUuid)
        prefs.edit {
            putString(USER_UUID, userUuid.value.value)
            userUuid.isAid?.let { putBoolean(USER_UUID_IS_AID, it) }
        }
    }

    override fun clear() {
        inMemoryUserUuid.set(UserUuid.None)
        prefs.edit {
            remove(USER_UUID)
            remove(USER_UUID_IS_AID)
        }
    }

    override val userUuid: UserUuid
        get() {
            // Only a Data value is served from memory. While memory holds None, every access
            // triggers a preferences read, until something is saved.
            return inMemoryUserUuid.get().takeIf { it is UserUuid.Data }
                ?: updateAndGet().also { inMemoryUserUuid.set(it) }
        }

    private fun updateAndGet(): UserUuid {
        val uuidValue = prefs.getString(USER_UUID, null)
        val result = when {
            // A blank stored string counts as absent, which keeps nonEmpty below from receiving an
            // empty value.
            uuidValue.isNullOrBlank() -> {
                UserUuid.None
            }
            else -> {
                val id = uuidValue.nonEmpty
                // A missing key gives null rather than false. This matches save, which writes the
                // flag only when isAid is non-null.
                val isAid = if (prefs.contains(USER_UUID_IS_AID)) prefs.getBoolean(USER_UUID_IS_AID, false) else null
                UserUuid.Data(value = id, isAid = isAid)
            }
        }
        inMemoryUserUuid.set(result)
        return result
    }

    private companion object {
        private const val USER_UUID: String = "user_uuid"
        private const val USER_UUID_IS_AID: String = "user_uuid_is_aid"
    }
}
