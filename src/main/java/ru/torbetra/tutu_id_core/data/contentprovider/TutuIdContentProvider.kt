/*
 * Exposes the account-info database to other processes through a ContentProvider. In each URI, the
 * first path segment names the entity and the second names the operation. Each of query, update
 * and delete first checks the entity, then dispatches on the operation to one private helper;
 * anything unrecognized yields null or 0. The helpers read or write through the accounts
 * datasource and use the injected mapper to convert rows to a Cursor or from ContentValues. insert
 * and getType always return null.
 */
package ru.torbetra.tutu_id_core.data.contentprovider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import androidx.core.content.ContentProviderCompat
import javax.inject.Inject
import ru.torbetra.tutu_id_core.data.datasource.internal.AccountsDatabaseDatasource
import ru.torbetra.tutu_id_core.data.mapper.AccountInfoContentProviderDtoMapper
import ru.torbetra.tutu_id_core.di.DaggerTutuIdContentProviderComponent

internal class TutuIdContentProvider : ContentProvider() {

    @Inject
    lateinit var accountInfoContentProviderDtoMapper: AccountInfoContentProviderDtoMapper

    @Inject
    lateinit var accountsDatabaseDatasource: AccountsDatabaseDatasource

    @Inject
    lateinit var uriParser: TutuIdContentProviderUriParser

    /**
     * Injection must happen here because query, update and delete read the lateinit fields.
     * requireContext throws if the provider has no context.
     */
    override fun onCreate(): Boolean {
        DaggerTutuIdContentProviderComponent.factory()
            .build(ContentProviderCompat.requireContext(this))
            .inject(this)
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor? = if (uriParser.parseEntityOrEmpty(uri) == CONTENT_PROVIDER_ENTITIES_FOR_ACCOUNTS_CONTENT_PROVIDER) {
        // For example, a path of AccountInfoContentProviderDto/get_all returns every stored
        // account. Projection, selection, its arguments and sort order are ignored for every
        // operation.
        when (uriParser.parseQueryOrEmpty(uri)) {
            CONTENT_PROVIDER_QUERIES_GET_ALL -> getAllAccountsInfoCursor()
            CONTENT_PROVIDER_QUERIES_GET_NON_MARKED_AS_DELETED -> getNonMarkedAsDeletedAccountsInfoCursor()
            // This operation and the created-from operation need a query parameter. If it is
            // missing, the parser throws IllegalArgumentException, which reaches the caller.
            CONTENT_PROVIDER_QUERIES_GET_NON_MARKED_AS_DELETED_WITH_CURRENT_PACKAGE_NAME -> getLastUpdatedNonMarkedAsDeletedAccountInfoByAppNameCursor(uri)
            CONTENT_PROVIDER_QUERIES_GET_CREATED_FROM_ANOTHER_ACCOUNT -> getAccountInfoCreatedFromAnotherAccountCursor(uri)
            else -> null
        }
    } else null

    /**
     * Rows are written through update with the update_by_account_id_or_insert_new operation, not
     * through insert.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?,
    ): Int = if (uriParser.parseEntityOrEmpty(uri) == CONTENT_PROVIDER_ENTITIES_FOR_ACCOUNTS_CONTENT_PROVIDER) {
        when (uriParser.parseQueryOrEmpty(uri)) {
            // Only values is used; the selection and its arguments are ignored.
            CONTENT_PROVIDER_QUERIES_UPDATE_BY_ACCOUNT_ID_OR_INSERT_NEW -> updateAccountInfoByAccountIdOrInsertNew(values)
            else -> 0
        }
    } else 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = if (uriParser.parseEntityOrEmpty(uri) == CONTENT_PROVIDER_ENTITIES_FOR_ACCOUNTS_CONTENT_PROVIDER) {
        when (uriParser.parseQueryOrEmpty(uri)) {
            // The account ID comes from the first selection argument, not from the URI or the
            // selection string.
            CONTENT_PROVIDER_QUERIES_DELETE_BY_ACCOUNT_ID -> deleteAccountInfoByAccountIdWithGetDeletedCount(selectionArgs)
            else -> 0
        }
    } else 0

    override fun getType(uri: Uri): String? = null

    private fun getAllAccountsInfoCursor(): Cursor {
        val fetchedAccountInfos = accountsDatabaseDatasource.getAllAccountInfos()
        return accountInfoContentProviderDtoMapper.toCursor(fetchedAccountInfos)
    }

    private fun getNonMarkedAsDeletedAccountsInfoCursor(): Cursor {
        val fetchedAccountInfos = accountsDatabaseDatasource.getNonDeletedAccountInfos()
        return accountInfoContentProviderDtoMapper.toCursor(fetchedAccountInfos)
    }

    private fun getAccountInfoCreatedFromAnotherAccountCursor(uri: Uri): Cursor {
        val nativeAccountId = uriParser.parseQueryParamOrError(
            uri = uri,
            paramName = CONTENT_PROVIDER_QUERY_PARAM_CREATED_FROM_NATIVE_ACCOUNT_ID,
        )
        val fetchedAccountInfo = accountsDatabaseDatasource.getAccountInfoCreatedFromAnotherAccount(accountId = nativeAccountId)
        // listOfNotNull turns a missing match into an empty cursor, so this operation returns a
        // Cursor rather than null.
        return accountInfoContentProviderDtoMapper.toCursor(listOfNotNull(fetchedAccountInfo))
    }

    private fun getLastUpdatedNonMarkedAsDeletedAccountInfoByAppNameCursor(uri: Uri): Cursor {
        val appName = uriParser.parseQueryParamOrError(
            uri = uri,
            paramName = CONTENT_PROVIDER_QUERY_PARAM_APP_NAME,
        )
        val fetchedAccountInfo = accountsDatabaseDatasource.getLastUpdatedNonDeletedAccountInfos(appName = appName)
        return accountInfoContentProviderDtoMapper.toCursor(listOfNotNull(fetchedAccountInfo))
    }

    /**
     * Replaces any current row for the account with the one built from values in a single
     * datasource call. It reports one row changed whenever values is present.
     */
    private fun updateAccountInfoByAccountIdOrInsertNew(values: ContentValues?): Int {
        // Null values means there is nothing to write, so 0 rows are reported.
        values ?: return 0
        accountsDatabaseDatasource.deleteCurrentAndInsertNewAccountInfo(
            accountInfoDto = accountInfoContentProviderDtoMapper.fromContentValues(
                contentValues = values,
            )
        )
        return 1
    }

    private fun deleteAccountInfoByAccountIdWithGetDeletedCount(selectionArgs: Array<out String>?): Int {
        // A null or empty selectionArgs returns 0 without touching the database.
        val accountId = selectionArgs?.firstOrNull() ?: return 0
        return accountsDatabaseDatasource.deleteAccountInfoByAccountIdWithGetDeletedCount(accountId = accountId)
    }

    companion object {
        /**
         * Expected first path segment. The operation names below are matched against the second
         * segment, and the parameter names are matched against query parameter keys.
         */
        private const val CONTENT_PROVIDER_ENTITIES_FOR_ACCOUNTS_CONTENT_PROVIDER = "AccountInfoContentProviderDto"

        private const val CONTENT_PROVIDER_QUERIES_DELETE_BY_ACCOUNT_ID = "delete_by_account_id"
        private const val CONTENT_PROVIDER_QUERIES_GET_ALL = "get_all"
        private const val CONTENT_PROVIDER_QUERIES_GET_NON_MARKED_AS_DELETED = "get_non_marked_as_deleted"
        private const val CONTENT_PROVIDER_QUERIES_GET_NON_MARKED_AS_DELETED_WITH_CURRENT_PACKAGE_NAME = "get_non_marked_as_deleted_with_current_app_name"
        private const val CONTENT_PROVIDER_QUERIES_GET_CREATED_FROM_ANOTHER_ACCOUNT = "get_created_from_another_account"
        private const val CONTENT_PROVIDER_QUERIES_UPDATE_BY_ACCOUNT_ID_OR_INSERT_NEW = "update_by_account_id_or_insert_new"

        private const val CONTENT_PROVIDER_QUERY_PARAM_APP_NAME = "app_name"
        private const val CONTENT_PROVIDER_QUERY_PARAM_CREATED_FROM_NATIVE_ACCOUNT_ID = "created_from_native_account_id"
    }
}
