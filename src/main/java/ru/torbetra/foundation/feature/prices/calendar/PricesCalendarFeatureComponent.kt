/*
 * Dagger component that implements the feature Api, taking bindings from the module and from the
 * getters of Dependencies.
 */
package ru.torbetra.foundation.feature.prices.calendar

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [PricesCalendarFeatureModule::class],
    dependencies = [PricesCalendarFeature.Dependencies::class]
)
interface PricesCalendarFeatureComponent : PricesCalendarFeature.Api
