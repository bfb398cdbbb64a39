/*
 * Two train kinds, with a converter to and from an int ordinal.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model

enum class TrainType {
    COMMON,
    EXPRESS;

    class Converter {
        /**
         * 0 maps to COMMON and 1 to EXPRESS; any other value throws.
         */
        fun toModel(ordinal: Int): TrainType {
            return when (ordinal) {
                0 -> COMMON
                1 -> EXPRESS
                else -> throw RuntimeException("Invalid Train type")
            }
        }

        fun toOrdinal(model: TrainType): Int {
            return model.ordinal
        }
    }
}
