/*
 * A test Application that runs the base application's common start, builds the AppComponent into a
 * shared holder and readies the local database. Initializer is handed to the base class through
 * appComponentsInitializer. It builds the store services API first, then the Dagger AppComponent,
 * and stores the result in Holder. attachBaseContext sets up Firebase and the Robolectric network
 * and process shadows before it delegates to the initializer. onAfterCreate reads appComponent, so
 * it relies on Holder having been filled by then.
 */
package ru.torbetra.etrains

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Process
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.FirebaseApp
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.torbetra.app.init.api.initializer.AppFeaturesInitializer
import ru.torbetra.app.init.api.initializer.builder.AppFeaturesInitializerBuilder
import ru.torbetra.app.init.impl.TutuApplication
import ru.torbetra.app.init.impl.di.CommonAppComponentsHolder
import ru.torbetra.app.init.impl.di.CommonAppComponentsInitializer
import ru.torbetra.appstore.services.api.push.PushInfoVisibilityChecker
import ru.torbetra.appstore.services.api.push.PushPayloadHandler
import ru.torbetra.appstore.services.impl.AppStoreServicesApiFactory
import ru.torbetra.appstore.services.impl.di.AppStoreServicesDependencies
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.core.di.TutuCoreComponent
import ru.torbetra.etrains.app.appinfo.EtrainsApplicationInfoProvider
import ru.torbetra.etrains.data.db.DbHelper
import ru.torbetra.etrains.di.components.AppComponent
import ru.torbetra.etrains.di.components.AppComponentDependencies
import ru.torbetra.etrains.di.components.DaggerAppComponent
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi

/**
 * Test host of the data tests until the etrains App boots (its start chain waits on other parts): TutuApplication's
 * common start, then the app's AppComponent built as EtrainsAppComponentsInitializer builds it, and Realm set up as
 * LibraryInitializer does.
 */
class EtrainsDataTestApp : TutuApplication(), ApplicationInfoProvider by EtrainsApplicationInfoProvider() {

    /**
     * A process-wide singleton; reading appComponent before initializeOtherComponents has assigned
     * it throws UninitializedPropertyAccessException.
     */
    object Holder : CommonAppComponentsHolder() {
        lateinit var appComponent: AppComponent
    }

    class Initializer(application: Application) : CommonAppComponentsInitializer(Holder, application) {
        /**
         * Only the app config is added to the features initializer.
         */
        override fun createAppFeaturesInitializer(builder: AppFeaturesInitializerBuilder): AppFeaturesInitializer =
            builder.withAppConfig().build()

        override fun initializeOtherComponents() {
            // Built before the AppComponent because the component factory takes it as an argument.
            val storeServicesApi = AppStoreServicesApiFactory.initAndGetApi(
                object : AppStoreServicesDependencies, TutuCoreComponent by Holder.tutuCoreComponent {
                    override val pushHandlerActivityClass = AppCompatActivity::class.java
                    override val pushInfoVisibilityChecker = PushInfoVisibilityChecker.NOT_VISIBLE
                    override val pushPayloadHandler = PushPayloadHandler.EMPTY
                }
            )
            Holder.appComponent = DaggerAppComponent.factory().create(
                application,
                object : AppComponentDependencies {
                    // A getter, so Holder is read on each access rather than at construction time.
                    override val tutuIdCoreApi: TutuIdCoreApi get() = Holder.tutuIdCoreApi
                },
                storeServicesApi
            )
        }
    }

    /**
     * Created during construction, before attachBaseContext runs, so the initializer exists when
     * attachBaseContext delegates to it.
     */
    override val appComponentsInitializer = Initializer(this)

    override val tutuCoreComponent get() = Holder.tutuCoreComponent

    val appComponent get() = Holder.appComponent

    /**
     * Returns the app itself, because Firebase starts inside attachBaseContext, before the
     * framework has set an application context.
     */
    override fun getApplicationContext(): Context = this

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Robolectric creates the manifest's FirebaseInitProvider only on first use (robolectric#8461).
        FirebaseApp.initializeApp(this)
        // Gives the active network the internet and validated capabilities, so connectivity checks
        // see a usable network.
        val connectivity = getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            },
        )
        // Lists this package as a running foreground process under the current pid.
        shadowOf(getSystemService(ActivityManager::class.java)).setProcesses(
            listOf(
                ActivityManager.RunningAppProcessInfo(packageName, Process.myPid(), null).apply {
                    importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                },
            ),
        )
        // Runs last, after Firebase and the shadows are in place.
        appComponentsInitializer.attachBaseContext(base)
    }

    /**
     * The database is initialised first; then a stored installation token is saved through the
     * built AppComponent.
     */
    override fun onAfterCreate() {
        // as LibraryInitializer does
        DbHelper.init(this)
        // installed before: the installation token of an earlier launch is stored, so REST calls take no token request
        appComponent.provideTokenPref().saveToken("installation-token-of-an-earlier-launch")
    }
}
