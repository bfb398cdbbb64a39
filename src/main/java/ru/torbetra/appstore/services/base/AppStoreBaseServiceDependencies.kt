package ru.torbetra.appstore.services.base

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import ru.torbetra.appstore.services.api.push.PushInfoVisibilityChecker
import ru.torbetra.appstore.services.api.push.PushPayloadHandler
import ru.torbetra.appstore.services.api.push.domain.PushPreferencesDataSource
import ru.torbetra.appstore.services.base.analytics.PushNotificationAnalytics
import ru.torbetra.appstore.services.base.push.PushNotificationIconProvider
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.foundation.solution.manager.ResourceManager

/**
 * Everything a caller must supply to AppStoreBaseService.initAndGetApi, which hands it to the
 * Dagger component factory. This covers Android context and resources, push payload handling,
 * preferences, analytics, icons and visibility checks.
 */
interface AppStoreBaseServiceDependencies {
    val context: Context
    val resourceManager: ResourceManager
    val pushPayloadHandler: PushPayloadHandler
    val pushPreferencesDataSource: PushPreferencesDataSource
    val applicationInfoProvider: ApplicationInfoProvider
    val pushNotificationAnalytics: PushNotificationAnalytics
    val pushNotificationIconProvider: PushNotificationIconProvider
    /**
     * Worker types for status reporting, showing notifications and token work, grouped in one
     * value.
     */
    val pushWorkers: PushWorkersClasses
    /**
     * An Activity type rather than an instance; it must extend AppCompatActivity.
     */
    val pushHandlerActivityClass: Class<out AppCompatActivity>
    val pushInfoVisibilityChecker: PushInfoVisibilityChecker
}
