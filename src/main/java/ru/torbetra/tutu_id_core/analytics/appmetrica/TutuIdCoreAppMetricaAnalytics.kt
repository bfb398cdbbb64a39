/*
 * Builds typed analytics events for the outcomes of account-sharing autologin and passes them to
 * the sendAppMetricaEvent inherited from AppMetricaCoreAnalyticTracker, which gets the injected
 * Analytics. Each public method wraps its arguments in one event class. The methods taking appType
 * and isNative build their parameters through SharingAccountsAppMetricaEventParam.fromAppType, and
 * the found-accounts method builds them through fromAccounts. The singleton holds no state beyond
 * the analytics instance, so the methods can be called in any order.
 */
package ru.torbetra.tutu_id_core.analytics.appmetrica

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_core.analytics.AppMetricaCoreAnalyticTracker
import ru.torbetra.tutu_id_core.analytics.appmetrica.events.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_core.analytics.appmetrica.events.AutologinByAnotherAccountErrorAppMetricaEvent
import ru.torbetra.tutu_id_core.analytics.appmetrica.events.AutologinByLoggedInAccountSuccessAppMetricaEvent
import ru.torbetra.tutu_id_core.analytics.appmetrica.events.AutologinByNativeSuccessAppMetricaEvent
import ru.torbetra.tutu_id_core.analytics.appmetrica.events.SharingAccountsFoundAppMetricaEvent
import ru.torbetra.tutu_id_core.analytics.appmetrica.events.SystemStorageErrorAppMetricaEvent
import ru.torbetra.tutu_id_core.analytics.appmetrica.events.params.SharingAccountsAppMetricaEventParam
import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.ValidatedAccounts

@Singleton
class TutuIdCoreAppMetricaAnalytics @Inject constructor(
    override val analytics: Analytics,
) : AppMetricaCoreAnalyticTracker {

    /**
     * Only calls the interface's default implementation, so every event takes the same sending
     * path as the base tracker.
     */
    override fun sendAppMetricaEvent(event: AbsAppMetricaAnalyticEvent) {
        super.sendAppMetricaEvent(event)
    }

    fun sendAutologinByAnotherAccountErrorEvent(
        appType: ShareableAppType,
        isNative: Boolean,
        errorCode: String,
    ) {
        // The error event reports both the native and the logged-in app lists, with the error code
        // added under "error_id".
        sendAppMetricaEvent(
            AutologinByAnotherAccountErrorAppMetricaEvent(
                accounts = SharingAccountsAppMetricaEventParam.fromAppType(appType, isNative),
                error = errorCode,
            ),
        )
    }

    fun sendAutologinByLoggedInAccountEvent(appType: ShareableAppType, isNative: Boolean) {
        sendAppMetricaEvent(
            AutologinByLoggedInAccountSuccessAppMetricaEvent(
                accounts = SharingAccountsAppMetricaEventParam.fromAppType(appType, isNative),
            ),
        )
    }

    fun sendAutologinByNativeAccountEvent(appType: ShareableAppType, isNative: Boolean) {
        sendAppMetricaEvent(
            AutologinByNativeSuccessAppMetricaEvent(
                accounts = SharingAccountsAppMetricaEventParam.fromAppType(appType, isNative),
            ),
        )
    }

    /**
     * Unlike the other methods, this one lists the app types of every validated account instead of
     * a single app type.
     */
    fun sendSharingAccountsFoundEvent(accounts: ValidatedAccounts) {
        val event =
            SharingAccountsFoundAppMetricaEvent(
                accounts = SharingAccountsAppMetricaEventParam.fromAccounts(accounts),
            )
        sendAppMetricaEvent(event)
    }

    fun sendSystemStorageErrorEvent(exceptionMessage: String) {
        sendAppMetricaEvent(SystemStorageErrorAppMetricaEvent(error = exceptionMessage))
    }
}
