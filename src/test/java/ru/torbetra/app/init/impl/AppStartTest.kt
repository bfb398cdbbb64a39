package ru.torbetra.app.init.impl

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ru.torbetra.ab.api.campaigns.EtrainScheduleAdsAbCampaign
import ru.torbetra.ab.api.campaigns.LazyBduiCampaign

import ru.torbetra.identifiers.api.user.UserUuid
import standin.AnalyticsStandin
import standin.RemoteConfigStandin

@RunWith(IsolatedAppTestRunner::class)
@Config(application = InfraTestApp::class)
class AppStartTest {

    private val app = RuntimeEnvironment.getApplication() as InfraTestApp

    @Test
    fun startLoadsRemoteConfigAndAbVariantFromStandins() {
        val core = app.tutuCoreComponent

        // remote config: the stand-in's value for etrain_android replaces the app's default of 4
        app.await { core.getConfigStorage().get().trainMaxPassengers == 5 }
        assertTrue(RemoteConfigStandin.get().requestedApplications().contains("etrain_android"))

        // A/B: the campaign the stand-in forces on (off is the app's default), and the variant it drew for this
        // user's session
        app.await { core.abCampaignsManager.checkVariantIsOn(LazyBduiCampaign) }
        val session = (core.userUuidCache.userUuid as UserUuid.Data).value.value
        val expectedOn = AnalyticsStandin.get().variantFor(session, EtrainScheduleAdsAbCampaign.id) ==
            EtrainScheduleAdsAbCampaign.variantOn.id
        assertEquals(expectedOn, core.abCampaignsManager.checkVariantIsOn(EtrainScheduleAdsAbCampaign))
    }
}
