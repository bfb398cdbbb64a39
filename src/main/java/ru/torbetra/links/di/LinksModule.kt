/*
 * Dagger module that maps each links interface to its implementation with Binds, so the component
 * hands out LinkParserImpl and the builder implementations under their interface types. Because
 * the module is an interface, its one Provides method lives in the companion object and supplies
 * the Json instance those implementations can inject.
 */
package ru.torbetra.links.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.serialization.json.Json
import ru.torbetra.links.builder.BduiDeepLinkBuilder
import ru.torbetra.links.builder.BduiDeepLinkBuilderImpl
import ru.torbetra.links.builder.HotelDetailsDeepLinkBuilder
import ru.torbetra.links.builder.HotelDetailsDeepLinkBuilderImpl
import ru.torbetra.links.builder.LoyaltyProgramDeepLinkBuilder
import ru.torbetra.links.builder.LoyaltyProgramDeepLinkBuilderImpl
import ru.torbetra.links.builder.MainScreenDeepLinkBuilder
import ru.torbetra.links.builder.MainScreenDeepLinkBuilderImpl
import ru.torbetra.links.parsers.LinkParser
import ru.torbetra.links.parsers.LinkParserImpl

@Module
interface LinksModule {

    @Binds
    fun bindLinkParser(impl: LinkParserImpl): LinkParser

    @Binds
    fun bindBduiDeepLinkBuilder(impl: BduiDeepLinkBuilderImpl): BduiDeepLinkBuilder

    @Binds
    fun bindMainScreenDeepLinkBuilder(impl: MainScreenDeepLinkBuilderImpl): MainScreenDeepLinkBuilder

    @Binds
    fun bindLoyaltyDeepLinkBuilder(impl: LoyaltyProgramDeepLinkBuilderImpl): LoyaltyProgramDeepLinkBuilder

    @Binds
    fun bindHotelDetailsDeepLinkBuilder(impl: HotelDetailsDeepLinkBuilderImpl): HotelDetailsDeepLinkBuilder

    companion object {

        @Provides
        fun provideJson() = Json {
            // Lets decoding skip fields that the target classes do not declare instead of
            // throwing, so extra keys in incoming payloads do not fail parsing.
            ignoreUnknownKeys = true
        }
    }
}
