package org.jaldarex.openfeature.bean

/**
 * Options of the OFREP flags provider: the relay proxy's base URL (ending with '/') and the
 * timeout of its requests.
 */
data class JaldaRexOptions(
    val endpoint: String,
    val timeoutMs: Long = 10_000L,
)
