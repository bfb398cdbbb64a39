/*
 * Categories of native flow failures, carried by AccessToken.Error alongside the API error data.
 */
package ru.torbetra.tutu_id_core.data.model

enum class NativeFlowErrorType {
    CLIENT_INVALID,
    CLIENT_NOT_FOUND,
    IDENTITY_NOT_FOUND,
    CHALLENGE_NOT_SOLVED,
    API_ERROR
}
