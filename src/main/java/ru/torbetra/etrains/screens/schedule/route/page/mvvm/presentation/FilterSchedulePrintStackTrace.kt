/*
 * Error handler for schedule filtering that prints the receiving throwable's stack trace.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

typealias FilterSchedulePrintStackTrace = Throwable.() -> Unit

internal val filterSchedulePrintStackTrace: FilterSchedulePrintStackTrace = Throwable::printStackTrace
