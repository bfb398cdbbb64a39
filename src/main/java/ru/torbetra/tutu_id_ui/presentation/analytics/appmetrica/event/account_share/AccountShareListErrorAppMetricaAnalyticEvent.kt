package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.account_share

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ErrorCodeAppMetricaAnalyticEventParam

/**
 * Событие ошибки загрузки списка аккаунтов на экране авторизации через сохраненный аккаунт
 */
internal class AccountShareListErrorAppMetricaAnalyticEvent(
    errorCodeParam: ErrorCodeAppMetricaAnalyticEventParam,
) : AbsAppMetricaAnalyticEvent(
    eventName = "Auth.SharingLogin.AccountListError",
    eventParams = mapOf("errorType" to errorCodeParam.paramValue),
)
