/*
 * Carries the outside objects that the network component needs. Dagger reads the public property
 * getters of this class as bindings when NetworkApiFactory builds the component. The two nested
 * interfaces let callers supply a user UUID and an A/B campaign status.
 */
package ru.torbetra.network.impl

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.commontools.api.system.SystemEnvironment
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.LocaleProvider

class NetworkApiDependencies(
    val context: Context,
    val analytics: Analytics,
    val dispatchersProvider: DispatchersProvider,
    val systemEnvironment: SystemEnvironment,
    val appCoroutineScope: CoroutineScope,
    val localeProvider: LocaleProvider,
    val userUuidProvider: UserUuidProvider,
    val applicationInfoProvider: ApplicationInfoProvider,
    val abCampaignsStatusProvider: AbCampaignsStatusProvider,
) {

    interface UserUuidProvider {

        /**
         * Returns the UUID as a plain non-null String.
         */
        fun provide(): String
    }

    interface AbCampaignsStatusProvider {

        /**
         * The result is nullable, so callers must treat null as a third case apart from true and
         * false.
         */
        fun provide(): Boolean?
    }
}
