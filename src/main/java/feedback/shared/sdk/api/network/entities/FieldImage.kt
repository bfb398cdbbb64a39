package feedback.shared.sdk.api.network.entities

/**
 * An image field's picture: x2 is its URL for 2x screens, x3 the 3x picture, loaded with the
 * campaigns.
 */
data class FieldImage(
    val x2: String,
    val x3: LoadImage,
)
