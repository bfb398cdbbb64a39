/*
 * Marker type for tickets solution events; it declares no members.
 */
package ru.torbetra.etrain_tickets_solution

interface TicketsSolutionEvent
