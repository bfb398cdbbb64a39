/*
 * Holds a Throwable whose stack trace is replaced with the main thread's stack.
 */
package ru.torbetra.crashhandler.impl.anr

import android.os.Looper

/**
 * Обёртка над ошибкой ANR со стеком главного потока.
 */
@JvmInline
value class AnrError private constructor(val cause: Throwable) {
    companion object {
        /**
         * The constructor is private, so create is the only way to build one; it captures the
         * stack at the moment it is called.
         */
        fun create(): AnrError =
            AnrError(
                Throwable("Application not responding (ANR)")
                    .apply { stackTrace = Looper.getMainLooper().thread.stackTrace }
            )
    }
}
