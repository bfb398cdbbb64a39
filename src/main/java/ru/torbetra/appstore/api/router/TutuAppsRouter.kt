/*
 * Opens the screen listing all apps, given a context that can start activities.
 */
package ru.torbetra.appstore.api.router

import android.content.Context

interface TutuAppsRouter {

  fun openAllApps(activityContext: Context)
}
