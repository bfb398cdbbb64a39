/*
 * Error handler for loading alerts that prints the receiving throwable's stack trace.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

typealias LoadAlertPrintStackTrace = Throwable.() -> Unit

internal val loadAlertPrintStackTrace: LoadAlertPrintStackTrace = Throwable::printStackTrace
