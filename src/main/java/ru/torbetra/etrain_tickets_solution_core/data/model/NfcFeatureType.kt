/*
 * Three NFC levels, plus a converter to and from integer ordinals.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model

enum class NfcFeatureType {
    NONE,

    ENABLED,

    REQUIRED;

    class Converter {
        /**
         * Reverses toOrdinal for 0 to 2; other values, such as 3, throw.
         */
        fun toModel(ordinal: Int): NfcFeatureType = when (ordinal) {
            0 -> NONE
            1 -> ENABLED
            2 -> REQUIRED
            else -> throw RuntimeException("Invalid NfcFeatureType type")
        }

        fun toOrdinal(model: NfcFeatureType): Int = model.ordinal
    }
}
