/*
 * One campaign page: its id, type, fields and buttons, in list order.
 */
package feedback.shared.sdk.api.network.entities

data class Page(
    val id: String,
    val type: PageType,
    val fields: List<Field>,
    val buttons: List<Button>,
)
