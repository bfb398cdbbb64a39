package ru.telvolin.analytics.sdk2

import android.os.Debug
import android.os.Handler
import android.os.Looper

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class AnrWatchdog(
    private val anrCfg: AnrConfig,
    private val threadsStatesDumper: ThreadInfoProvider,
    private val anrListener: ThreadsStatesCallback,
) : Thread() {

    companion object {
        /**
         * Интервал проверки возникновения ANR. Каждую секунду будем проверять, отозвался ли главный поток.
         * Уменьшение этого параметра ускорит обнаружение тормозов, но чуть увеличит нагрузку (небольшой overhead).
         */
        private val CHECK_INTERVAL_MS = 1.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
    }

    /**
     * При [forceReport] сообщаем об ANR, даже если подключен дебаггер.
     */
    @Volatile
    var forceReport: Boolean = false

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Runs on the main thread. Clearing the flag shows the main looper processed a message.
     */
    private val tickTask = {
        tickFlag.set(false)
    }

    /**
     * Set to true and never changed in this class, so only the main thread's state is dumped.
     */
    internal val mainThreadOnly = AtomicBoolean(true)
    internal val tickFlag = AtomicBoolean(false)

    override fun run() {
        while (!isInterrupted) {
            // The flag is set before posting, so the main thread's clear cannot be overwritten.
            tickFlag.set(true)
            // Posting at the front of the queue measures whether the looper is blocked, not how
            // long its queue is.
            mainHandler.postAtFrontOfQueue(tickTask)
            // Each unit is one CHECK_INTERVAL_MS sleep: 5 means about 5 seconds. A value of 0
            // reports without waiting.
            var remainTimeoutMilli = anrCfg.monitoringTimeout
            try {
                while (remainTimeoutMilli > 0) {
                    sleep(CHECK_INTERVAL_MS)
                    if (!tickFlag.get()) {
                        break
                    }
                    remainTimeoutMilli--
                }
            } catch (ignored: InterruptedException) {
                return
            }

            // A nonzero remainder means the tick was cleared before the countdown ran out.
            if (remainTimeoutMilli != 0) {
                // Главный поток ответил до истечения таймаута
                continue
            }

            // Под дебаггером сообщаем об ANR, только если задан forceReport.
            val shouldReport = (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) || forceReport
            if (shouldReport) {
                val state = if (mainThreadOnly.get()) {
                    threadsStatesDumper.dumpState(Looper.getMainLooper().thread)
                } else {
                    threadsStatesDumper.dumpState(Looper.getMainLooper().thread, this)
                }

                anrListener(state)
            }
            // This waits until the main thread recovers, so one stall is reported only once.
            while (tickFlag.get()) {
                try {
                    sleep(CHECK_INTERVAL_MS)
                } catch (ignored: InterruptedException) {
                    return
                }
            }
        }
    }
}
