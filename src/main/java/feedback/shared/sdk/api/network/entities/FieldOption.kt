package feedback.shared.sdk.api.network.entities

/**
 * An option of a radio or check box field; an exceptional option clears the others.
 */
data class FieldOption(
    val id: String,
    val value: String,
    val exceptional: Boolean?,
)
