/*
 * Shared singleton IOException that signals the access token is not yet available.
 */
package ru.torbetra.analytics.impl.userway.utils.error

import java.io.IOException

internal object AccessTokenNotReadyException : IOException("Access token not ready")
