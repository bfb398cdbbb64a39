package ru.uxfeedback.pub.sdk

/**
 * Receives every line the survey SDK logs.
 */
fun interface UxFbOnLogListener {
    fun uxFbOnLog(message: String)
}
