package ru.torbetra.crashhandler.impl.anr

import android.os.Debug
import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicLong
import timber.log.Timber

/**
 * Класс для обнаружения состояния ANR.
 * Если главный поток не отвечает [anrTimeoutMs], то считается, что у приложения ANR.
 */
internal class AnrDetectorThread(
    private val onAnr: (AnrError) -> Unit,
    private val mainThreadHandler: Handler = Handler(Looper.getMainLooper()),
    private val anrTimeoutMs: Long = ANR_TIMEOUT_MS,
) : Thread() {

    private val elapsedTimeMs = AtomicLong()

    @Volatile
    private var isAnrDetected = false

    /**
     * With the default 5000 ms timeout the thread wakes every 2500 ms. A posted reset left
     * unhandled for two wakes, about 5 s, counts as an ANR.
     */
    private val checkIntervalMs = anrTimeoutMs / 2

    private val taggedTimber = Timber.tag("AnrDetector")

    private val mainThreadCheckRunnable = Runnable {
        /**
         * Засчитываем ответ от главного потока и сбрасываем счетчик
         */
        elapsedTimeMs.set(0L)
        isAnrDetected = false
    }

    init {
        name = NAME
    }

    override fun run() {
        while (!isInterrupted) {
            // elapsedTimeMs returns to zero only when the main thread ran the reset, so at most
            // one reset is pending. Reading and adding in one step keeps a reset that lands
            // between them.
            val isFirstCall = elapsedTimeMs.getAndAdd(checkIntervalMs) == 0L

            if (isFirstCall) {
                /**
                 * Отправляем сброс счётчика в главный поток, только если предыдущий сброс уже выполнен.
                 */
                mainThreadHandler.post(mainThreadCheckRunnable)
            }

            try {
                sleep(checkIntervalMs)
            } catch (e: InterruptedException) {
                taggedTimber.w("ANR thread was interrupted")
                break
            }

            /**
             * Проверяем, обработал ли главный поток сброс за время сна.
             */
            if (elapsedTimeMs.get() < anrTimeoutMs) continue
            // A hang is reported once. The flag stays true until the main thread finally runs the
            // reset, while elapsedTimeMs keeps growing.
            if (isAnrDetected) continue
            if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
                taggedTimber.d("ANR detected but debugger is connected")
                // Resetting here makes the next pass post a fresh reset, so time paused at
                // breakpoints is not reported.
                elapsedTimeMs.set(0L)
                continue
            }
            taggedTimber.d("ANR detected")
            // onAnr runs on this thread, so a slow callback delays the next check.
            onAnr(AnrError.create())
            isAnrDetected = true
        }
    }

    companion object {
        const val NAME = "ANR-detector"

        private const val ANR_TIMEOUT_MS = 5000L
    }
}
