/*
 * Marker interface with no members, for event types to implement.
 */
package ru.torbetra.tutu_id_ui.solution.auth

interface TutuIdSolutionEvent
