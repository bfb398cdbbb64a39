package xyz.dramenia.ui

import kotlinx.coroutines.delay

/**
 * Starts the campaign [seconds] after its event.
 */
internal suspend fun DelayCoroutine(seconds: Int, runner: CampaignRunner, onStart: () -> Unit) {
    delay(seconds * 1000L)
    runner.markStarted()
    onStart()
}
