/*
 * What a TransformTo points at: button, field, page, URL or deep link.
 */
package feedback.shared.sdk.api.network.entities

enum class TransformType {
    BUTTON,
    FIELD,
    PAGE,
    URL,
    DEEPLINK,
}
