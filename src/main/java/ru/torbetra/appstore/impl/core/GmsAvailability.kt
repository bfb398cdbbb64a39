/*
 * Answers availability for a GMS-only setup: it checks GMS on the device through the shared base
 * check and always reports HMS as unavailable.
 */
package ru.torbetra.appstore.impl.core

import android.content.Context
import javax.inject.Inject
import ru.torbetra.appstore.api.core.MobileServicesAvailability
import ru.torbetra.appstore.api.core.MobileServicesAvailability.ServicesSource

class GmsAvailability @Inject constructor(
  private val appContext: Context,
) : AbsMobileServicesAvailability() {

  /**
   * Recomputed on every read, so each access repeats the services check, and it is null when GMS
   * is unavailable.
   */
  override val preferredServicesSource: MobileServicesAvailability.ServicesSource?
    get() = if (isAvailable(ServicesSource.GMS)) ServicesSource.GMS else null

  override fun isAvailable(servicesSource: MobileServicesAvailability.ServicesSource): Boolean {
    return when (servicesSource) {
      ServicesSource.GMS -> super.isGmsAvailable(appContext)
      ServicesSource.HMS -> false
    }
  }
}
