/*
 * Provides one shared Gson built with default GsonBuilder settings and no custom adapters.
 */
package ru.torbetra.etrains.di.modules

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class GsonModule {

    @Provides
    @Singleton
    fun provideGson(): Gson = GsonBuilder().create()

}
