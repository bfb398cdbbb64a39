/*
 * Names the flow variants; TICKETS_LIST changes how exits are handled.
 */
package ru.torbetra.etrain_tickets_solution

enum class FlowVariant { BUY, SUCCESS, TICKETS_LIST }
