/*
 * Fans each TutuIdCoreAnalytics call out to the AppMetrica, funnel and user-way providers. Each
 * event goes to its own set of providers. Native login, logout start and logout error go only to
 * user-way. Logout success goes to funnel and user-way. The sharing, autologin and storage events
 * go to AppMetrica and user-way. Providers are called one after another with no error handling, so
 * an exception from the first one stops the second.
 */
package ru.torbetra.tutu_id_core.analytics

import javax.inject.Inject
import ru.torbetra.tutu_id_core.analytics.appmetrica.TutuIdCoreAppMetricaAnalytics
import ru.torbetra.tutu_id_core.analytics.funnel.TutuIdCoreFunnelAnalytics
import ru.torbetra.tutu_id_core.analytics.userway.TutuIdCoreUserWayAnalytics
import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.ValidatedAccounts

/**
 * Реализация аналитики. Агрегирует все аналитические дата-провайдеры и
 * пересылает им события.
 */
internal class TutuIdCoreAnalyticsImpl @Inject constructor(
    private val appMetricaAnalytics: TutuIdCoreAppMetricaAnalytics,
    private val funnelAnalytics: TutuIdCoreFunnelAnalytics,
    private val userWayAnalytics: TutuIdCoreUserWayAnalytics
) : TutuIdCoreAnalytics {

    override fun sendNativeLoginSuccess() {
        userWayAnalytics.sendNativeLoginSuccess()
    }

    override fun sendLogoutStartEvent() {
        userWayAnalytics.sendLogoutStartEvent()
    }

    override fun sendLogoutSuccessEvent(
        accountId: String,
        mobilePhone: String,
        email: String?,
        firstName: String?,
        lastName: String?
    ) {
        // Only email is turned into an empty string for the funnel provider; null first and last
        // names pass through as null. The user-way call gets none of these account details.
        funnelAnalytics.sendLogoutSuccessEvent(accountId, mobilePhone, email.orEmpty(), firstName, lastName)
        userWayAnalytics.sendLogoutSuccessEvent()
    }

    override fun sendLogoutErrorEvent(
        exceptionMessage: String
    ) {
        userWayAnalytics.sendLogoutErrorEvent(exceptionMessage)
    }

    /**
     * The same ValidatedAccounts object is passed to both providers.
     */
    override fun sendSharingAccountsFoundEvent(accounts: ValidatedAccounts) {
        appMetricaAnalytics.sendSharingAccountsFoundEvent(accounts)
        userWayAnalytics.sendSharingAccountsFoundEvent(accounts)
    }

    override fun sendAutologinByNativeAccountEvent(appType: ShareableAppType) {
        // нативный автологин всегда отсылает event о найденном нативном аккаунте
        appMetricaAnalytics.sendAutologinByNativeAccountEvent(appType, true)
        userWayAnalytics.sendAutologinByNativeAccountEvent(appType, true)
    }

    override fun sendAutologinByLoggedInAccountEvent(appType: ShareableAppType) {
        // логин в приложении всегда отсылает event о найденном НЕ нативном аккаунте
        appMetricaAnalytics.sendAutologinByLoggedInAccountEvent(appType, false)
        userWayAnalytics.sendAutologinByLoggedInAccountEvent(appType, false)
    }

    /**
     * Unlike the success paths, isNative comes from the caller. It is forwarded as given, together
     * with errorCode, to both providers.
     */
    override fun sendAutologinByAnotherAccountErrorEvent(
        appType: ShareableAppType,
        isNative: Boolean,
        errorCode: String) {
        appMetricaAnalytics.sendAutologinByAnotherAccountErrorEvent(appType, isNative, errorCode)
        userWayAnalytics.sendAutologinByAnotherAccountErrorEvent(appType, isNative, errorCode)
    }

    /**
     * The raw exception message goes unchanged to both providers.
     */
    override fun sendSystemStorageErrorEvent(
        exceptionMessage: String
    ) {
        appMetricaAnalytics.sendSystemStorageErrorEvent(exceptionMessage)
        userWayAnalytics.sendSystemStorageErrorEvent(exceptionMessage)
    }
}
