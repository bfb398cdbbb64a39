package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.account_share

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent

/**
 * Событие открытия экрана авторизации через сохраненный аккаунт со списком аккаунтов
 */
internal object AccountShareListOpenedAppMetricaAnalyticEvent : AbsAppMetricaAnalyticEvent(
    eventName = "Auth.SharingLogin.AccountListShow",
)
