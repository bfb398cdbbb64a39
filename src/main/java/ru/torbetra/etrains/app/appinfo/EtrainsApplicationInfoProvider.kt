/*
 * Fixed identity of this app for shared tooling: application kind, id, version name and version
 * code, all set to constants.
 */
package ru.torbetra.etrains.app.appinfo

import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.commontools.api.app.ApplicationInfoProvider.Application

class EtrainsApplicationInfoProvider : ApplicationInfoProvider {

    override val application: Application = Application.ETRAINS

    override val applicationId: String = "ru.torbetra.etrains"

    override val applicationVersion: String = "5.15.0"

    override val versionCode: Int = 5150000
}
