package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.account_share

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.AccountShareScreenAppMetricaAnalyticEventParam

/**
 * Событие нажатия на "перезагрузить" на экране авторизации через сохраненный аккаунт
 */
internal class AccountShareReloadClickAppMetricaAnalyticEvent(
    sharingScreen: AccountShareScreenAppMetricaAnalyticEventParam,

    ) : AbsAppMetricaAnalyticEvent(
    eventName = "Auth.SharingLogin.ReloadClick",
    eventParams = mapOf("page" to sharingScreen.paramValue),
)
