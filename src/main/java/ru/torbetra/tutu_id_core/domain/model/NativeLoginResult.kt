/*
 * Models the outcome of a native login as a sealed hierarchy, so a `when` over it can be
 * exhaustive without an else branch. A caller gets either Success, which carries the auth token
 * string, or one of the Error cases.
 */
package ru.torbetra.tutu_id_core.domain.model

import ru.torbetra.tutu_id_core.data.model.ApiErrorData
import ru.torbetra.tutu_id_core.data.model.DataSourceErrorData

public sealed class NativeLoginResult {
    public data class Success(public val authToken: String) : NativeLoginResult()

    /**
     * Nested sealed class, so callers can match any failure as Error or single out one case. Every
     * case except DataError carries ApiErrorData.
     */
    public sealed class Error : NativeLoginResult() {
        public data class ApiError(
            public val apiErrorData: ApiErrorData
        ) : Error()

        public data class ClientNotFoundError(
            public val apiErrorData: ApiErrorData
        ) : Error()

        public data class IdentityNotFoundError(
            public val apiErrorData: ApiErrorData
        ) : Error()

        public data class SessionNotFoundError(
            public val apiErrorData: ApiErrorData
        ) : Error()

        public data class ChallengeNotSolvedError(
            public val apiErrorData: ApiErrorData
        ) : Error()

        /**
         * The only failure that carries DataSourceErrorData instead of ApiErrorData.
         */
        public data class DataError(
            public val dataSourceErrorData: DataSourceErrorData
        ) : Error()

        public data class UserInfoError(
            public val apiErrorData: ApiErrorData
        ) : Error()

        public data class UnauthenticatedError(
            public val apiErrorData: ApiErrorData
        ) : Error()
    }
}
