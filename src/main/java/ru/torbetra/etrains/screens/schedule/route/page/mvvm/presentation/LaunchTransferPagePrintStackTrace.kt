/*
 * Error handler for launching the transfer page that prints the receiving throwable's stack trace.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

typealias LaunchTransferPagePrintStackTrace = Throwable.() -> Unit

internal val launchTransferPagePrintStackTrace: LaunchTransferPagePrintStackTrace = Throwable::printStackTrace
