/*
 * Binds GmsAvailability as MobileServicesAvailability, scoped as a singleton so each component
 * holds one instance.
 */
package ru.torbetra.appstore.impl.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.torbetra.appstore.api.core.MobileServicesAvailability
import ru.torbetra.appstore.impl.core.GmsAvailability

@Module
interface AppStoreCoreModule {

  @Singleton
  @Binds
  fun bindMobileServices(impl: GmsAvailability): MobileServicesAvailability
}
