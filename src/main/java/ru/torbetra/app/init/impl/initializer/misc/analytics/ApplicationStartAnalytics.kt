/*
 * Sends the application-launch analytics in a fixed sequence. The sequence is a Telemetry counter
 * tagged with the app version, then a UserWay launch event, then a Weborama conversion event. The
 * UserWay event combines the AppsFlyer ID, the aid flag from the cached user UUID, the app version
 * and the list of available mobile services. Only the AppsFlyer lookup is wrapped against failure.
 * An exception from any other step stops the steps that follow it.
 */
package ru.torbetra.app.init.impl.initializer.misc.analytics

import android.app.Application
import com.appsflyer.AppsFlyerLib
import javax.inject.Inject
import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.Weborama
import ru.torbetra.app.init.impl.initializer.misc.analytics.event.userway.ApplicationLaunchUserWayEvent
import ru.torbetra.app.init.impl.utils.taggedTimber
import ru.torbetra.appstore.api.core.MobileServicesAvailability
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.core.ext.appVersion
import ru.torbetra.foundation.telemetry.Metric
import ru.torbetra.foundation.telemetry.MetricType
import ru.torbetra.foundation.telemetry.Telemetry
import ru.torbetra.identifiers.api.user.UserUuid
import ru.torbetra.identifiers.api.user.UserUuidCache

class ApplicationStartAnalytics @Inject constructor(
    private val userUuidCache: UserUuidCache,
    private val application: Application,
    private val mobileServicesAvailability: MobileServicesAvailability,
    private val applicationInfoProvider: ApplicationInfoProvider
) {

    fun onApplicationStarted() {
        taggedTimber.d("Send app started analytics")
        // Each call adds 1.0 to the counter. The version label comes from ApplicationInfoProvider,
        // while the UserWay event takes its version from application.appVersion().
        Telemetry.sendMetric(
            Metric(
                name = "userway_application_launch_event",
                value = 1.0,
                type = MetricType.COUNTER,
                labels = mapOf("appVersion" to applicationInfoProvider.applicationVersion)
            )
        )
        val appsflyerUid = getAppsflyerUid()
        val appVersion = application.appVersion()
        // The value is isAid when a UUID is cached and null when it is not, so the event accepts a
        // missing flag.
        val aid = when (val userUuid = userUuidCache.userUuid) {
            is UserUuid.Data -> userUuid.isAid
            is UserUuid.None -> null
        }
        // Checks every ServicesSource entry in declaration order and keeps only the available
        // ones. The result is an empty list when none are available.
        val availableServices = MobileServicesAvailability.ServicesSource.entries.filter(mobileServicesAvailability::isAvailable)
        UserWay.send(
            ApplicationLaunchUserWayEvent(
                appsflyerId = appsflyerUid,
                isSessionIdAid = aid,
                appVersion = appVersion,
                mobileServices = availableServices
            )
        )
        Weborama.sendEvent(
            mapOf(
                WEBORAMA_CONVERSION_PAGE_KEY to "26"
            )
        )
    }

    private fun getAppsflyerUid(): String? {
        // A failure to obtain the AppsFlyer instance is logged and turned into null. The launch
        // event is still sent, with a null appsflyerId.
        val appsflyer = runCatching { AppsFlyerLib.getInstance() }
            .onFailure { taggedTimber.d("Appsflyer is not available") }
            .getOrNull()
        return appsflyer?.getAppsFlyerUID(application)
    }

    private companion object {

        @Deprecated(message = "Use only on creation of spec")
        const val WEBORAMA_CONVERSION_PAGE_KEY = "a.cp"
    }
}
