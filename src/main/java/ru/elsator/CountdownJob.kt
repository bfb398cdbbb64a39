package ru.elsator

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal class CountdownJob(
    private val owner: PeriodicTicker,
    private val initialDelayRef: Ref.LongRef
) {
    suspend fun execute() {
        val initialValue = owner.ticksLeft
        for (step in 0 until initialValue) {
            val delayValue = when {
                // A positive initial delay is used once for the first step, then cleared so later
                // steps wait tickIntervalMs.
                initialDelayRef.element > 0 -> initialDelayRef.element.also { initialDelayRef.element = 0 }
                else -> owner.tickIntervalMs
            }
            delay(delayValue)
            owner.ticksLeft--
            owner.onTick(owner.ticksLeft)
        }
    }
}
