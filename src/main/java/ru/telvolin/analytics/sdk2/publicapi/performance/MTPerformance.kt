package ru.telvolin.analytics.sdk2.publicapi.performance

import com.google.common.collect.ImmutableSet

/**
 * Entry point to performance measurement: HTTP request tracking through [httpTracker] and named
 * timing traces through [newTrace].
 */
interface MTPerformance {
    /**
     * Controls HTTP request interception; each operation reports its outcome as a Result<Unit>
     * rather than returning nothing.
     */
    interface HttpTracker {
        /**
         * Позволяет задать список URL-ов, запросы на которые не нужно логгировать.
         */
        fun setExcludedUrls(urls: ImmutableSet<String>): Result<Unit>

        /**
         * Позволяет выключить перехват HTTP-запросов.
         */
        fun disableHttpConnectionTracker(): Result<Unit>

        /**
         * Позволяет включить перехват HTTP-запросов.
         */
        fun enableHttpConnectionTracker(): Result<Unit>

        /**
         * Возвращает [MTInterceptor] для замыкания на сторонний конструктор клиентов.
         */
        val interceptor: MTInterceptor
    }

    /**
     * Возвращает интерфейс для работы с HTTP-подсистемой.
     */
    val httpTracker: HttpTracker

    /**
     * Создаёт трейс с указанным именем.
     *
     * @param name Название трейса.
     * @return Класс с описанием трейса.
     */
    fun newTrace(name: String): MTTrace
}
