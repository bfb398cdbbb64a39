package ru.elsator

import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.elsator.ads.nativeads.view.NativeAdView

/**
 * Класс для отслеживания показов рекламы.
 *
 * @param view - контейнер рекламы
 * @param onDone - колбек, вызываемый по завершении отслеживания
 */
internal class ImpressionTracker(
    view: NativeAdView,
    internal val onDone: NativeImpressionAction,
) {
    /**
     * Once set, no further checks are scheduled. It is set only after the view was seen shown.
     */
    internal var stopped: Boolean = false
    internal var checkJob: Job? = null
    internal var delayMs: Long = 0

    internal val viewRef: WeakReference<NativeAdView> = WeakReference(view)

    /**
     * Запускает задачу, которая через [delayMs] миллисекунд проверяет видимость рекламы
     */
    fun scheduleCheck() {
        if (stopped) return
        // At most one pending check at a time; calls made while one waits are ignored.
        if (checkJob?.isActive == true) return

        checkJob = CoroutineScope(Dispatchers.Main).launch {
            delay(delayMs)
            // If the view has been collected, the check ends without calling onDone.
            val adView = viewRef.get() ?: return@launch
            if (adView.isShown) {
                stopped = true
                onDone.invoke()
            }
        }
        // Clearing the job lets a later scheduleCheck start again after a check that found the
        // view hidden.
        checkJob?.invokeOnCompletion {
            checkJob = null
        }
    }
}
