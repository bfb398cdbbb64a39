package xyz.dramenia.ui

import feedback.shared.sdk.api.network.entities.RequestType

/**
 * One queued request: its kind and its body as JSON.
 */
internal data class QueueData(
    val requestType: RequestType,
    val payload: String?,
)
