package xyz.dramenia.ui

/**
 * Where the SDK's log lines go.
 */
interface LogSink {
    fun log(message: String)
}
