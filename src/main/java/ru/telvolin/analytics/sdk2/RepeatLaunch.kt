package ru.telvolin.analytics.sdk2

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Запускает [block] в [scope] и регистрирует его Job в JobRegistry.
 *
 * [RepeatPolicy] определяет, как обрабатывается уже активная работа:
 * - [RepeatPolicy.SKIP] — пропускает запуск, если Job уже существует
 * - [RepeatPolicy.CANCEL_PREVIOUS] — отменяет предыдущую Job и запускает новую
 *
 * Здесь используется [RepeatPolicy.SKIP].
 *
 * @param scope CoroutineScope, в котором будет выполняться корутина
 * @param block Блок корутины для выполнения
 */
fun repeatLaunch(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit
) {
    val repeatPolicy = RepeatPolicy.SKIP
    // An empty context means the block runs with the scope's own context and dispatcher.
    val context = EmptyCoroutineContext
    val start = CoroutineStart.DEFAULT
    when (repeatPolicy) {
        RepeatPolicy.SKIP -> {
            // Only null is checked, not whether that job is still active, so any job left
            // registered makes this call a no-op.
            if (JobRegistry.getFetchRemoteConfigJob() == null) {
                JobRegistry.registerJob(
                    scope.launch(context, start, block)
                )
            }
        }

        RepeatPolicy.CANCEL_PREVIOUS -> {
            JobRegistry.getFetchRemoteConfigJob()?.cancel()
            JobRegistry.registerJob(
                scope.launch(context, start, block)
            )
        }
    }
}
