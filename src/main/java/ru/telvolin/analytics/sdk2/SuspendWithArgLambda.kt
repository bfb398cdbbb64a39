/*
 * Suspending callable that passes its stored attempt value to owner.loadEventsById and returns the
 * result.
 */
package ru.telvolin.analytics.sdk2

/**
 * Suspend-обертка для EcommerceEventDao.loadEventsById с параметром.
 */
internal class SuspendWithArgLambda(
    private val owner: EcommerceEventDao,
    private val attempt: Int
) {

    suspend operator fun invoke(): Any? = owner.loadEventsById(attempt)
}
