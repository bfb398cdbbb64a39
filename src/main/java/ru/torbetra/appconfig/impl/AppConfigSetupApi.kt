/*
 * Extends the public AppConfigApi with the loader, which the component exposes.
 */
package ru.torbetra.appconfig.impl

import ru.torbetra.appconfig.api.AppConfigApi
import ru.torbetra.appconfig.impl.domain.AppConfigLoader

interface AppConfigSetupApi : AppConfigApi {
    val appConfigLoader: AppConfigLoader
}
