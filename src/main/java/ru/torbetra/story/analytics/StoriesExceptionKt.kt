@file:JvmName("StoriesExceptionKt")

package ru.torbetra.story.analytics

import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import timber.log.Timber

var throwWhenStoriesError = false

// Only timeouts and interruptions are logged; other errors are ignored here.
fun StoriesException.process() {
    // Only the direct cause is checked; a timeout wrapped deeper is not logged.
    if (cause is SocketTimeoutException || cause is InterruptedIOException) {
        Timber.e(this)
    }
}
