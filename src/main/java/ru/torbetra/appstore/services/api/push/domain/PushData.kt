/*
 * Carries a push notification's content. Only imageUrl has no default, so callers must pass it,
 * possibly as null.
 */
package ru.torbetra.appstore.services.api.push.domain

data class PushData(
    val title: String = "",
    val message: String = "",
    val pushAction: PushAction? = null,
    val messageId: String? = null,
    val messageCenterId: String? = null,
    val imageUrl: String?,
    val pushButtons: List<PushButtonData>? = null
)
