package feedback.shared.sdk.api.network.entities

/**
 * Captions of a screenshot field's two buttons.
 */
data class FieldButtons(
    val create: String,
    val upload: String,
)
