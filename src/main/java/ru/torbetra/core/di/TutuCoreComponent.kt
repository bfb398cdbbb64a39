/*
 * Gathers the API interfaces of several feature modules into one dependency component. It also
 * exposes the Android application, its context and the shared app preferences. A single object
 * implementing it can therefore serve as the core dependency root for callers.
 */
package ru.torbetra.core.di

import android.app.Application
import android.content.Context
import ru.torbetra.ab.api.AbCampaignsApi
import ru.torbetra.analytics.api.AnalyticsApi
import ru.torbetra.analytics.api.FunnelApi
import ru.torbetra.appconfig.api.AppConfigApi
import ru.torbetra.appstore.api.AppStoresApi
import ru.torbetra.commontools.api.CommonToolsApi
import ru.torbetra.core.data.AppPreferences
import ru.torbetra.identifiers.api.IdentifiersApi
import ru.torbetra.network.api.NetworkApi

interface TutuCoreComponent :
    AbCampaignsApi,
    IdentifiersApi,
    AnalyticsApi,
    FunnelApi,
    NetworkApi,
    CommonToolsApi,
    AppConfigApi,
    AppStoresApi {

    val application: Application
    /**
     * Declared separately from application, so implementations decide which context instance is
     * exposed.
     */
    val appContext: Context
    val appPreferences: AppPreferences
}
