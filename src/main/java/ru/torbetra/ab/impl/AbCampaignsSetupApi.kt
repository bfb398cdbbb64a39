/*
 * Extends the public campaigns API with the refresher and is the type handed back to whoever
 * initializes the feature.
 */
package ru.torbetra.ab.impl

import ru.torbetra.ab.api.AbCampaignsApi
import ru.torbetra.ab.impl.domain.AbCampaignsRefresher

public interface AbCampaignsSetupApi : AbCampaignsApi {

    public val abCampaignsRefresher: AbCampaignsRefresher
}
