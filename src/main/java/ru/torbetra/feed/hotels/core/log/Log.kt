/*
 * Writes hotel offer search failures as Timber warnings, each with a fixed header, the last
 * captured request string and the given message.
 */
package ru.torbetra.feed.hotels.core.log

import timber.log.Timber

fun logSearchOffersError(message: String) = Timber.w(message(message))

fun logSearchOffersError(t: Throwable, message: String) = Timber.w(t, message(message))

/**
 * Reads the shared holder at call time, so the logged request is the most recently captured one
 * and not necessarily the request that failed.
 */
private fun message(message: String) =
    "An error occurred while searching hotel offers\n" +
            "request: ${SearchHotelsRequestStringHolder.requestString}\n" +
            "message: $message"
