/*
 * Feedback form payload, in which review and email are required and estimate and the
 * commonInformation fields may be null.
 */
package ru.torbetra.etrains.screens.settings.feedback

data class FeedbackData(
        val estimate: String? = null,
        val review: String,
        val email: String,

        val commonInformationAb: String?,
        val commonInformationPushToken: String?,
        val commonInformationSessionId: String?,
        val commonInformationLastOrderEmail: String? = null
)
