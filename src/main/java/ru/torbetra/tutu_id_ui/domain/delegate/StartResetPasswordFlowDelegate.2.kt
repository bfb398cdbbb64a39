package ru.torbetra.tutu_id_ui.domain.delegate

import ru.torbetra.tutu_id_ui.domain.model.GetCodeResult

/**
 * Делегат начала флоу сброса пароля
 */
interface StartResetPasswordFlowDelegate {
    /**
     * Начинает флоу сброса пароля
     * @param email - email
     * @return результат выполнения
     */
    suspend fun startResetPasswordFlow(email: String): GetCodeResult
}
