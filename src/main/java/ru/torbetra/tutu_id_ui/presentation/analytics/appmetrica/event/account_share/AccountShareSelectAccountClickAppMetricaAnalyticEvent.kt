package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.account_share

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.AccountShareScreenAppMetricaAnalyticEventParam

/**
 * Событие выбора акаунта на экране авторизации через сохраненный аккаунт
 */
internal class AccountShareSelectAccountClickAppMetricaAnalyticEvent(
    sharingScreen: AccountShareScreenAppMetricaAnalyticEventParam,

    ) : AbsAppMetricaAnalyticEvent(
    eventName = "Auth.SharingLogin.ContinueTap",
    eventParams = mapOf("page" to sharingScreen.paramValue),
)
