/*
 * Carries the values the host app must supply to build the core component. Because the component
 * declares it as a dependency, each property's getter becomes a binding that classes there can
 * inject by its type. Adding two properties of the same type would make that type ambiguous.
 */
package ru.torbetra.tutu_id_core.di

import android.content.Context
import okhttp3.OkHttpClient
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.solution.provider.ServerProvider
import ru.torbetra.foundation.solution.provider.StandProvider
import ru.torbetra.tutu_id_core.data.datasource.external.TutuIdCoreConfig
import ru.torbetra.tutu_id_core.data.model.AppType
import ru.torbetra.tutu_id_core.data.scheduler.SyncAccountStoragesTimeProvider

class TutuIdCoreDependencies(
    val standProvider: StandProvider,
    val serverProvider: ServerProvider,
    val baseOkHttpClient: OkHttpClient,
    val syncAccountStoragesTimeProvider: SyncAccountStoragesTimeProvider,
    val dispatchersProvider: DispatchersProvider,
    val coreConfig: TutuIdCoreConfig,
    val appType: AppType,
    val context: Context,
    val analytics: Analytics,
)
