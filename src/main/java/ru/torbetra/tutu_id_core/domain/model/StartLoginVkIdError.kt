/*
 * Failure cases of starting VK ID login, declared as StartLoginVkIdResult subtypes so they can be
 * returned where that result is expected.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface StartLoginVkIdError : StartLoginVkIdResult {

    data class Common(
        val errorData: ErrorData
    ) : StartLoginVkIdError

    data class Unknown(
        val throwable: Throwable
    ) : StartLoginVkIdError

    data object NoInternet : StartLoginVkIdError

}
