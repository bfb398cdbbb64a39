/*
 * Lists what a host must hand to AppStoreServicesComponent: the inherited API interfaces plus four
 * Android-side values. The component takes this type as a dependency, so each getter here and in
 * the parent interfaces becomes an injectable binding. That is how appContext satisfies every
 * Context parameter in the modules.
 */
package ru.torbetra.appstore.services.impl.di

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import ru.torbetra.analytics.api.FunnelApi
import ru.torbetra.appconfig.api.AppConfigApi
import ru.torbetra.appstore.api.AppStoresApi
import ru.torbetra.appstore.services.api.push.PushInfoVisibilityChecker
import ru.torbetra.appstore.services.api.push.PushPayloadHandler
import ru.torbetra.commontools.api.CommonToolsApi
import ru.torbetra.identifiers.api.IdentifiersApi
import ru.torbetra.network.api.NetworkApi

interface AppStoreServicesDependencies :
    AppStoresApi,
    AppConfigApi,
    FunnelApi,
    IdentifiersApi,
    CommonToolsApi,
    NetworkApi {

    val appContext: Context

    val pushHandlerActivityClass: Class<out AppCompatActivity>

    val pushInfoVisibilityChecker: PushInfoVisibilityChecker

    val pushPayloadHandler: PushPayloadHandler
}
