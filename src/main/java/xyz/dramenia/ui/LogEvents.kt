package xyz.dramenia.ui

import android.util.Log

/**
 * The SDK's logger: fills a [LogMessage] template with its arguments and hands the line to the
 * sink (the app's log listener); in debug mode the line also goes to logcat under [name].
 */
class LogEvents(
    private val settings: ConfigState,
    private val sink: LogSink,
    private val name: String,
) {
    fun log(message: LogMessage, vararg args: String) {
        val line = String.format(message.template, *args)
        sink.log(line)
        if (settings.isDebugEnabled) {
            Log.d(name, line)
        }
    }
}
