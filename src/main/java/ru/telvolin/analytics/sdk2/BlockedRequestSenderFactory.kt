/*
 * Zero-argument factory that builds a new BlockedRequestSender from the container's event
 * repository and a fresh TimeProvider on each invoke.
 */
package ru.telvolin.analytics.sdk2

import kotlin.jvm.internal.Lambda

internal class BlockedRequestSenderFactory(private val owner: ServiceContainer) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? =
        BlockedRequestSender(
            owner.eventRepository.value as EventRepository,
            TimeProvider(),
        )
}
