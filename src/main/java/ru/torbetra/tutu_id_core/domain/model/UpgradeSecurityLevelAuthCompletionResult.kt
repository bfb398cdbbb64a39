package ru.torbetra.tutu_id_core.domain.model

/** Результат завершения авторизации для повышения уровня безопасности. */
sealed interface UpgradeSecurityLevelAuthCompletionResult : UpgradeSecurityLevelAuthResult {

    /** Авторизация завершена успешно. */
    data object Success : UpgradeSecurityLevelAuthCompletionResult
}
