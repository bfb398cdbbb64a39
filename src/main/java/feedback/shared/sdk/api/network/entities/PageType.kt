/*
 * Page.type values: a regular page or the campaign's last page.
 */
package feedback.shared.sdk.api.network.entities

enum class PageType {
    REGULAR,
    LAST,
}
