/*
 * Field.mode values: choosing one answer or several at once.
 */
package feedback.shared.sdk.api.network.entities

enum class ModeType {
    SINGLE,
    MULTI,
}
