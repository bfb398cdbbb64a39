/*
 * Base for tasks that run on main-thread coroutines. start records the run time and calls execute,
 * and if execute leaves a job, normal completion of that job stops the task. stop cancels and
 * clears the scope, so a stopped task cannot be started again.
 */
package ru.elsator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * Абстрактный класс, запускающий задачу [execute]
 * в области корутин главного потока
 */
abstract class PeriodicTask {

    var job: Job? = null
    var scope: CoroutineScope? = CoroutineScope(Dispatchers.Main)
    var lastRunTime: Long = 0
    var period: Long = 0
    abstract fun execute()
    fun stop() {
        scope?.cancel()
        scope = null
        job = null
    }

    fun start() {
        if (scope == null || job?.isActive == true) return
        lastRunTime = System.currentTimeMillis()
        execute()
        job?.invokeOnCompletion { throwable ->
            if (throwable == null) stop()
        }
    }
}
