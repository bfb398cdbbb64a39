package ru.torbetra.tutu_id_core.facade

import ru.torbetra.tutu_id_core.domain.model.TutuIdFlowType
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelAuthCompletionResult
import ru.torbetra.tutu_id_core.domain.model.UpgradeSecurityLevelStartingResult

/**
 * The flow has two steps: start, then complete with the verification code. Both take an optional
 * locale tag, and null means no tag was given.
 */
interface TutuIdCoreUpgradeSecurityLevelFacade {

    /**
     * Функция для начала повышения уровня безопасности.
     *
     * @param localeTag тэг локали (пример -> "ru-RU").
     * @param tutuIdFlowType тип флоу
     *
     * @return Результат начала верификации с возможной ошибкой
     */
    suspend fun startUpgradeSecurityLevel(
        localeTag: String?,
        tutuIdFlowType: TutuIdFlowType
    ): UpgradeSecurityLevelStartingResult

    /**
     * Функция для завершения повышения уровня безопасности.
     *
     * @param code код верификации
     * @param localeTag тэг локали (пример -> "ru-RU").
     *
     * @return Результат завершения повышения уровня безопасности
     * */
    suspend fun completeUpgradeSecurityLevel(
        code: String,
        localeTag: String?
    ): UpgradeSecurityLevelAuthCompletionResult

}
