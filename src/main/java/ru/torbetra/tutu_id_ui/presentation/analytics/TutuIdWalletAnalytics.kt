package ru.torbetra.tutu_id_ui.presentation.analytics

import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

/**
 * Wallet flow events. The screenFlow in every method is the screen the module started from. Unlike
 * the social login events, here the errorCode comes before screenFlow.
 */
interface TutuIdWalletAnalytics {

    /**
     * Цепочка успешно пройдена и нет ошибок.
     *
     * @param screenFlow экран с которого стартовал модуль
     */
    fun sendWalletFlowSuccessEvent(screenFlow: ScreenFlow)

    /**
     * Стартовал флоу верификации телефона
     *
     * @param screenFlow экран с которого стартовал модуль
     */
    fun sendPhoneConfirmationFlowStartEvent(screenFlow: ScreenFlow)

    /**
     * Поднятие учётной записи
     *
     * @param screenFlow экран с которого стартовал модуль
     */
    fun sendWalletUpgradeSecurityLevelEvent(screenFlow: ScreenFlow)

    /**
     * Произошла ошибка
     *
     * @param errorCode код ошибки
     * @param screenFlow экран с которого стартовал модуль
     */
    fun sendWalletFlowErrorEvent(errorCode: ErrorCode, screenFlow: ScreenFlow)
}
