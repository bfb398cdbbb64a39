/*
 * Bundles an Android context, an IO object and an OkHttp client for a BDUI solution, building the
 * IO and client by default when none are passed.
 */
package ru.torbetra.bdui.solution

import android.content.Context
import javax.inject.Inject
import okhttp3.OkHttpClient
import ru.torbetra.bdui.data.datasource.RuntimeCache
import ru.torbetra.core.di.getTutuCoreComponent
import ru.torbetra.network.api.http.OkHttpClientFactory

class BduiSolutionDependencies @Inject constructor(
    val context: Context,
    val bduiSolutionIO: BduiSolutionIO = BduiSolutionIO(),
    val okHttpClient: OkHttpClient = getTutuCoreComponent(context).okHttpClientFactory.defaultClient(),
) {
    /**
     * Each instance owns a fresh RuntimeCache, visible only inside the module.
     */
    @get:JvmName("getAreas\$tutu_bdui_release")
    internal val areas = RuntimeCache()
}
