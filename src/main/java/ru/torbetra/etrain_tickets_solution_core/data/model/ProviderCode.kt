/*
 * Fixed set of provider codes used as Provider.id.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model

enum class ProviderCode {
    CPPK, MTPPK, NWPPK, UNKNOWN
}
