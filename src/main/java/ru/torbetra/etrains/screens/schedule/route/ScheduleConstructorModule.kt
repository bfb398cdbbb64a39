/*
 * Dagger module that supplies the two schedule constructors used by the route-schedule code.
 */
package ru.torbetra.etrains.screens.schedule.route

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.torbetra.etrains.helpers.schedule.BaseScheduleConstructor
import ru.torbetra.etrains.helpers.schedule.FactualConstructor
import ru.torbetra.etrains.helpers.schedule.FactualConstructorImpl
import ru.torbetra.etrains.helpers.schedule.ScheduleConstructor

@Module
class ScheduleConstructorModule {

    /**
     * FactualConstructorImpl takes its Context from the graph. Neither provider is scoped, so each
     * injection gets a new instance.
     */
    @Provides
    fun providesFactualConstructor(context: Context): FactualConstructor = FactualConstructorImpl(context)

    @Provides
    fun providesScheduleConstructor(): BaseScheduleConstructor = ScheduleConstructor()
}
