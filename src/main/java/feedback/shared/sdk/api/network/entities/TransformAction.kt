/*
 * What a TransformTo does: SHOW an element or make a TRANSITION.
 */
package feedback.shared.sdk.api.network.entities

enum class TransformAction {
    SHOW,
    TRANSITION,
}
