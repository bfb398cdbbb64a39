package ru.torbetra.etrains.app

import android.app.ActivityManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Process
import com.google.firebase.FirebaseApp
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The manifest's App with what a device does before App.onCreate and the host lacks: the manifest's FirebaseInitProvider
 * (Robolectric creates providers only on first use, robolectric#8461), a validated network, this app's process and
 * Firebase's own bound service (the host hands bindService a null binder, which fails Firebase on a background thread).
 */
class StartTestApp : App() {
    // Firebase starts in attachBaseContext, before the framework has set the application context.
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
    }

    override fun bindService(service: Intent, conn: ServiceConnection, flags: Int): Boolean {
        val name = service.component?.className
        if (name != "com.google.firebase.sessions.SessionLifecycleService") return super.bindService(service, conn, flags)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Service>
        Handler(mainLooper).post {
            conn.onServiceConnected(ComponentName(this, name), Robolectric.buildService(type, service).create().get().onBind(service))
        }
        return true
    }
}
