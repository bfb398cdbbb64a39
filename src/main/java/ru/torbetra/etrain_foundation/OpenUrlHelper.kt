/*
 * Opens a URL in a Custom Tab when some installed browser offers a Custom Tabs service, and
 * otherwise through a plain ACTION_VIEW intent. getCustomTabsPackages finds browsers that handle
 * http links and keeps those that also resolve the Custom Tabs service action. Any exception
 * during either launch is reported to the user as a long toast with a string resource instead of
 * being thrown.
 */
package ru.torbetra.etrain_foundation

import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.Intent.CATEGORY_BROWSABLE
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import ru.torbetra.core.R

@Suppress("TooGenericExceptionCaught")
fun Context.openUrlWithExtras(uri: String, myExtras: Bundle? = null) {
    try {
        val customTabsPackages = getCustomTabsPackages(this)
        // The helper always returns a list, so in practice this branch is taken only when the list
        // is empty.
        if (customTabsPackages.isNullOrEmpty()) {
            val intent = Intent(ACTION_VIEW, uri.toUri())
            if (myExtras != null) {
                // myExtras is attached only on this ACTION_VIEW path. The Custom Tabs branch does
                // not use it.
                intent.putExtras(myExtras)
            }
            startActivity(intent)
        } else {
            val customTabsIntent = CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(this, android.R.color.white))
                .build()

            customTabsIntent.launchUrl(this, uri.toUri())
        }
    } catch (e: Exception) {
        // Covers, for example, ActivityNotFoundException when no app can handle the URI.
        Toast.makeText(this, getString(R.string.open_url_error), LENGTH_LONG).show()
    }
}

fun Context.openUrl(uri: String) {
    openUrlWithExtras(uri)
}

private fun getCustomTabsPackages(context: Context): ArrayList<ResolveInfo> {
    val pm: PackageManager = context.packageManager
    // An http URI with an empty scheme-specific part matches any activity that handles browsable
    // http links.
    val activityIntent = Intent()
        .setAction(ACTION_VIEW)
        .addCategory(CATEGORY_BROWSABLE)
        .setData(Uri.fromParts("http", "", null))
    val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
    val packagesSupportingCustomTabs = ArrayList<ResolveInfo>()

    for (info in resolvedActivityList) {
        val serviceIntent = Intent().apply {
            action = "android.support.customtabs.action.CustomTabsService"
            setPackage(info.activityInfo.packageName)
        }
        // A non-null result means the package exposes the Custom Tabs service, so its browser
        // activity is kept.
        pm.resolveService(serviceIntent, 0)?.let {
            packagesSupportingCustomTabs.add(info)
        }
    }
    return packagesSupportingCustomTabs
}
