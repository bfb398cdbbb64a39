/*
 * Asks another app's content provider for its user UUID bundle. The call is made only when that
 * provider is installed and this app holds the required permission; otherwise the method returns
 * null without calling anything.
 */
package ru.torbetra.identifiers.impl.user

import android.content.Context
import android.os.Build
import android.os.Bundle

import androidx.core.net.toUri

import ru.torbetra.identifiers.impl.R
import ru.torbetra.identifiers.impl.contentprovider.isPermissionGranted
import ru.torbetra.identifiers.impl.contentprovider.isProviderExist

internal class UserUuidFetcher {

    fun fetch(context: Context): Bundle? {
        val authority = context.getString(R.string.user_uuid_content_provider_authority_ptt)

        val pttProviderExists = context.packageManager.isProviderExist(authority = authority)
        val pttPermissionGranted = context.isPermissionGranted(permission = PTT_PERMISSION)

        return if (pttProviderExists && pttPermissionGranted) {
            // The authority-string overload of ContentResolver.call exists from API 29. Earlier
            // versions need a content URI built from the same authority. Both branches pass an
            // empty method name and no extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.contentResolver.call(authority, "", null, null)
            } else {
                context.contentResolver.call("content://$authority".toUri(), "", null, null)
            }
        } else {
            null
        }
    }

    private companion object {
        @Deprecated("Delete after TV app that uses com.tutu.app.ptt dependency will be updated")
        const val PTT_PERMISSION = "ru.torbetra.identifiers.permission.user_uuid"
    }
}
