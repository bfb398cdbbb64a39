/*
 * Lists train types with their string codes and parses those codes.
 */
package ru.torbetra.etrain_wizard.data.model

enum class TrainType(val type: String) {
    SWALLOW_FINIST("swallowFinist"),
    EMPTY("empty");

    companion object {
        fun fromString(value: String?): TrainType {
            // The match ignores case, so "SWALLOWFINIST" yields SWALLOW_FINIST. Null or unmatched
            // input yields EMPTY.
            return values().find { it.type.equals(value, true) } ?: EMPTY
        }
    }
}
