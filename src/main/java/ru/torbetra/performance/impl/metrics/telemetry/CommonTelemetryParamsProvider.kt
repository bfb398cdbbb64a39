/*
 * Builds ready key-value pairs for telemetry parameters: the app version comes from the injected
 * ApplicationInfoProvider, and the OS release and manufacturer come from android.os.Build.
 */
package ru.torbetra.performance.impl.metrics.telemetry

import android.os.Build
import javax.inject.Inject
import ru.torbetra.commontools.api.app.ApplicationInfoProvider

/**
 * Each pair is computed once, when the instance is constructed, so later reads return the same
 * values.
 */
class CommonTelemetryParamsProvider @Inject constructor(applicationInfoProvider: ApplicationInfoProvider) {

    /**
     * версия приложения
     */
    val appVersionParam = APP_VERSION_KEY to applicationInfoProvider.applicationVersion

    /**
     * версия ос, например 11
     */
    val mobileOsVersionParam = MOBILE_OS_VERSION_KEY to Build.VERSION.RELEASE

    /**
     * короткое имя девайся, например Xiaomi
     */
    val deviceNameShort = DEVICE_NAME_KEY to Build.MANUFACTURER

    /**
     * These keys are the first element of each exposed pair.
     */
    companion object {
        private const val APP_VERSION_KEY = "app_version"
        private const val MOBILE_OS_VERSION_KEY = "mobile_os_version"
        private const val DEVICE_NAME_KEY = "device_name"
    }

}
