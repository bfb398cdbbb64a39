/*
 * Error handler for loading buy links that prints the receiving throwable's stack trace.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm.presentation

typealias LoadBuyLinksPrintStackTrace = Throwable.() -> Unit

internal val loadBuyLinksPrintStackTrace: LoadBuyLinksPrintStackTrace = Throwable::printStackTrace
