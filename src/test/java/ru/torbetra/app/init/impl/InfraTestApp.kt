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

    /** Uncaught exceptions that reached the platform's handler. */
    val platformCrashes: MutableList<Throwable> = java.util.Collections.synchronizedList(mutableListOf())

    override val tutuCoreComponent get() = Holder.tutuCoreComponent

    /** The application context is this application, as on a device; here it is already so while attaching. */
    override fun getApplicationContext(): Context = this

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // The platform's last handler of an uncaught exception (on a device it ends the process).
        Thread.setDefaultUncaughtExceptionHandler { _, e -> platformCrashes += e }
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
     * Waits (idling the main thread) until [done] holds; the start's initializers run in the background.
     * The splash screen's postInitialize runs first, for the initializers left for a foreground start.
     */
    fun await(timeoutMs: Long = 20_000, done: () -> Boolean) {
        postInitialize()
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        check(done()) { "not reached in ${timeoutMs}ms" }
    }
}
