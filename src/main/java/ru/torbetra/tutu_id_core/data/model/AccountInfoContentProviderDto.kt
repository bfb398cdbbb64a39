/*
 * Holds one account record passed through a content provider: ids, account name, user type,
 * per-app info keyed by app name, two dates kept as strings, and a markedAsDeleted flag. The
 * nested Contract groups the entity name, operation keys and query parameter names as string
 * constants, so callers and provider share one set of names.
 */
package ru.torbetra.tutu_id_core.data.model

data class AccountInfoContentProviderDto(
    val accountId: String,
    val userId: String,
    val accountName: String,
    val userTypeInfo: UserTypeInfoContentProviderDto,
    val appInfoByAppName: Map<String, AppInfoContentProviderDto>,
    val firstLoginDate: String,
    val lastUpdateDate: String,
    val markedAsDeleted: Boolean
) {
    object Contract {
        const val ENTITY_NAME = "AccountInfoContentProviderDto"

        /**
         * Operation keys. Each value is a distinct string within this object.
         * GET_NON_MARKED_AS_DELETED has the same value as the key of that name in
         * AppInfoContentProviderDto's contract.
         */
        object Operations {
            const val DELETE_BY_ACCOUNT_ID = "delete_by_account_id"
            const val GET_ALL = "get_all"
            const val GET_NON_MARKED_AS_DELETED = "get_non_marked_as_deleted"
            const val UPDATE_BY_ACCOUNT_ID_OR_INSERT_NEW = "update_by_account_id_or_insert_new"
            const val GET_LAST_UPDATED_NON_MARKED_AS_DELETED_WITH_APP_NAME =
                "get_non_marked_as_deleted_with_current_app_name"
            const val GET_CREATED_FROM_NATIVE_ACCOUNT =
                "get_created_from_another_account"
        }

        /**
         * Parameter names for selecting rows by account id or by app name.
         */
        object QueryParams {
            const val ACCOUNT_ID = "account_id"
            const val APP_NAME = "app_name"
        }
    }
}
