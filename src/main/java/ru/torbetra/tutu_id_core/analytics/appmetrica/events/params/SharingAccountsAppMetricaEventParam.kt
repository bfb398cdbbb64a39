/*
 * Turns account-sharing data into two analytics parameter maps, each holding one list of app-type
 * strings under its own key. fromAccounts fills both maps from ValidatedAccounts. fromAppType puts
 * a single app type into one map and an empty list into the other, chosen by isNative. The
 * constructor is private, so instances come only from these factories, and events choose which of
 * the maps to send.
 */
package ru.torbetra.tutu_id_core.analytics.appmetrica.events.params

import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam
import ru.torbetra.tutu_id_core.analytics.common.AnalyticEventParamPairs
import ru.torbetra.tutu_id_core.analytics.common.AnalyticsAppTypes
import ru.torbetra.tutu_id_core.domain.model.ShareableAppType
import ru.torbetra.tutu_id_core.domain.model.ValidatedAccounts

class SharingAccountsAppMetricaEventParam private constructor(
    override val nativeAccounts: Map<String, AnalyticsParam>,
    override val loggedInAccounts: Map<String, AnalyticsParam>,
) : AnalyticEventParamPairs {
    /**
     * The two keys differ, so the merge never overwrites and always yields two entries, even when
     * both lists are empty.
     */
    val allAccounts = nativeAccounts + loggedInAccounts

    companion object {
        private const val AUTH_SHARING_NATIVE_APPS = "authSharingNativeApps"
        private const val AUTH_SHARING_LOGGED_IN_APPS = "authSharingLoggedInApps"

        /**
         * Because this `when` is an expression, it must cover every ShareableAppType; a new enum
         * value will not compile until it gets a branch here.
         */
        private fun appTypeToString(appType: ShareableAppType): String =
            when (appType) {
                ShareableAppType.PTT -> AnalyticsAppTypes.PTT.value
                ShareableAppType.ETRAIN -> AnalyticsAppTypes.ETRAIN.value
                ShareableAppType.AVIA -> AnalyticsAppTypes.AVIA.value
                ShareableAppType.TRAIN -> AnalyticsAppTypes.TRAIN.value
                ShareableAppType.BUS -> AnalyticsAppTypes.BUS.value
                ShareableAppType.SAMPLE_APP -> AnalyticsAppTypes.SAMPLE_APP.value
            }

        fun fromAccounts(accounts: ValidatedAccounts): SharingAccountsAppMetricaEventParam {
            // Duplicates are kept: two native accounts that both contain AVIA put AVIA's string in
            // the list twice. With no accounts, the key is still present with an empty list.
            val native =
                mapOf(
                    AUTH_SHARING_NATIVE_APPS to
                        accounts.nativeAccounts
                            .flatMap { account -> account.appsInfoMap.keys.map { type -> appTypeToString(type) } }
                            .analyticsParam,
                )

            // Here the accounts are read from a map's values, while native accounts are iterated
            // directly.
            val loggedIn =
                mapOf(
                    AUTH_SHARING_LOGGED_IN_APPS to
                        accounts.loggedInAccounts.values
                            .flatMap { account -> account.appsInfoMap.keys.map { type -> appTypeToString(type) } }
                            .analyticsParam,
                )
            return SharingAccountsAppMetricaEventParam(nativeAccounts = native, loggedInAccounts = loggedIn)
        }

        fun fromAppType(
            appType: ShareableAppType,
            isNative: Boolean,
        ): SharingAccountsAppMetricaEventParam {
            val nativeAccounts =
                listOf(appType)
                    .map(::appTypeToString)

            // For example, fromAppType(BUS, true) gives the native key BUS's string and the
            // logged-in key an empty list; with isNative false, the two lists swap.
            return SharingAccountsAppMetricaEventParam(
                nativeAccounts =
                    mapOf(
                        AUTH_SHARING_NATIVE_APPS to
                            if (isNative) nativeAccounts.analyticsParam else emptyList<String>().analyticsParam,
                    ),
                loggedInAccounts =
                    mapOf(
                        AUTH_SHARING_LOGGED_IN_APPS to
                            if (!isNative) nativeAccounts.analyticsParam else emptyList<String>().analyticsParam,
                    ),
            )
        }
    }
}
