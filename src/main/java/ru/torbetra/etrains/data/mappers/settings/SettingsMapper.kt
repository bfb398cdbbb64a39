/*
 * Maps a config response into RemoteConfigs by filling in only its push settings.
 */
package ru.torbetra.etrains.data.mappers.settings

import ru.torbetra.etrains.data.models.entity.PushConfig
import ru.torbetra.etrains.data.models.entity.RemoteConfigs
import ru.torbetra.etrains.data.models.response.configs.ConfigRoot

internal class SettingsMapper : BaseSettingsMapper {
    /**
     * Only pushSettings is set. Every other RemoteConfigs field keeps the default from its
     * no-argument constructor.
     */
    override fun restToSettings(response: ConfigRoot) = RemoteConfigs().apply {
        pushSettings = PushConfig().apply {
            // The subscription block supplies the enabled flag and two slot positions, one for
            // subscribed users and one for unsubscribed users.
            isEnabled = response.data.settings.subscription.enabled
            positionSubscribed = response.data.settings.subscription.subscribedPosition
            positionUnsubscribed = response.data.settings.subscription.unsubscribedPosition
        }
    }
}
