package ru.torbetra.kite.snackbar

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.AccessibilityManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * Автоматически закрывает сообщение по таймеру
 *
 *  @param data сообщение, которое будет закрыто по таймеру
 *  @param accessibilityManager используется для расчёта длительности таймера
 *  @param launchTimerDelegate флаг, разрешающий запуск таймера
 */
internal suspend fun autoClose(
    data: SnackbarData,
    accessibilityManager: AccessibilityManager?,
    launchTimerDelegate: State<Boolean>
) {
    // Computed once, and reused after every later flag change.
    val duration = data.visuals.duration.toMillis(data.visuals.actionLabel != null, accessibilityManager)
    // collectLatest cancels the running delay whenever the flag changes, so turning it back on
    // restarts the whole duration instead of resuming.
    snapshotFlow { launchTimerDelegate.value }.collectLatest { launchTimer ->
        if (launchTimer) {
            delay(duration)
            data.onDismiss()
        }
    }
}
