package ru.torbetra.links

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Process
import com.google.firebase.FirebaseApp
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.torbetra.app.init.impl.InfraTestApp
import ru.torbetra.app.init.impl.TutuApplication
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.etrains.app.appinfo.EtrainsApplicationInfoProvider
import ru.torbetra.links.di.LinksComponent
import ru.torbetra.links.di.LinksComponentProvider

/**
 * Test host until the etrains App boots: InfraTestApp's common start (online, in the foreground) plus the links
 * component that the etrains start (EtrainsAppComponentsInitializer) creates from the core component's app info.
 */
class LinksTestApp : TutuApplication(), ApplicationInfoProvider by EtrainsApplicationInfoProvider(), LinksComponentProvider {

    override val appComponentsInitializer = InfraTestApp.Initializer(this)

    override val tutuCoreComponent get() = InfraTestApp.Holder.tutuCoreComponent

    private val links by lazy { LinksComponent.create(tutuCoreComponent.applicationInfoProvider) }

    override fun getLinksComponent(): LinksComponent = links

    override fun getApplicationContext(): Context = this

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        FirebaseApp.initializeApp(this)
        val connectivity = getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            },
        )
        shadowOf(getSystemService(ActivityManager::class.java)).setProcesses(
            listOf(
                ActivityManager.RunningAppProcessInfo(packageName, Process.myPid(), null).apply {
                    importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                },
            ),
        )
        appComponentsInitializer.attachBaseContext(base)
    }
}
