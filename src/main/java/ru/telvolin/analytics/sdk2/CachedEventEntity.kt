package ru.telvolin.analytics.sdk2

/**
 * Pairs an InternalEvent with the id, sid and timeStamp it is cached under.
 */
data class CachedEventEntity(
   val id: Long,
   val sid: String,
   val timeStamp: Long,
   val event: InternalEvent
)
