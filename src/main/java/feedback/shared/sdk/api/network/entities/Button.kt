/*
 * A page button's id and the text it carries as value.
 */
package feedback.shared.sdk.api.network.entities

data class Button(
    val id: String,
    val value: String,
)
