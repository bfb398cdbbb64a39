/*
 * Payment methods for an order; CARD is the only constant, and OrderPaymentData parcels it by
 * name.
 */
package ru.torbetra.etrain_tickets_solution_core.domain.model

enum class OrderPaymentType {
    CARD;
}
