/*
 * Base content provider that keeps a user UUID cache, but only in the app's main process, and lets
 * subclasses fill that cache from another app's provider. onCreate builds the cache. Subclasses
 * then read userUuid and call updateUserUuid. Every standard ContentProvider data operation is a
 * no-op that returns null or zero.
 */
package ru.torbetra.identifiers.impl.contentprovider

import android.app.ActivityManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Process

import androidx.core.content.ContextCompat

import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.identifiers.api.user.UserUuid
import ru.torbetra.identifiers.impl.user.InternalUserUuidCache
import ru.torbetra.identifiers.impl.user.UserUuidCacheImpl
import ru.torbetra.identifiers.impl.user.UserUuidFetcher

abstract class UserUuidContentProvider : ContentProvider() {

    protected val userUuid: UserUuid get() = userUuidCache.userUuid
    private lateinit var userUuidCache: InternalUserUuidCache

    override fun onCreate(): Boolean {
        val context = context ?: return false
        // Outside the main process the cache is never created. Use userUuid and updateUserUuid
        // only when onCreate returned true; otherwise the lateinit access throws.
        if (!context.isMainProcess()) {
            return false
        }
        userUuidCache = UserUuidCacheImpl(context)
        return true
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?,
    ): Cursor? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun getType(uri: Uri): String? = null

    protected fun updateUserUuid() {
        val context = context ?: return
        // The fetch runs only while the cache holds nothing, so an existing UUID is never
        // overwritten. Any fetch error is turned into null by runCatching.
        if (userUuidCache.userUuid is UserUuid.None) {
            val data = runCatching { UserUuidFetcher().fetch(context) }.getOrNull()
            val newUuid = data
                ?.getString(BUNDLE_KEY_USER_UUID_VALUE)
                ?.nonEmptyOrNull
            if (data != null && newUuid != null) {
                // isAid stays null when the bundle lacks the key, rather than defaulting to false.
                val isAid = if (data.containsKey(BUNDLE_KEY_IS_UUID_AID)) data.getBoolean(BUNDLE_KEY_IS_UUID_AID) else null
                userUuidCache.save(UserUuid.Data(newUuid, isAid))
            }
        }
    }

    private fun Context.isMainProcess(): Boolean {
        val curProcName = ContextCompat.getSystemService(this, ActivityManager::class.java)
            ?.runningAppProcesses
            ?.firstOrNull { it.pid == Process.myPid() }
            ?.processName
        // A null process name compares unequal to the package name and counts as not main. This
        // happens, for example, when no running entry matches this pid.
        return packageName == curProcName
    }

    protected companion object {
        const val BUNDLE_KEY_USER_UUID_VALUE = "BUNDLE_KEY_USER_UUID_VALUE"
        const val BUNDLE_KEY_IS_UUID_AID = "BUNDLE_KEY_IS_UUID_AID"
    }
}
