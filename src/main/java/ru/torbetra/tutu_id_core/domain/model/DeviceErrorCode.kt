/*
 * Fixed set of codes that DeviceErrorData pairs with a free-text description.
 */
package ru.torbetra.tutu_id_core.domain.model

enum class DeviceErrorCode {
    CLIENT_ID_KEY_ERROR,
    SOLUTION_KEY_ERROR,
    PKCE_ERROR,
    SIGNING_ERROR,
    LOGIN_METHOD_UNSUPPORTED
}
