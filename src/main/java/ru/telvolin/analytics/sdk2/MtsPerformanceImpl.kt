/*
 * Implements the performance API. It follows the configuration flow to switch activity lifecycle
 * tracking on and off, and it creates named traces that report their stopped value to the tracker.
 * Its HTTP tracker uses reflection on java.net.URL to install a stream handler factory that wraps
 * http and https connections in tracking connections, or to remove that factory. The connections
 * and the lazily created interceptor share one set of excluded URLs, which setExcludedUrls
 * replaces.
 */
package ru.telvolin.analytics.sdk2

import android.app.Application
import android.content.Context
import com.google.common.collect.ImmutableSet
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.util.Hashtable
import java.util.concurrent.CopyOnWriteArraySet
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvolin.analytics.sdk2.logger.Logger
import ru.telvolin.analytics.sdk2.publicapi.performance.MTInterceptor
import ru.telvolin.analytics.sdk2.publicapi.performance.MTPerformance
import ru.telvolin.analytics.sdk2.publicapi.performance.MTTrace

internal class MtsPerformanceImpl(
    private val trackerController: SdkApi,
    private val appContext: Context,
    private val dispatchers: DispatcherProvider,
    configFlow: StateFlow<Configuration2>
) : MTPerformance {

    private val activityCallbacks = ActivityTracker(dispatchers, trackerController)

    init {
        // A StateFlow replays its current value, so the config is applied at construction and
        // again on each change; the immediate main dispatcher is used when one is available.
        configFlow.onEach {
            applyConfig(it)
        }.launchIn(
            CoroutineScope(Job() + dispatchers.mainDispatcher.let { (it as? MainCoroutineDispatcher)?.immediate ?: dispatchers.mainDispatcher })
        )
    }

    private fun applyConfig(config: Configuration2) {
        val isEnabled = config.performance.collectUIMetricsEnabled

        val application = appContext as? Application
        if (isEnabled) {
            // Unregistering first keeps the callbacks registered at most once when several enabled
            // configs arrive in a row; if the context is not an Application, nothing changes.
            application?.unregisterActivityLifecycleCallbacks(activityCallbacks)
            application?.registerActivityLifecycleCallbacks(activityCallbacks)
        } else {
            application?.unregisterActivityLifecycleCallbacks(activityCallbacks)
        }
    }

    override val httpTracker: MTPerformance.HttpTracker = HttpTrackerImpl()

    override fun newTrace(name: String): MTTrace {
        // Trace errors are only logged; a stopped trace is reported to the tracker under its name
        // with its measured value.
        return MeasuredTrace(name) { result ->
            when (result) {
                is TraceEvent.ErrorResult2 -> Logger.e("MA_PERFORMANCE", "Trace error: $name", result.error)
                is TraceEvent.StopResult -> trackerController.trackPerformanceTracer(name, result.value)
            }
        }
    }


    internal inner class HttpTrackerImpl : MTPerformance.HttpTracker {
        val excludedUrls = CopyOnWriteArraySet<String>()
        private val httpScheme = "http"
        private val httpsScheme = "https"
        private val httpDummyUrl = "http://dummy"
        private val httpsDummyUrl = "https://dummy"

        /**
         * openConnection is protected on URLStreamHandler, so it is reached by reflection to let
         * the wrapping handlers call the default ones; the lookup is lazy, so it happens on the
         * first connection.
         */
        private val openConnectionMethod = lazy {
            URLStreamHandler::class.java.getDeclaredMethod("openConnection", URL::class.java)
                .apply { isAccessible = true }
        }
        private val interceptorHolder = lazy { PerformanceInterceptor(trackerController, excludedUrls) }

        override val interceptor: MTInterceptor
            get() = interceptorHolder.value

        override fun disableHttpConnectionTracker(): Result<Unit> = runCatching {
            // Remove the installed factory and the handlers URL has cached
            val factoryField = URL::class.java.getDeclaredField("factory")
            factoryField.isAccessible = true
            factoryField.set(null, null)
            val handlersField = URL::class.java.getDeclaredField("handlers")
            handlersField.isAccessible = true
            val handlers = handlersField.get(null) as Hashtable<*, *>?
            handlers?.clear()
        }

        override fun enableHttpConnectionTracker(): Result<Unit> = runCatching {
            // Remove the installed factory and the handlers URL has cached
            val factoryField = URL::class.java.getDeclaredField("factory")
            factoryField.isAccessible = true
            // The factory must be cleared first because setURLStreamHandlerFactory throws an Error
            // when one is already set; runCatching turns that Error into a failed Result.
            factoryField.set(null, null)
            val handlersField = URL::class.java.getDeclaredField("handlers")
            handlersField.isAccessible = true
            val handlers = handlersField.get(null) as Hashtable<*, *>?
            handlers?.clear()

            // Take the platform's default handlers so the tracking handlers can delegate to them
            val httpsHandler = URL::class.java.getDeclaredField("handler")
                .apply { isAccessible = true }.get(URL(httpsDummyUrl)) as URLStreamHandler

            // These handlers must be read after the cache is cleared and before the new factory is
            // installed; otherwise the dummy URLs would get tracking handlers, and the wrappers
            // would delegate to themselves.
            val httpHandler = URL::class.java.getDeclaredField("handler")
                .apply { isAccessible = true }.get(URL(httpDummyUrl)) as URLStreamHandler

            // Returning null for other protocols leaves them to the platform's default handlers.
            URL.setURLStreamHandlerFactory { protocol ->
                when (protocol) {
                    httpScheme -> object : URLStreamHandler() {
                        override fun openConnection(url: URL): URLConnection {
                            return PerformanceHttpConnection(
                                openConnectionMethod.value.invoke(httpHandler, url) as HttpURLConnection,
                                trackerController,
                                excludedUrls
                            )
                        }
                    }
                    httpsScheme -> object : URLStreamHandler() {
                        override fun openConnection(url: URL): URLConnection {
                            return PerformanceHttpConnection(
                                openConnectionMethod.value.invoke(httpsHandler, url) as HttpsURLConnection,
                                trackerController,
                                excludedUrls
                            )
                        }
                    }
                    else -> null
                }
            }
        }

        override fun setExcludedUrls(urls: ImmutableSet<String>): Result<Unit> {
            // Blank entries are dropped and the rest are trimmed; the set keeps the valid entries
            // even when failure is reported.
            excludedUrls.clear()
            urls.forEach { url ->
                val trimmed = url.trim()
                if (trimmed.isNotBlank()) {
                    excludedUrls += trimmed
                }
            }
            // The sizes differ when an entry was blank or when two entries became equal after
            // trimming; for example, {"a", " a", ""} stores only a and returns failure.
            if (urls.size == excludedUrls.size) {
                return Result.success(Unit)
            }
            return Result.failure(IllegalArgumentException("Some of the URLs suggested for exclusion were invalid and ignored."))
        }
    }
}
