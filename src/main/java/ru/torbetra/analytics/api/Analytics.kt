package ru.torbetra.analytics.api

import ru.torbetra.analytics.api.event.param.AnalyticProduct
import rx.Completable
import rx.Scheduler
import rx.schedulers.Schedulers
import java.util.concurrent.Executors

object Analytics {
    /**
     * A single worker thread runs sends one at a time in submit order, off the caller's thread.
     */
    private val scheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    private val plugins: ArrayList<Plugin<*>> = ArrayList()

    @JvmStatic
    fun addPlugin(plugin: MapPlugin) = plugins.add(plugin)

    @JvmStatic
    fun <T> addPlugin(plugin: Plugin<T>) = plugins.add(plugin)

    /**
     * Errors are printed and then completed away, so a failing send never reaches the caller.
     */
    private fun onAnalyticsThread(action: () -> Unit) {
        Completable.fromAction {
            action()
        }
            .subscribeOn(scheduler)
            .doOnError(Throwable::printStackTrace)
            .onErrorComplete()
            .subscribe()
    }

    /**
     * Any Throwable is caught, so if one plugin throws, the plugins after it skip that event.
     */
    private fun runSaveOnRelease(lambda: () -> Unit) {
        try {
            lambda()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Analytics Sender
     *
     * @param event converted to string
     */
    @JvmStatic
    fun send(event: Any) =
        send(null, event)

    /**
     * Analytics Sender
     *
     * @param product product description
     * @param event converted to string
     */
    @JvmStatic
    fun send(product: AnalyticProduct? = null, event: Any) {
        // With no params, plugins still receive an encoded empty map.
        sendAll(product, event, MapEncoder(emptyMap()))
    }

    /**
     * Analytics Sender
     *
     * @param product product description
     * @param event converted to string
     * @param params typed analytics payload
     * @param decoder converts the payload to a map
     */
    @JvmStatic
    fun <T> send(product: AnalyticProduct? = null, event: Any, params: T, decoder: T.() -> Map<String, Any>) {
        sendAll(product, event, params.decoder())
    }

    /**
     * Analytics Sender
     *
     * @param product product description
     * @param event converted to string
     * @param params typed analytics payload
     */
    @JvmStatic
    fun send(product: AnalyticProduct? = null, event: Any, params: Map<String, Any>) {
        sendAll(product, event, params)
    }
    @JvmStatic
    fun send(product: AnalyticProduct? = null, event: Any, param: Pair<String, Any>) {
        sendAll(product, event, mapOf(param))
    }

    /**
     * Analytics Sender
     * @param product product description
     * @param event converted to string
     * @param params typed analytics payload
     */

    private fun sendAll(product: AnalyticProduct?, event: Any, params: Map<String, Any>) = onAnalyticsThread {
        runSaveOnRelease {
            // Iterates over a copy, so adding a plugin mid-send does not disturb the loop. The
            // cast relies on each plugin encoding params itself.
            plugins.toList().forEach {
                (it as Plugin<Any>).send(event.toString(), product, it.encode(params))
            }
        }
    }

    /**
     * Add product description
     * @param product new product description
     * @param currentProduct product description
     * @param params typed analytics params
     */
    @JvmStatic
    fun <T> addProductIfNeed(product: AnalyticProduct?, currentProduct: AnalyticProduct, params: Map<String, Any>): T =
        (params + (product ?: currentProduct).param) as T
}
