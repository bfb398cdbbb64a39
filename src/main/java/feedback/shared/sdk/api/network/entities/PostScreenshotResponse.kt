/*
 * Reply to a screenshot upload, carrying only a status string.
 */
package feedback.shared.sdk.api.network.entities

data class PostScreenshotResponse(
    val status: String,
)
