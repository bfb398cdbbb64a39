package ru.telvolin.analytics.sdk2

import java.util.concurrent.atomic.AtomicLong

/** Sends a sample of "event" events: the first one and every tenth. */
internal object EventSampler {
    /**
     * Counts only events of type "event"; other types are never sent from here.
     */
    val counter = AtomicLong(0L)

    suspend fun sendSampled(
        event: InternalEvent,
        eventSender: CrashesRepository
    ) {
        if (event.mmEvent.eventType == "event") {
            // Restart the counter before it can overflow
            val count = if (counter.get() > Long.MAX_VALUE - 100) {
                counter.set(1L)
                counter.get()
            } else {
                counter.incrementAndGet()
            }
            // Каждое десятое
            if (count % 10 == 0L ||
                // При первом событии тоже отправляем
                count == 1L
            ) {
                eventSender.sendEvent(event)
            }
        }
    }
}
