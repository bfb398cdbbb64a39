/*
 * Holds a single wicketType string as an immutable data-class value.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model

data class StationInfo(val wicketType: String)
