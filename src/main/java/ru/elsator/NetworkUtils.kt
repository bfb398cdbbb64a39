/*
 * Shared helpers for main-thread posting, themed contexts and connectivity checks. Both
 * connectivity checks take their Context from the SDK's DependencyGraph, so they throw if
 * AdsSdkInitializer.initialize has not yet set it.
 */
package ru.elsator

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import androidx.appcompat.view.ContextThemeWrapper

internal object NetworkUtils {


    fun runAction(action: () -> Unit) {
        action()
    }

    /**
     * Returns an AppCompat-themed wrapper whose override configuration sets only uiMode, forcing
     * night or day resources whatever the system setting. The override is applied to a new wrapper
     * before its resources are first used, which ContextThemeWrapper requires.
     */
    fun createThemedContext(context: Context, isDarkMode: Boolean): ContextThemeWrapper {
        val wrapper = ContextThemeWrapper(context, androidx.appcompat.R.style.Theme_AppCompat)
        wrapper.applyOverrideConfiguration(
            Configuration().apply {
                uiMode = if (isDarkMode) {
                    Configuration.UI_MODE_NIGHT_YES
                } else {
                    Configuration.UI_MODE_NIGHT_NO
                }
            }
        )
        return wrapper
    }

    fun postToMainThread(action: () -> Unit) {
        // Creates a new main-looper Handler on each call. The action always runs later from the
        // queue, even when this is called on the main thread.
        val loop = Handler(Looper.getMainLooper())
        loop.post { runAction(action) }
    }

    /**
     * Adapts a Runnable to the lambda overload through a method reference.
     */
    fun postToMainThread(action: Runnable) = postToMainThread(action::run)

    /**
     * Returns true only when there is an active network that declares the INTERNET capability.
     * This checks the declared capability, not whether the network has been validated. A missing
     * manager, network or capabilities object yields false.
     */
    fun isNetworkAvailable(): Boolean {
        val context: Context = AdsSdkInitializer.getSdk().getProperty(Context::class)
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false

        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun isVpnActive(): Boolean {
        val context: Context = AdsSdkInitializer.getSdk().getProperty(Context::class)
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val network = cm.activeNetwork
        val capabilities = cm.getNetworkCapabilities(network)
        // Looks only at the active network. Returns true when its capabilities include the VPN
        // transport, and false when no capabilities are available.
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }
}
