/*
 * Error handler for platform clicks that prints the receiving throwable's stack trace.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

typealias PlatformClickedPrintStackTrace = Throwable.() -> Unit

internal val platformClickedPrintStackTrace: PlatformClickedPrintStackTrace = Throwable::printStackTrace
