/*
 * Injects the fields of SyncAccountStoragesWorker from a graph built on the given Context and the
 * worker module. Singletons last only as long as each created component, so a new component reads
 * the sharing settings again.
 */
package ru.torbetra.tutu_id_core.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.data.scheduler.SyncAccountStoragesWorker

@[Component(
    modules = [TutuIdSyncAccountWorkerModule::class]
) Singleton]
internal interface TutuIdSyncAccountStoragesWorkerComponent {

    fun inject(syncAccountStoragesWorker: SyncAccountStoragesWorker)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context
        ): TutuIdSyncAccountStoragesWorkerComponent
    }
}
