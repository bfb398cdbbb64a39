package ru.telvolin.analytics.sdk2

/** Ecommerce-событие с идентификатором, номером попытки отправки и признаком отправки. */
public data class EcommerceEventEntity(public val event: InternalEvent, public val eventId: Long, public val attemptNumber: Long, public val isSending: Boolean)
