package feedback.shared.sdk.api.network.entities

/**
 * Captions under the two ends of a rating scale.
 */
data class FieldMessages(
    val negative: String,
    val positive: String,
)
