/*
 * A Dagger singleton component that implements the API using the bindings from
 * ViewedHotelOffersModule.
 */
package ru.torbetra.feed.hotels.core.api

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [ViewedHotelOffersModule::class])
interface ViewedHotelOffersComponent : ViewedHotelOffersApi
