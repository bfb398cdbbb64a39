/*
 * Lists ticket lifecycle states; Converter maps them to and from ordinal ints.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model

enum class TicketStatus {

    CREATED,
    ON_PAYMENT,
    CONFIRMED,
    CANCELED,
    REFUNDED;

    class Converter {

        fun toOrdinal(model: TicketStatus): Int {
            return model.ordinal
        }

        /**
         * Inverse of toOrdinal for 0 to 4; for example, 2 gives CONFIRMED. Any other value throws,
         * and reordering the constants changes what stored ordinals mean.
         */
        fun toModel(ordinal: Int): TicketStatus {
            return when (ordinal) {
                0 -> CREATED
                1 -> ON_PAYMENT
                2 -> CONFIRMED
                3 -> CANCELED
                4 -> REFUNDED
                else -> throw RuntimeException("Invalid Train type")
            }
        }
    }
}
