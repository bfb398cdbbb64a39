/*
 * Cancellation handler that stops the countdown and cancels whatever cache writer the shared
 * reference holds at that moment, if any.
 */
package ru.elsator

import androidx.media3.datasource.cache.CacheWriter
import kotlin.jvm.internal.Ref

internal class CancelDownloadHandler(private val task: Countdown, private val taskRef: Ref.ObjectRef<CacheWriter?>) :
    (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        task.stop()
        taskRef.element?.cancel()
    }
}
