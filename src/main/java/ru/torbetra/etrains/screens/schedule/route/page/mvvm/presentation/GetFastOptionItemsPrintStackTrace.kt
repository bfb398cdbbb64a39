/*
 * Error handler for loading fast option items that prints the receiving throwable's stack trace.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

typealias GetFastOptionItemsPrintStackTrace = Throwable.() -> Unit

internal val getFastOptionItemsPrintStackTrace: GetFastOptionItemsPrintStackTrace = Throwable::printStackTrace
