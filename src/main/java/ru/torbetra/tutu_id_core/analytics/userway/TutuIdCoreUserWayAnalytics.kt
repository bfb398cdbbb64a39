/*
 * Turns login-sharing, logout and storage outcomes into user-way analytics events and sends each
 * one through a single path. Every public method builds an AbsUserWayAnalyticEvent subclass or
 * reuses a singleton object, then calls sendUserWayEvent, whose override forwards to the
 * UserWayCoreAnalyticTracker default. Sharing events take their account params from
 * SharingAccountsUserWayEventParam, built either from an app type plus a native flag or from a
 * ValidatedAccounts set. The class holds no state beyond the injected Analytics, so its methods
 * can be called in any order.
 */
package ru.torbetra.tutu_id_core.analytics.userway

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_core.analytics.UserWayCoreAnalyticTracker
import ru.torbetra.tutu_id_core.analytics.userway.events.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_core.analytics.userway.events.AutologinByAnotherAccountErrorUserWayEvent
import ru.torbetra.tutu_id_core.analytics.userway.events.AutologinByAnotherLoggedInAccountSuccessUserWayEvent
import ru.torbetra.tutu_id_core.analytics.userway.events.AutologinByNativeSuccessUserWayEvent
import ru.torbetra.tutu_id_core.analytics.userway.events.LoginByNativeAccountSuccessUserWayEvent
import ru.torbetra.tutu_id_core.analytics.userway.events.LogoutErrorUserWayEvent
import ru.torbetra.tutu_id_core.analytics.userway.events.LogoutStartUserWayEvent
import ru.torbetra.tutu_id_core.analytics.userway.events.LogoutSuccessUserWayEvent
import ru.torbetra.tutu_id_core.analytics.userway.events.SharingAccountsFoundUserWayEvent
import ru.torbetra.tutu_id_core.analytics.userway.events.SystemStorageErrorUserWayEvent
import ru.torbetra.tutu_id_core.analytics.userway.events.params.SharingAccountsUserWayEventParam
import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.ValidatedAccounts

@Singleton
class TutuIdCoreUserWayAnalytics @Inject constructor(
    override val analytics: Analytics
) : UserWayCoreAnalyticTracker {

    /**
     * Reports a failed autologin: the event sends every account param derived from the app type,
     * plus error_id set to errorCode.
     */
    fun sendAutologinByAnotherAccountErrorEvent(
        appType: ShareableAppType,
        isNative: Boolean,
        errorCode: String
    ) {
        sendUserWayEvent(
            AutologinByAnotherAccountErrorUserWayEvent(
                accounts = SharingAccountsUserWayEventParam.fromAppType(
                    appType,
                    isNative
                ),
                error = errorCode
            )
        )
    }

    /**
     * All three autologin senders use the same param source, but each event picks a different
     * slice; this one sends only the logged-in accounts.
     */
    fun sendAutologinByLoggedInAccountEvent(
        appType: ShareableAppType,
        isNative: Boolean
    ) {
        sendUserWayEvent(
            AutologinByAnotherLoggedInAccountSuccessUserWayEvent(
                accounts = SharingAccountsUserWayEventParam.fromAppType(
                    appType,
                    isNative
                )
            )
        )
    }

    /**
     * Sends only the native-accounts slice of the param built from appType and isNative.
     */
    fun sendAutologinByNativeAccountEvent(
        appType: ShareableAppType,
        isNative: Boolean
    ) {
        sendUserWayEvent(
            AutologinByNativeSuccessUserWayEvent(
                accounts = SharingAccountsUserWayEventParam.fromAppType(
                    appType,
                    isNative
                )
            )
        )
    }

    /**
     * Start and success reuse parameterless singleton objects, while the error event carries the
     * message as error_id.
     */
    fun sendLogoutErrorEvent(exceptionMessage: String) {
        sendUserWayEvent(
            LogoutErrorUserWayEvent(
                error = exceptionMessage
            )
        )
    }

    fun sendLogoutStartEvent() {
        sendUserWayEvent(
            LogoutStartUserWayEvent
        )
    }

    fun sendLogoutSuccessEvent() {
        sendUserWayEvent(
            LogoutSuccessUserWayEvent
        )
    }

    fun sendNativeLoginSuccess() {
        sendUserWayEvent(
            LoginByNativeAccountSuccessUserWayEvent
        )
    }

    /**
     * Unlike the autologin senders, this one builds the param from the validated account set and
     * reports all of its accounts.
     */
    fun sendSharingAccountsFoundEvent(
        accounts: ValidatedAccounts
    ) {
        sendUserWayEvent(
            SharingAccountsFoundUserWayEvent(
                accounts = SharingAccountsUserWayEventParam.fromAccounts(accounts),
            )
        )
    }

    /**
     * The message is sent unchanged as error_id under a login-sharing storage-error event name.
     */
    fun sendSystemStorageErrorEvent(exceptionMessage: String) {
        sendUserWayEvent(
            SystemStorageErrorUserWayEvent(
                error = exceptionMessage
            )
        )
    }

    override fun sendUserWayEvent(event: AbsUserWayAnalyticEvent) {
        super.sendUserWayEvent(event)
    }
}
