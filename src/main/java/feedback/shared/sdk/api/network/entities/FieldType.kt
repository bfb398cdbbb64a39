/*
 * Kinds of page field that Field.type can hold, from headers to stars.
 */
package feedback.shared.sdk.api.network.entities

enum class FieldType {
    HEADER,
    TEXT,
    COMMENT,
    SMILES,
    EMAIL,
    IMAGE,
    RADIO_BUTTONS,
    CHECK_BOXES,
    NPS,
    SCREENSHOT,
    RATING,
    STARS,
}
