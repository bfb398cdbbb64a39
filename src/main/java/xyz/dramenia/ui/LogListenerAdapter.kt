/*
 * Forwards each LogSink message to a replaceable listener; while it is null, messages are dropped.
 */
package xyz.dramenia.ui

import ru.uxfeedback.pub.sdk.UxFbOnLogListener

class LogListenerAdapter(listener: UxFbOnLogListener?) : LogSink {
    var listener: UxFbOnLogListener? = listener

    override fun log(message: String) {
        listener?.uxFbOnLog(message)
    }
}
