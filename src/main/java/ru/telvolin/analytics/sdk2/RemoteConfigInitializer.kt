/*
 * Callback that sets the holder's remoteConfig to a new no-argument MARemoteConfigCfg on each
 * call.
 */
package ru.telvolin.analytics.sdk2

import ru.telvolin.analytics.sdk2.publicapi.remoteconfig.MARemoteConfigCfg

internal class RemoteConfigInitializer : (RemoteConfigHolder) -> Unit {
    override fun invoke(holder: RemoteConfigHolder) {
        holder.remoteConfig = MARemoteConfigCfg()
    }
}
