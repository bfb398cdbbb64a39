/*
 * Turns the outcome of loading the app configuration into one AppMetrica status event, sent
 * through the injected Analytics. A successful load always reports SUCCESS. A failure is
 * classified by the type of the exception it carries.
 */
package ru.torbetra.app.init.impl.initializer.misc.analytics

import java.util.concurrent.TimeoutException
import javax.inject.Inject
import retrofit2.HttpException
import ru.torbetra.analytics.api.AppMetricaAnalytics
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.network.exception.NoInternetException

internal class AppConfigAnalytics @Inject constructor(
    override val analytics: Analytics
) : AppMetricaAnalytics {

    fun sendLoaded() {
        sendEvent(AppConfigurationStatusAppMetricaEvent(AppConfigurationStatusAppMetricaEvent.StatusType.SUCCESS))
    }

    /**
     * The first matching branch wins, and any throwable that is not a TimeoutException,
     * NoInternetException or HttpException falls back to CLIENT. For example, an
     * IllegalStateException is reported as a client error.
     */
    fun sendLoadingFailed(error: Throwable) {
        sendEvent(
            AppConfigurationStatusAppMetricaEvent(
                when (error) {
                    is TimeoutException -> AppConfigurationStatusAppMetricaEvent.StatusType.TIMEOUT
                    is NoInternetException -> AppConfigurationStatusAppMetricaEvent.StatusType.NO_INTERNET
                    is HttpException -> AppConfigurationStatusAppMetricaEvent.StatusType.SERVER_ERROR
                    else -> AppConfigurationStatusAppMetricaEvent.StatusType.CLIENT
                }
            )
        )
    }
}
