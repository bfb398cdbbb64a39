/*
 * Holds one stored account: its ids, a user kind that is either a signed-in profile or a native
 * account, and per-app credentials keyed by ShareableAppType. Only the lastUpdateDate fields can
 * change after construction.
 */
package ru.torbetra.tutu_id_core.domain.model

data class TutuIdAccountInfo(
    val accountId: String,
    val userId: String,
    val accountName:String = "",
    val userTypeInfo: UserTypeInfo,
    val appsInfoMap: Map<ShareableAppType, AppInfo>,
    val firstLoginDate: String = "",
    var lastUpdateDate: String = ""
) {
    sealed interface UserTypeInfo {

        data class LoggedIn(
            val securityLevel: String,
            val email: String,
            val phoneNumber: String = "",
            val firstName: String,
            val lastName: String,
            val image: String,
            val socialNetwork: String? = null,
            val createdFromNativeAccountId: String? = null
        ) : UserTypeInfo

        data class Native(
            val isTemporaryForSelectAccount: Boolean
        ) : UserTypeInfo

    }
    class AppInfo(
        val clientId: String,
        val identityId: String,
        val accessToken: String,
        var lastUpdateDate: String = ""
    ){
        /**
         * Equality compares only clientId and accessToken, so instances that differ just in
         * identityId or lastUpdateDate are equal, and the data-class equality of TutuIdAccountInfo
         * inherits this through appsInfoMap values.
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
            // Combines the same two fields that equals uses, so equal instances always produce
            // equal hashes.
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
 * True only for the Native user kind; LoggedIn gives false.
 */
fun TutuIdAccountInfo.isNativeAccount() = this.userTypeInfo is TutuIdAccountInfo.UserTypeInfo.Native
