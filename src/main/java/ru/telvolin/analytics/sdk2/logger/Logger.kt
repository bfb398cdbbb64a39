package ru.telvolin.analytics.sdk2.logger

import android.util.Log

/**
 * SDK-wide logger: messages below the configured [LogLevel] are dropped; the rest go to the
 * delegate set through the config, or to Android Log while none is set.
 */
internal object Logger {

    @Volatile
    private var logLevel: LogLevel = LogLevel.OFF

    @Volatile
    private var delegate: LoggerDelegate? = null

    fun setLogLevel(level: LogLevel) {
        logLevel = level
    }

    fun setDelegate(loggerDelegate: LoggerDelegate) {
        delegate = loggerDelegate
    }

    private fun enabled(level: LogLevel) = logLevel != LogLevel.OFF && level.level >= logLevel.level

    fun v(tag: String, msg: String) {
        if (!enabled(LogLevel.VERBOSE)) return
        delegate?.v(tag, msg) ?: Log.v(tag, msg)
    }

    fun d(tag: String, msg: String) {
        if (!enabled(LogLevel.DEBUG)) return
        delegate?.d(tag, msg) ?: Log.d(tag, msg)
    }

    fun w(tag: String, msg: String) {
        if (!enabled(LogLevel.WARNING)) return
        delegate?.w(tag, msg) ?: Log.w(tag, msg)
    }

    fun e(tag: String, msg: String, throwable: Throwable? = null) {
        if (!enabled(LogLevel.ERROR)) return
        delegate?.e(tag, msg, throwable) ?: Log.e(tag, msg, throwable)
    }
}
