/*
 * Marker for events the host emits into the suggest feature's input flow.
 */
package ru.torbetra.new_suggest.contract

sealed interface NewSuggestSolutionInput
