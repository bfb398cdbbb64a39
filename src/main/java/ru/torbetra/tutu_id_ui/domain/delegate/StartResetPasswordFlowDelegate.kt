package ru.torbetra.tutu_id_ui.domain.delegate

import ru.torbetra.tutu_id_ui.domain.model.GetCodeResult

/**
 * Starts password recovery for the given email and returns the code-request result.
 */
internal interface StartResetPasswordFlowDelegate {

    /**
     * Начать флоу восстановления пароля
     */
    suspend fun startResetPasswordFlow(email: String): GetCodeResult
}
