package ru.torbetra.app.init.impl

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.Process
import com.google.firebase.FirebaseApp
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.torbetra.app.init.api.initializer.AppFeaturesInitializer
import ru.torbetra.app.init.api.initializer.builder.AppFeaturesInitializerBuilder
import ru.torbetra.app.init.impl.di.CommonAppComponentsHolder
import ru.torbetra.app.init.impl.di.CommonAppComponentsInitializer
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.etrains.app.appinfo.EtrainsApplicationInfoProvider

/**
 * Test host until the etrains App boots: the app's TutuApplication with its common start (core components, telemetry,
 * crash handler, feature initializers picked as etrains picks them) and no etrains screens.
 */
class InfraTestApp : TutuApplication(), ApplicationInfoProvider by EtrainsApplicationInfoProvider() {

    object Holder : CommonAppComponentsHolder()

    class Initializer(application: Application) : CommonAppComponentsInitializer(Holder, application) {
        override fun createAppFeaturesInitializer(builder: AppFeaturesInitializerBuilder): AppFeaturesInitializer =
            builder.withAbCampaigns().withAppConfig().withUserWay("etrain_android").build()

        override fun initializeOtherComponents() = Unit
    }

    override val appComponentsInitializer = Initializer(this)

    override val tutuCoreComponent get() = Holder.tutuCoreComponent

    /** The application context is this application, as on a device; here it is already so while attaching. */
    override fun getApplicationContext(): Context = this

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // On a device the manifest's FirebaseInitProvider does this before onCreate; Robolectric creates manifest
        // providers only on first use (robolectric#8461).
        FirebaseApp.initializeApp(this)
        // The device is online: its active network has (validated) internet.
        val connectivity = getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            },
        )
        // Started from the launcher: the app's process is in the foreground.
        shadowOf(getSystemService(ActivityManager::class.java)).setProcesses(
            listOf(
                ActivityManager.RunningAppProcessInfo(packageName, Process.myPid(), null).apply {
                    importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                },
            ),
        )
        appComponentsInitializer.attachBaseContext(base)
    }

    /**
     * Lets the feature initializers finish: those started by onCreate and, as the splash screen does, those left for
     * a foreground start.
     */
    fun awaitFeatures(timeoutMs: Long = 20_000) {
        postInitialize()
        val end = System.currentTimeMillis() + timeoutMs
        while (isInitializationInProgress() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        check(!isInitializationInProgress()) { "feature initializers did not finish" }
    }
}
