/*
 * Opens the all-apps page: it logs an analytics event, tries the store URL from resources, and
 * falls back to the web URL when no activity can handle the first.
 */
package ru.torbetra.appstore.impl.router

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import ru.torbetra.analytics.api.Analytics
import ru.torbetra.appstore.api.router.TutuAppsRouter
import ru.torbetra.appstore.impl.R

class TutuAppsRouterImpl @Inject constructor() : TutuAppsRouter {

  /**
   * Private extension that shadows Context.startActivity for a Uri argument by wrapping the Uri in
   * an ACTION_VIEW intent.
   */
  private fun Context.startActivity(uri: Uri) {
    startActivity(Intent(Intent.ACTION_VIEW, uri))
  }

  override fun openAllApps(activityContext: Context) {
    // Sent before navigation, so the tap is logged even if both launches fail.
    Analytics.send(event = "OtherScreen.AllAppsBannerTap")

    try {
      val url = activityContext.getString(R.string.cas_tutu_market_url)
      activityContext.startActivity(
        Uri.parse(url),
      )
    } catch (e: ActivityNotFoundException) {
      e.printStackTrace()
      // The fallback launch is not wrapped, so an ActivityNotFoundException here reaches the
      // caller.
      activityContext.startActivity(
        Uri.parse(
          activityContext.getString(R.string.cas_tutu_web),
        ),
      )
    }
  }
}
