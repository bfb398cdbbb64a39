package ru.torbetra.tutu_id_core.domain.model

/** Ошибка при завершении авторизации для повышения уровня безопасности. */
sealed interface UpgradeSecurityLevelAuthCompletionError : UpgradeSecurityLevelAuthCompletionResult {

    /**
     * Every case exposes errorData, so callers can read it without matching the subtype.
     * DeviceData and Unknown default it to ErrorData.DEFAULT_UNKNOWN when none is passed.
     */
    val errorData: ErrorData

    /** Общая ошибка при завершении авторизации. */
    data class Common(
        override val errorData: ErrorData,
    ) : UpgradeSecurityLevelAuthCompletionError

    /** Ошибка данных устройства. */
    data class DeviceData(
        val deviceErrorData: DeviceErrorData,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : UpgradeSecurityLevelAuthCompletionError

    /** Неверный код. */
    data class CodeIncorrect(
        override val errorData: ErrorData,
    ) : UpgradeSecurityLevelAuthCompletionError

    /** Код не найден. */
    data class CodeNotFound(
        override val errorData: ErrorData,
    ) : UpgradeSecurityLevelAuthCompletionError

    /** Ошибка валидации. */
    data class Validation(
        override val errorData: ErrorData,
    ) : UpgradeSecurityLevelAuthCompletionError

    /** Сессия не валидна. */
    data class SessionNotValid(
        override val errorData: ErrorData,
    ) : UpgradeSecurityLevelAuthCompletionError

    /** Сессия просрочена. */
    data class SessionExpired(
        override val errorData: ErrorData,
    ) : UpgradeSecurityLevelAuthCompletionError

    /** Сессия не найдена. */
    data class SessionNotFound(
        override val errorData: ErrorData,
    ) : UpgradeSecurityLevelAuthCompletionError

    /** Нет интернета. */
    data object NoInternet : UpgradeSecurityLevelAuthCompletionError {
        /**
         * A singleton with no constructor arguments, so its errorData is always
         * ErrorData.DEFAULT_UNKNOWN.
         */
        override val errorData = ErrorData.DEFAULT_UNKNOWN
    }

    /** Неизвестная ошибка. */
    data class Unknown(
        val throwable: Throwable,
        override val errorData: ErrorData = ErrorData.DEFAULT_UNKNOWN,
    ) : UpgradeSecurityLevelAuthCompletionError
}
