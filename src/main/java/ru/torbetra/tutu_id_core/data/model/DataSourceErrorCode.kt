/*
 * Data source error categories; unlike ApiErrorCode, these cases carry no numeric code.
 */
package ru.torbetra.tutu_id_core.data.model

enum class DataSourceErrorCode {
    CLIENT_ID_KEY_ERROR,
    SOLUTION_KEY_ERROR,
    PKCE_ERROR,
    SIGNING_ERROR,
    LOGIN_METHOD_UNSUPPORTED
}
