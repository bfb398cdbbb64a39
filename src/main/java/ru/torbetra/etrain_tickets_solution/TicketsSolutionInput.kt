/*
 * Commands passed into the tickets solution, of which only UpdateTickets exists.
 */
package ru.torbetra.etrain_tickets_solution

public sealed class TicketsSolutionInput {
    public object UpdateTickets : TicketsSolutionInput()
}
