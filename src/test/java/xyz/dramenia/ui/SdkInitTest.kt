/*
 * Starts the survey SDK for an app id and reads its log lines and its ready flag. The default app
 * id must load two campaigns and report ready, while "blocked-app" must stop at the feature toggle
 * and load none.
 */
package xyz.dramenia.ui

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.torbetra.etrains.AppTestRunner

@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SdkInitTest {

    @Test
    fun initLoadsTheCampaignsOfTheAppIdAndReportsReady() {
        val sdk = SurveySdk()
        idleUntil(state = { sdk.log }) { sdk.ready }
        assertTrue(sdk.log.toString(), sdk.log.contains("Campaigns count = 2"))
        assertTrue(sdk.log.any { it.startsWith("Use server: ") })
    }

    @Test
    fun aDeviceBlockedByTheFeatureToggleLoadsNoCampaigns() {
        val sdk = SurveySdk(appId = "blocked-app")
        // Waits for the block message, since a blocked device never reports ready.
        idleUntil(state = { sdk.log }) { sdk.log.contains("Device blocked by feature toggle") }
        assertFalse(sdk.ready)
        assertFalse(sdk.log.any { it.startsWith("Campaigns count") })
    }
}
