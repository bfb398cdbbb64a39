/*
 * Dagger module that binds PushParserImpl as the singleton PushParser and provides one singleton
 * Gson with default settings for the component that includes it.
 */
package ru.torbetra.appstore.services.base.di

import com.google.gson.Gson
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.torbetra.appstore.services.base.push.PushParser
import ru.torbetra.appstore.services.base.push.data.PushParserImpl

@Module
internal interface AppStoreBaseServiceModule {

    @Binds
    @Singleton
    fun bindPushParser(impl: PushParserImpl): PushParser

    companion object {

        @Provides
        @Singleton
        fun provideGson(): Gson = Gson()
    }
}
