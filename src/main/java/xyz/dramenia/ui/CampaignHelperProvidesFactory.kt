/*
 * Dagger factory that asks the provider for a CampaignManagerHelper on every get call and returns
 * that helper's campaignFinishListener, throwing if the listener is null.
 */
package xyz.dramenia.ui

import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class CampaignHelperProvidesFactory(
    val module: DialogModule,
    val campaignManagerHelperProvider: Provider<CampaignManagerHelper>
) : Factory<CampaignFinishListener> {
    override fun `get`(): CampaignFinishListener {
        val campaignManagerHelper = campaignManagerHelperProvider.`get`()
        return Preconditions.checkNotNullFromProvides(
            campaignManagerHelper.campaignFinishListener
        )
    }
}
