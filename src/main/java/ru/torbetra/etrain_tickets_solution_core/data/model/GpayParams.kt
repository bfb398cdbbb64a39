/*
 * Holds the Google Pay payment token as a plain model value.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model

data class GpayParams(val googlePayToken: String)
