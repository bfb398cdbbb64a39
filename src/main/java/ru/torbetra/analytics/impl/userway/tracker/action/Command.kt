/*
 * Sealed marker type that the Insert and Update tracker commands implement.
 */
package ru.torbetra.analytics.impl.userway.tracker.action

sealed interface Command
