/*
 * Holds an optional cached value, its last fetch time and fetch period.
 */
package ru.telvolin.analytics.sdk2

data class AutoDataCache<T>(
    val value: T? = null,
    val lastFetchTime: Long = 0,
    val fetchPeriod: Int = 30_000
)
