/*
 * Builds the Dagger component on the first call, registers it with AppStoresApi and caches it, so
 * later calls return that same instance.
 */
package ru.torbetra.appstore.impl

import android.content.Context
import ru.torbetra.appstore.api.AppStoresApi
import ru.torbetra.appstore.impl.di.DaggerAppStoreComponent

object AppStoresApiFactory {

  private var api: AppStoresApi? = null

  fun initAndGetApi(appContext: Context): AppStoresApi {

    if (api == null) {
      val component = DaggerAppStoreComponent.factory().create(appContext)
      // Registering here is what lets AppStoresApi.require succeed elsewhere.
      AppStoresApi.set(component)
      api = component

      return component
    }

    return api!!
  }
}
