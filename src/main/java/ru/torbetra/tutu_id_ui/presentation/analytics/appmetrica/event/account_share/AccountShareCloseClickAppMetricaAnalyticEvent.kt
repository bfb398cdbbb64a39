package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.account_share

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.AccountShareScreenAppMetricaAnalyticEventParam

/**
 * Событие закрытия экрана авторизации через сохраненный аккаунт
 */
internal class AccountShareCloseClickAppMetricaAnalyticEvent(
    sharingScreen: AccountShareScreenAppMetricaAnalyticEventParam,
) : AbsAppMetricaAnalyticEvent(
    eventName = "Auth.SharingLogin.CloseTap",
    eventParams = mapOf("page" to sharingScreen.paramValue),
)
