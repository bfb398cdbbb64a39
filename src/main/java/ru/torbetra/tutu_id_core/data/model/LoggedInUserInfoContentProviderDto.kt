/*
 * Holds a logged-in user's profile fields as one UserTypeInfoContentProviderDto variant; only
 * createdFromNativeAccountId and socialNetwork may be null.
 */
package ru.torbetra.tutu_id_core.data.model

data class LoggedInUserInfoContentProviderDto(
    val createdFromNativeAccountId: String?,
    val securityLevel: String,
    val email: String,
    val phoneNumber: String,
    val firstName: String,
    val lastName: String,
    val image: String,
    val socialNetwork: String?,
) : UserTypeInfoContentProviderDto {
    object Contract {
        /**
         * Ключи query-параметров.
         */
        object QueryParams {
            /**
             * The key mirrors the createdFromNativeAccountId field name in snake case.
             */
            const val CREATED_FROM_NATIVE_ACCOUNT_ID = "created_from_native_account_id"
        }
    }
}
