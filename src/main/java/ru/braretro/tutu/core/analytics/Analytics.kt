/*
 * Fans each event out to every registered plugin on one background thread. Send overloads reduce
 * their arguments to a product, an event and a parameter map, and sendAll queues one task per
 * event on a single-thread scheduler, where each plugin encodes the map into its own type and
 * sends it. A throw is printed and skips the remaining plugins for that event.
 */
package ru.braretro.tutu.core.analytics

import ru.torbetra.analytics.api.event.param.AnalyticProduct as Product
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

import rx.Completable
import rx.schedulers.Schedulers

object Analytics {
    private val scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    /**
     * Copy-on-write, so plugins can be added while the analytics thread iterates.
     */
    private val plugins = CopyOnWriteArrayList<Plugin<*>>()

    @JvmStatic
    fun addPlugin(plugin: MapPlugin): Boolean {
        return plugins.add(plugin)
    }

    @JvmStatic
    fun <T> addPlugin(plugin: Plugin<T>): Boolean {
        return plugins.add(plugin)
    }

    @JvmStatic
    fun send(product: Product? = null, event: Any) {
        sendAll(product, event)
    }

    @JvmStatic
    fun send(event: Any) {
        send(null, event)
    }

    @JvmStatic
    fun send(product: Product? = null, event: Any, param: Pair<String, Any>) {
        sendAll(product, event, mapOf(param))
    }

    @JvmStatic
    fun send(product: Product? = null, event: Any, params: Map<String, Any>) {
        sendAll(product, event, params)
    }

    @JvmStatic
    fun <T> send(product: Product? = null, event: Any, params: T, decoder: T.() -> Map<String, Any>) {
        sendAll(product, event, decoder(params))
    }

    @JvmStatic
    fun <T> addProductIfNeed(product: Product?, currentProduct: Product, params: Map<String, Any>): T {
        @Suppress("UNCHECKED_CAST")
        return (params + (product ?: currentProduct).param) as T
    }

    /**
     * Отправка в зависимости от потоки, декодирует переданные данные в зависимости от типа данных
     * подключенного плагина
     */
    @Suppress("UNCHECKED_CAST")
    private fun sendAll(product: Product?, event: Any, params: Map<String, Any> = MapEncoder(emptyMap())) {
        onAnalyticsThread {
            runSaveOnRelease {
                // The cast is erased, so each plugin simply gets back its own encode result.
                plugins.map { it as Plugin<Any> }.forEach { plugin ->
                    plugin.send(event.toString(), product, plugin.encode(params))
                }
            }
        }
    }

    internal fun runSaveOnRelease(lambda: () -> Unit) {
        try {
            lambda.invoke()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun onAnalyticsThread(action: () -> Unit) {
        Completable.fromAction(action)
                .subscribeOn(scheduler)
                .doOnError { it.printStackTrace() }
                .onErrorComplete()
                .subscribe()
    }
}
