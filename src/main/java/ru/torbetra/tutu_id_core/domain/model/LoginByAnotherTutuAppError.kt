/*
 * Failure outcomes of logging in through another tutu app; each is also a
 * LoginByAnotherTutuAppResult, so one exhaustive when can cover success and every error.
 */
package ru.torbetra.tutu_id_core.domain.model

sealed interface LoginByAnotherTutuAppError : LoginByAnotherTutuAppResult {

    data object NoInternet : LoginByAnotherTutuAppError

    data object AppNotExists : LoginByAnotherTutuAppError

    data object AlreadyLogined : LoginByAnotherTutuAppError

    data class DeviceData(
        val dataErrorData: DeviceErrorData,
    ) : LoginByAnotherTutuAppError

    data class Common(
        val apiErrorData: ErrorData
    ) : LoginByAnotherTutuAppError

    /**
     * Carries the raw Throwable instead of mapped error data.
     */
    data class Unknown(
        val throwable: Throwable
    ) : LoginByAnotherTutuAppError

}
