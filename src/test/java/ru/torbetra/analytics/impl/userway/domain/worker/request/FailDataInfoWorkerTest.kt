/*
 * Checks that when the client-info intake refuses, the failed-device-info work queued by
 * AnalyticWorkManagerImpl is queued again under the same unique name, and that the new work's
 * initial delay is 0 ms.
 */
package ru.torbetra.analytics.impl.userway.domain.worker.request

import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.torbetra.analytics.impl.AnalyticsApiFactory
import ru.torbetra.analytics.impl.userway.domain.worker.manager.AnalyticWorkManagerImpl
import ru.torbetra.app.init.impl.InfraTestApp
import ru.torbetra.app.init.impl.IsolatedAppTestRunner
import standin.AnalyticsStandin

@RunWith(IsolatedAppTestRunner::class)
@Config(application = InfraTestApp::class)
class FailDataInfoWorkerTest {

    private val app = RuntimeEnvironment.getApplication() as InfraTestApp

    @Test
    fun aRefusedDeviceInfoIsQueuedAgainWithItsRetryDelay() {
        // Until the start has finished, reading userWay throws, and runCatching turns that into
        // false.
        app.await { runCatching { AnalyticsApiFactory.userWay }.isSuccess }
        val works = WorkManager.getInstance(app)
        AnalyticsStandin.get().refuseClientInfo(true)
        try {
            AnalyticWorkManagerImpl(app).addFailedDeviceInfoWork("android", "session-1", "etrain_android", "1.0", 0, arrayOf())
            // The name joins the prefix, the session, the platform, the app, the version and the
            // text of the empty array, in that order.
            val name = "FailDataWorkersession-1androidetrain_android1.0[]"
            val first = works.getWorkInfosForUniqueWork(name).get().single().id
            // A second work id under the same name shows that the refused run queued its retry.
            app.await { works.getWorkInfosForUniqueWork(name).get().any { it.id != first } }
            assertEquals(0L, works.getWorkInfosForUniqueWork(name).get().first { it.id != first }.initialDelayMillis)
        } finally {
            // Refusal is turned off even on failure, so it does not carry over.
            AnalyticsStandin.get().refuseClientInfo(false)
        }
    }
}
