package ru.torbetra.tutu_id_core.domain.model

/** Результат повышения уровня безопасности авторизации. */
sealed interface UpgradeSecurityLevelAuthResult : AuthResult
