/*
 * Builds a Gson instance with custom type adapters for targeting values, Joda DateTime and
 * image-loading entities, and exposes it as a Dagger Factory whose get() throws if the provided
 * value is null.
 */
package xyz.dramenia.ui

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.internal.Factory
import dagger.internal.Preconditions

import feedback.shared.sdk.api.network.entities.LoadImage
import feedback.shared.sdk.api.network.entities.TargetingValue

import org.joda.time.DateTime

class GsonFactory(val module: DialogModule) : Factory<Gson> {
    /**
     * Each call builds a new Gson through provideGson, and nothing is cached here.
     */
    override fun get(): Gson = Preconditions.checkNotNullFromProvides(provideGson())

    fun provideGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(TargetingValue::class.java, TargetingValueAdapter())
            .registerTypeAdapter(DateTime::class.java, DateTimeAdapter())
            .registerTypeAdapter(LoadImage::class.java, LoadImageAdapter())
            .create()
    }
}
