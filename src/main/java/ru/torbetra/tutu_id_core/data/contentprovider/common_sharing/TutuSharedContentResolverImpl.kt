/*
 * Sends content-provider query, insert, delete and update calls to the provider of one chosen app,
 * of the injected current app, or of each app in a list. It does this by having the passed
 * converter rewrite the URI for the target app type. Each single-app method wraps the converter
 * and resolver call in runCatching, so any thrown exception becomes null for query and insert, or
 * 0 for delete and update. The current-app variants only fill in currentAppType. The all-apps
 * variants first reorder the list so the current app comes first, then call the single-app method
 * for each entry in turn on the calling thread and collect the results in a map keyed by app type.
 */
package ru.torbetra.tutu_id_core.data.contentprovider.common_sharing

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import java.util.Collections
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.model.AppType

/**
 * currentAppType is both the target of every *CurrentApp call and the entry moved to the front in
 * every *AllApps call.
 */
internal class TutuSharedContentResolverImpl @Inject constructor(
    private val currentAppType: AppType,
    private val context: Context
) : TutuSharedContentResolver {

    /**
     * Copies the list and swaps the first occurrence of currentAppType with position 0, so the
     * caller's list is never mutated. Because this is a swap and not a move, the former first item
     * lands in the current app's old slot: with current C, [A, B, C] becomes [C, B, A]. An empty
     * list, or one without the current app, comes back as an unchanged copy.
     */
    private fun withCurrentAppInFirstItemIfExists(appTypes: List<AppType>): List<AppType> {
        val result = appTypes.toMutableList()
        var currentAppIndex = result.indexOfFirst { appType ->
            appType == currentAppType
        }
        // -1 means the current app is absent, so no swap happens; if it is already at index 0 the
        // swap is a no-op.
        if (currentAppIndex != -1) {
            Collections.swap(result, currentAppIndex, 0)
        }
        return result
    }

    override fun queryFromApp(
        uri: Uri,
        appType: AppType,
        appTypeToAuthorityConverter: AppTypeToUriAuthorityConverter,
        projection: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String?,
    ): Cursor? {
        // Any exception from the converter or the resolver is swallowed here. A failed query and a
        // provider that itself returned null therefore look the same to the caller, who owns and
        // must close any non-null Cursor.
        return runCatching {
            val appUri = appTypeToAuthorityConverter.applyAppTypeToUri(uri, appType)
            context.contentResolver.query(
                appUri,
                projection,
                selection,
                selectionArgs,
                sortOrder,
            )
        }.getOrNull()
    }

    override fun queryFromCurrentApp(
        uri: Uri,
        appTypeToAuthorityConverter: AppTypeToUriAuthorityConverter,
        projection: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String?,
    ): Cursor? {
        return queryFromApp(
            uri = uri,
            appType = currentAppType,
            appTypeToAuthorityConverter = appTypeToAuthorityConverter,
            projection = projection,
            selection = selection,
            selectionArgs = selectionArgs,
            sortOrder = sortOrder,
        )
    }

    override fun queryFromAllApps(
        uri: Uri,
        apps: List<AppType>,
        appTypeToAuthorityConverter: AppTypeToUriAuthorityConverter,
        projection: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String?,
    ): Map<AppType, Cursor?> {
        // Map iteration order follows the reordered list, so the current app's cursor is visited
        // first. If an app type appears twice, it is queried twice and the map keeps only the
        // later cursor.
        return withCurrentAppInFirstItemIfExists(apps).associateWith { appType ->
            queryFromApp(
                uri,
                appType,
                appTypeToAuthorityConverter,
                projection,
                selection,
                selectionArgs,
                sortOrder,
            )
        }
    }

    override fun insertToApp(
        uri: Uri,
        appType: AppType,
        appTypeToAuthorityConverter: AppTypeToUriAuthorityConverter,
        values: ContentValues?,
    ): Uri? {
        // Returns the inserted row's URI from the target provider, or null if the call threw or
        // the provider returned null.
        return runCatching {
            val appUri = appTypeToAuthorityConverter.applyAppTypeToUri(uri, appType)
            context.contentResolver.insert(appUri, values)
        }.getOrNull()
    }


    override fun insertToCurrentApp(
        uri: Uri,
        appTypeToAuthorityConverter: AppTypeToUriAuthorityConverter,
        values: ContentValues?
    ): Uri? {
        return insertToApp(
            uri = uri,
            appType = currentAppType,
            appTypeToAuthorityConverter = appTypeToAuthorityConverter,
            values = values,
        )
    }

    override fun insertToAllApps(
        uri: Uri,
        apps: List<AppType>,
        appTypeToAuthorityConverter: AppTypeToUriAuthorityConverter,
        values: ContentValues?
    ): Map<AppType, Uri?> {
        // Each app gets the same ContentValues, one insert after another; a failure for one app
        // yields a null entry and does not stop the rest.
        return withCurrentAppInFirstItemIfExists(apps).associateWith { appType ->
            insertToApp(
                uri = uri,
                appType = appType,
                appTypeToAuthorityConverter = appTypeToAuthorityConverter,
                values = values,
            )
        }
    }

    override fun deleteFromApp(
        uri: Uri,
        appType: AppType,
        appTypeToAuthorityConverter: AppTypeToUriAuthorityConverter,
        where: String?,
        selectionArgs: Array<String?>?,
    ): Int {
        // getOrDefault(0) makes a thrown exception indistinguishable from a delete that matched no
        // rows.
        return runCatching {
            val appUri = appTypeToAuthorityConverter.applyAppTypeToUri(uri, appType)
            context.contentResolver.delete(appUri, where, selectionArgs)
        }.getOrDefault(0)
    }

    override fun deleteFromCurrentApp(
        uri: Uri,
        appTypeToAuthorityConverter: AppTypeToUriAuthorityConverter,
        where: String?,
        selectionArgs: Array<String?>?,
    ): Int {
        return deleteFromApp(
            uri = uri,
            appType = currentAppType,
            appTypeToAuthorityConverter = appTypeToAuthorityConverter,
            where = where,
            selectionArgs = selectionArgs,
        )
    }

    override fun deleteFromAllApps(
        uri: Uri,
        apps: List<AppType>,
        appTypeToAuthorityConverter: AppTypeToUriAuthorityConverter,
        where: String?,
        selectionArgs: Array<String?>?,
    ): Map<AppType, Int> {
        // The value for each app is its deleted-row count, or 0 if that app's call failed.
        return withCurrentAppInFirstItemIfExists(apps).associateWith { appType ->
            deleteFromApp(
                uri = uri,
                appType = appType,
                appTypeToAuthorityConverter = appTypeToAuthorityConverter,
                where = where,
                selectionArgs = selectionArgs,
            )
        }
    }

    override fun updateToApp(
        uri: Uri,
        appType: AppType,
        appTypeToAuthorityConverter: AppTypeToUriAuthorityConverter,
        values: ContentValues?,
        where: String?,
        selectionArgs: Array<String?>?,
    ): Int {
        // As with delete, a failure is reported as 0 rows updated.
        return runCatching {
            val appUri = appTypeToAuthorityConverter.applyAppTypeToUri(uri, appType)
            context.contentResolver.update(appUri, values, where, selectionArgs)
        }.getOrDefault(0)
    }

    override fun updateInCurrentApp(
        uri: Uri,
        appTypeToAuthorityConverter: AppTypeToUriAuthorityConverter,
        values: ContentValues?,
        where: String?,
        selectionArgs: Array<String?>?,
    ): Int {
        return updateToApp(
            uri = uri,
            appType = currentAppType,
            appTypeToAuthorityConverter = appTypeToAuthorityConverter,
            values = values,
            where = where,
            selectionArgs = selectionArgs,
        )
    }

    override fun updateToAllApps(
        uri: Uri,
        apps: List<AppType>,
        appTypeToAuthorityConverter: AppTypeToUriAuthorityConverter,
        values: ContentValues?,
        where: String?,
        selectionArgs: Array<String?>?,
    ): Map<AppType, Int> {
        // Updates run per app in the reordered order; the map holds each app's updated-row count,
        // with 0 for failures.
        return withCurrentAppInFirstItemIfExists(apps).associateWith { appType ->
            updateToApp(
                uri = uri,
                appType = appType,
                appTypeToAuthorityConverter = appTypeToAuthorityConverter,
                values = values,
                where = where,
                selectionArgs = selectionArgs,
            )
        }
    }
}
