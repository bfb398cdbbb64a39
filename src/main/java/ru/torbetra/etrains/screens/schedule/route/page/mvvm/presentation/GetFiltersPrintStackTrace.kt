/*
 * Error handler for loading filters that prints the receiving throwable's stack trace.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

typealias GetFiltersPrintStackTrace = Throwable.() -> Unit

internal val getFiltersPrintStackTrace: GetFiltersPrintStackTrace = Throwable::printStackTrace
