/*
 * Sends story counters to Telemetry. Successes go through createTelemetryStoryShown and failures
 * through createTelemetryStoryError, each labelled with whether the preview feed or the story
 * content was involved. sendFailLoadStories maps a load exception to an error label and sends
 * nothing when no label fits.
 */
package ru.torbetra.story.analytics.telemetry

import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import javax.inject.Inject
import retrofit2.HttpException
import ru.torbetra.foundation.telemetry.Telemetry

class StoriesTelemetryAnalytics @Inject constructor() {

    fun storyShown() {
        Telemetry.sendMetric(createTelemetryStoryShown(component = TelemetryStoryComponent.CONTENT))
    }

    /**
     * A successful feed load is counted as a shown metric under the preview component, while
     * storyShown counts under content.
     */
    fun successStoriesFeedLoad() {
        Telemetry.sendMetric(createTelemetryStoryShown(component = TelemetryStoryComponent.PREVIEW))
    }

    fun sendFailLoadStories(
        throwable: Throwable,
        telemetryStoryComponent: TelemetryStoryComponent
    ) {
        // Only timeouts and 4xx/5xx HTTP failures are reported
        val telemetryStoryError = when {
            // SocketTimeoutException is itself an InterruptedIOException, so both map to TIMEOUT.
            throwable is SocketTimeoutException || throwable is InterruptedIOException -> TelemetryStoryError.TIMEOUT
            throwable is HttpException -> {
                val code = throwable.code()
                // For example, 404 gives HTTP_400, 503 gives HTTP_500, and 304 gives null, so no
                // metric is sent.
                when (code) {
                    in 400 until 500 -> TelemetryStoryError.HTTP_400
                    in 500 until 600 -> TelemetryStoryError.HTTP_500
                    else -> null
                }
            }
            else -> null
        }
        // Any other throwable also ends up null here and is skipped without a metric.
        telemetryStoryError?.let {
            Telemetry.sendMetric(
                createTelemetryStoryError(
                    component = telemetryStoryComponent,
                    error = it
                )
            )
        }
    }

    fun sendStoryHasNoSlides() {
        Telemetry.sendMetric(createTelemetryStoryError(component = TelemetryStoryComponent.CONTENT, error = TelemetryStoryError.EMPTY))
    }

    fun sendStoriesParseError() {
        Telemetry.sendMetric(createTelemetryStoryError(component = TelemetryStoryComponent.CONTENT, error = TelemetryStoryError.PARSE))
    }

    fun sendImageErrorShown() {
        Telemetry.sendMetric(createTelemetryStoryError(component = TelemetryStoryComponent.CONTENT, error = TelemetryStoryError.IMAGE))
    }

    fun sendPreviewImageErrorShown() {
        Telemetry.sendMetric(createTelemetryStoryError(component = TelemetryStoryComponent.PREVIEW, error = TelemetryStoryError.IMAGE))
    }

    fun sendParseFeedError() {
        Telemetry.sendMetric(createTelemetryStoryError(component = TelemetryStoryComponent.PREVIEW, error = TelemetryStoryError.PARSE))
    }
}
