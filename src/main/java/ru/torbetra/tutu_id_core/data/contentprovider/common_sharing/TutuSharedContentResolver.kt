/*
 * Declares query, insert, delete and update calls against shared-storage content providers, each
 * in three forms: the current app, one given AppType, or a list of apps. Every call takes an
 * AppTypeToUriAuthorityConverter, so the caller chooses how an AppType becomes the Uri authority.
 * The list forms return a map keyed by AppType instead of one result.
 */
package ru.torbetra.tutu_id_core.data.contentprovider.common_sharing

import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import ru.torbetra.tutu_id_core.data.model.AppType

interface TutuSharedContentResolver {

    /**
     * No AppType is passed, so the implementation decides which app is current; projection,
     * selection, selectionArgs and sortOrder default to null.
     */
    fun queryFromCurrentApp(
        uri: Uri,
        appTypeToAuthorityConverter: AppTypeToUriAuthorityConverter,
        projection: Array<String?>? = null,
        selection: String? = null,
        selectionArgs: Array<String?>? = null,
        sortOrder: String? = null,
    ) : Cursor?

    fun queryFromApp(
        uri: Uri,
        appType: AppType,
        appTypeToAuthorityConverter: AppTypeToUriAuthorityConverter,
        projection: Array<String?>? = null,
        selection: String? = null,
        selectionArgs: Array<String?>? = null,
        sortOrder: String? = null,
    ) : Cursor?

    fun queryFromAllApps(
        uri: Uri,
        apps: List<AppType>,
        appTypeToAuthorityConverter: AppTypeToUriAuthorityConverter,
        projection: Array<String?>? = null,
        selection: String? = null,
        selectionArgs: Array<String?>? = null,
        sortOrder: String? = null,
    ) : Map<AppType, Cursor?>


    /**
     * The returned Uri is nullable, so callers must handle an insert that yields no Uri.
     */
    fun insertToCurrentApp(
        uri: Uri,
        appTypeToAuthorityConverter: AppTypeToUriAuthorityConverter,
        values: ContentValues? = null
    ) : Uri?

    fun insertToApp(
        uri: Uri,
        appType: AppType,
        appTypeToAuthorityConverter: AppTypeToUriAuthorityConverter,
        values: ContentValues? = null
    ) : Uri?

    fun insertToAllApps(
        uri: Uri,
        apps: List<AppType>,
        appTypeToAuthorityConverter: AppTypeToUriAuthorityConverter,
        values: ContentValues? = null
    ) : Map<AppType, Uri?>


    /**
     * Returns a plain Int, while the list form allows a null value per app.
     */
    fun deleteFromCurrentApp(
        uri: Uri,
        appTypeToAuthorityConverter: AppTypeToUriAuthorityConverter,
        where: String? = null,
        selectionArgs: Array<String?>? = null
    ) : Int

    /**
     * The appType and converter are passed together, so swapping the converter can redirect the
     * same appType to another authority.
     */
    fun deleteFromApp(
        uri: Uri,
        appType: AppType,
        appTypeToAuthorityConverter: AppTypeToUriAuthorityConverter,
        where: String? = null,
        selectionArgs: Array<String?>? = null
    ) : Int


    /**
     * Each map value is Int?, so one app's entry can be null while another's holds a count.
     */
    fun deleteFromAllApps(
        uri: Uri,
        apps: List<AppType>,
        appTypeToAuthorityConverter: AppTypeToUriAuthorityConverter,
        where: String? = null,
        selectionArgs: Array<String?>? = null
    ) : Map<AppType, Int?>


    /**
     * The values, where and selectionArgs parameters all default to null.
     */
    fun updateInCurrentApp(
        uri: Uri,
        appTypeToAuthorityConverter: AppTypeToUriAuthorityConverter,
        values: ContentValues? = null,
        where: String? = null,
        selectionArgs: Array<String?>? = null
    ) : Int

    /**
     * Returns one non-null Int for the single app named by appType.
     */
    fun updateToApp(
        uri: Uri,
        appType: AppType,
        appTypeToAuthorityConverter: AppTypeToUriAuthorityConverter,
        values: ContentValues? = null,
        where: String? = null,
        selectionArgs: Array<String?>? = null
    ) : Int

    /**
     * Like deleteFromAllApps, each entry is Int? and is keyed by the AppType it belongs to.
     */
    fun updateToAllApps(
        uri: Uri,
        apps: List<AppType>,
        appTypeToAuthorityConverter: AppTypeToUriAuthorityConverter,
        values: ContentValues? = null,
        where: String? = null,
        selectionArgs: Array<String?>? = null
    ) : Map<AppType, Int?>

}
