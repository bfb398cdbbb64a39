/*
 * Binds LinkParser to TrainLinkParserImpl for the train component and supplies its own Json that
 * ignores unknown keys, configured like the one in LinksModule.
 */
package ru.torbetra.links.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.serialization.json.Json
import ru.torbetra.links.parsers.LinkParser
import ru.torbetra.links.parsers.TrainLinkParserImpl

@Module
interface MonoTrainLinksModule {

    @Binds
    fun bindTrainLinkParser(impl: TrainLinkParserImpl): LinkParser

    companion object {

        @Provides
        fun provideJson() = Json {
            ignoreUnknownKeys = true
        }
    }
}
