/*
 * Opens links from a Context, in a Custom Tab when an installed browser offers the Custom Tabs
 * service and otherwise through a plain ACTION_VIEW intent. openUrl and openUrlWithExtras first
 * require ExternalUrlValidator.isTutuDomain to pass, while the unsafe variants skip that check.
 * unsafeOpenUrl also sends mailto links to an email chooser. Exceptions inside the try blocks are
 * turned into a long toast with the open_url_error string.
 */
package ru.torbetra.core.ext

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import androidx.core.content.ContextCompat

import ru.torbetra.core.R

import timber.log.Timber

/**
 * Keeps each activity that handles a browsable http VIEW intent and whose package also resolves a
 * Custom Tabs connection service; an empty list means no Custom Tabs browser is installed.
 */
private fun Context.getCustomTabsPackages(): ArrayList<ResolveInfo> {
    val pm = packageManager
    // Get default VIEW intent handler.
    val activityIntent = Intent()
        .setAction(Intent.ACTION_VIEW)
        .addCategory(Intent.CATEGORY_BROWSABLE)
        .setData(Uri.fromParts("http", "", null))
    
    // Get all apps that can handle VIEW intents.
    val packagesSupportingCustomTabs = ArrayList<ResolveInfo>()
    for (info in pm.queryIntentActivities(activityIntent, 0)) {
        // Check if the package has a service that provides Custom Tabs.
        val serviceIntent = Intent()
        serviceIntent.action = CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION
        serviceIntent.setPackage(info.activityInfo.packageName)
        if (pm.resolveService(serviceIntent, 0) != null) {
            packagesSupportingCustomTabs.add(info)
        }
    }
    return packagesSupportingCustomTabs
}

fun Context.openUrl(uri: String) {
    openUrlWithExtras(uri)
}

fun Context.openUrlWithExtras(uri: String, extras: Bundle? = null) {
    try {
        if (!ExternalUrlValidator.isTutuDomain(uri)) {
            val errorMessage = "The link('$uri') must contain the domain 'tutu')"
            Timber.e(errorMessage)
            throw IllegalArgumentException(errorMessage)
        }
        unsafeOpenUrlWithExtras(uri, extras)
    } catch (e: Exception) {
        showErrorMessage()
    }
}

private fun Context.showErrorMessage() {
    Toast.makeText(this, getString(R.string.open_url_error), Toast.LENGTH_LONG).show()
}

/**
 * Links other than mailto take the Custom Tab or view path with no extras.
 */
fun Context.unsafeOpenUrl(uri: String) {
    if (uri.startsWith("mailto:")) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(Uri.decode(uri.removePrefix("mailto:").substringBefore('?'))))

        val sendToIntent = Intent(Intent.ACTION_SENDTO)
        sendToIntent.data = Uri.parse(uri)

        // The ACTION_SENDTO selector limits resolution to apps that handle mailto, while the
        // chosen app still receives the ACTION_SEND intent with EXTRA_EMAIL.
        emailIntent.selector = sendToIntent

        val intent = Intent.createChooser(emailIntent, resources.getString(R.string.send_email))
        // NEW_TASK allows starting from a non-Activity Context, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } else {
        unsafeOpenUrlWithExtras(uri)
    }
}

/**
 * Always uses a plain ACTION_VIEW intent, never a Custom Tab.
 */
fun Context.unsafeOpenUrlInExternalApp(uri: String, extras: Bundle? = null) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        extras?.let {
            intent.putExtras(it)
        }
        startActivity(intent)
    } catch (e: Exception) {
        showErrorMessage()
    }
}

fun Context.unsafeOpenUrlWithExtras(uri: String, extras: Bundle? = null) {
    try {
        // A Custom Tab is used when the scheme is absent or contains http, which also matches
        // https, and a Custom Tabs browser exists; for example, tel:123 goes to the view intent.
        if ((null == Uri.parse(uri)
                .getScheme() || Uri.parse(uri).getScheme().contains("http")) && !getCustomTabsPackages().isNullOrEmpty()) {
            // Extras are not applied on this path.
            CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(this, android.R.color.white))
                .build()
                .launchUrl(this, Uri.parse(uri))
        } else {
            // Only this fallback intent carries the extras.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            extras?.let {
                intent.putExtras(it)
            }
            startActivity(intent)
        }
    } catch (e: Exception) {
        showErrorMessage()
    }
}
