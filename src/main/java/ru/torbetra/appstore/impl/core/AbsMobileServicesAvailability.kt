/*
 * Gives availability implementations a shared Google Play services check that treats only the
 * disabled, missing and invalid statuses as unavailable.
 */
package ru.torbetra.appstore.impl.core

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import ru.torbetra.appstore.api.core.MobileServicesAvailability

abstract class AbsMobileServicesAvailability : MobileServicesAvailability {

  protected fun isGmsAvailable(context: Context): Boolean {
    // Any Throwable from the services library, including errors from missing classes at runtime,
    // yields false instead of propagating.
    return try {
      val googlePlayServicesAvailable =
        GoogleApiAvailability.getInstance()
          .isGooglePlayServicesAvailable(context)
      // Other statuses, such as an update being required, still count as available.
      !gmsDisablesStatuses.contains(googlePlayServicesAvailable)
    } catch (t: Throwable) {
      false
    }
  }

  companion object {
    val gmsDisablesStatuses = listOf(
      ConnectionResult.SERVICE_DISABLED,
      ConnectionResult.SERVICE_MISSING,
      ConnectionResult.SERVICE_INVALID,
    )
  }
}
