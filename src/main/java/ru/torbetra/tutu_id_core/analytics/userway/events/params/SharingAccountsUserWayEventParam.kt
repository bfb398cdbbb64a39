/*
 * Turns validated shareable accounts, or a single app type, into analytics parameters naming the
 * apps that sharing covers, split into a native group and a logged-in group. Each factory builds a
 * one-entry map per group under a fixed key. The value is the list of app-type strings produced by
 * the private mapper. The constructor is private, so instances come only from these factories, and
 * allAccounts joins the two groups.
 */
package ru.torbetra.tutu_id_core.analytics.userway.events.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam
import ru.torbetra.tutu_id_core.analytics.common.AnalyticEventParamPairs
import ru.torbetra.tutu_id_core.analytics.common.AnalyticsAppTypes
import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.ValidatedAccounts

internal class SharingAccountsUserWayEventParam private constructor(
    override val nativeAccounts: Map<String, AnalyticsParam>,
    override val loggedInAccounts: Map<String, AnalyticsParam>,
) : AnalyticEventParamPairs {

    /**
     * The two maps use different constant keys, so the union keeps both entries and neither
     * overwrites the other.
     */
    val allAccounts: Map<String, AnalyticsParam> = nativeAccounts + loggedInAccounts

    companion object {

        private const val AUTH_SHARING_NATIVE_APPS = "auth_sharing_native_apps"
        private const val AUTH_SHARING_LOGGED_IN_APPS = "auth_sharing_logged_in_apps"

        /**
         * The when has no else branch, so adding a ShareableAppType value stops this from
         * compiling until a branch for it is added.
         */
        private fun appTypeToString(appType: ShareableAppType): String {
            return when (appType) {
                ShareableAppType.PTT -> AnalyticsAppTypes.PTT.value
                ShareableAppType.ETRAIN -> AnalyticsAppTypes.ETRAIN.value
                ShareableAppType.AVIA -> AnalyticsAppTypes.AVIA.value
                ShareableAppType.TRAIN -> AnalyticsAppTypes.TRAIN.value
                ShareableAppType.BUS -> AnalyticsAppTypes.BUS.value
                ShareableAppType.SAMPLE_APP -> AnalyticsAppTypes.SAMPLE_APP.value
            }
        }

        /**
         * Native accounts are iterated directly, while logged-in accounts are read through the
         * values of their map. Duplicates are kept: two accounts that both hold AVIA give a list
         * with AVIA twice. With no accounts, each key is still present with an empty list.
         */
        fun fromAccounts(accounts: ValidatedAccounts): SharingAccountsUserWayEventParam {
            val nativeAppsMap: Map<String, AnalyticsParam> = mapOf(
                AUTH_SHARING_NATIVE_APPS to accounts
                    .nativeAccounts
                    .flatMap { it.appsInfoMap.keys }
                    .map { appTypeToString(it) }
                    .analyticsParam
            )
            val loggedInAppsMap: Map<String, AnalyticsParam> = mapOf(
                AUTH_SHARING_LOGGED_IN_APPS to accounts
                    .loggedInAccounts
                    .values
                    .flatMap { it.appsInfoMap.keys }
                    .map { appTypeToString(it) }
                    .analyticsParam
            )

            return SharingAccountsUserWayEventParam(
                nativeAccounts = nativeAppsMap,
                loggedInAccounts = loggedInAppsMap,
            )
        }

        /**
         * Exactly one group gets the single app type and the other gets an empty list, but both
         * keys are always present. For example, BUS with isNative true gives native [bus value]
         * and logged-in [].
         */
        fun fromAppType(appType: ShareableAppType, isNative: Boolean): SharingAccountsUserWayEventParam {
            val nativeAppsMap: Map<String, AnalyticsParam> = mapOf(
                AUTH_SHARING_NATIVE_APPS to if (isNative) {
                    listOf(appTypeToString(appType)).analyticsParam
                } else {
                    emptyList<String>().analyticsParam
                }
            )
            val loggedInAppsMap: Map<String, AnalyticsParam> = mapOf(
                AUTH_SHARING_LOGGED_IN_APPS to if (isNative.not()) {
                    listOf(appTypeToString(appType)).analyticsParam
                } else {
                    emptyList<String>().analyticsParam
                }
            )

            return SharingAccountsUserWayEventParam(
                nativeAccounts = nativeAppsMap,
                loggedInAccounts = loggedInAppsMap,
            )
        }
    }
}
