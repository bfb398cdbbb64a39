package ru.torbetra.tutu_id_ui.domain.delegate

import ru.torbetra.tutu_id_ui.domain.model.GetCodeResult

/**
 * Делегат начала флоу сброса пароля
 *
 * Starts password recovery for the given email and returns the code-request result.
 */
internal interface StartResetPasswordFlowDelegate {

    /**
     * Начать флоу восстановления пароля
     *
     * Начинает флоу сброса пароля
     * @param email - email
     * @return результат выполнения
     */
    suspend fun startResetPasswordFlow(email: String): GetCodeResult
}
