/*
 * Dagger singleton component that itself implements AppStoresApi, so the generated class supplies
 * the three API properties from the two modules.
 */
package ru.torbetra.appstore.impl.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.torbetra.appstore.api.AppStoresApi

@Singleton
@Component(
  modules = [
    AppStoreCoreModule::class,
    AppStoreModule::class,
  ],
)
interface AppStoreComponent : AppStoresApi {

  @Component.Factory
  interface Factory {
    /**
     * The context is bound as an instance so that GmsAvailability can inject it.
     */
    fun create(@BindsInstance appContext: Context): AppStoreComponent
  }
}
