/*
 * Wraps the repository's fetchOrientationScreen call as a suspending function value.
 */
package ru.telvolin.analytics.sdk2

class FetchOrientationScreenRef(private val contextRef: AnalyticsConfigRepository) : suspend () -> Any? {
    override suspend fun invoke(): Any? = contextRef.fetchOrientationScreen()
}
