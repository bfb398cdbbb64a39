/*
 * Singleton IOException thrown when a request is refused for lack of connectivity.
 */
package ru.torbetra.foundation.solution.network.exception

import java.io.IOException

public object NoInternetException : IOException(
    /* message = */ "No internet connection"
)
