/*
 * Holds an account's identity, an optional user profile and a map of per-app access tokens, with
 * dates kept as plain strings; the mutable lastUpdateDate fields let timestamps change without
 * rebuilding the object.
 */
package ru.torbetra.tutu_id_core.data.model

data class TutuIdAccountInfo(
    val accountId: String,
    val userId: String,
    val accountName: String = "",
    val userInfo: UserInfo? = null,
    val appsInfoMap: Map<String, AppInfo>,
    val firstLoginDate: String = "",
    var lastUpdateDate: String = ""
) {

    data class UserInfo(
        val securityLevel: String,
        val email: String,
        val phoneNumber: String = "",
        val firstName: String,
        val lastName: String,
        val image: String,
        val socialNetwork: String? = null
    )

    class AppInfo(
        val clientId: String,
        val accessToken: String,
        var lastUpdateDate: String = ""
    ) {

        /**
         * Equality uses only clientId and accessToken, so two entries that differ just in
         * lastUpdateDate compare equal; hashCode below uses the same two fields, which keeps
         * hashed collections consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as AppInfo

            if (clientId != other.clientId) return false
            if (accessToken != other.accessToken) return false

            return true
        }

        override fun hashCode(): Int {
            var result = clientId.hashCode()
            result = 31 * result + accessToken.hashCode()
            return result
        }

        override fun toString(): String {
            return "AppInfo(clientId='$clientId', accessToken='$accessToken', lastUpdateDate='$lastUpdateDate')"
        }
    }
}

/**
 * An account counts as native exactly when no user profile is attached.
 */
val TutuIdAccountInfo.isNativeAccount: Boolean
    get() = userInfo == null
