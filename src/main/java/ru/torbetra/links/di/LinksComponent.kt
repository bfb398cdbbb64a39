/*
 * Dagger component that builds the link parser and the four deep link builders bound in
 * LinksModule, with the caller supplying an ApplicationInfoProvider when the graph is created. The
 * companion create wraps the generated factory, so callers build the whole graph in one call and
 * then read each object through its getter.
 */
package ru.torbetra.links.di

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.links.builder.BduiDeepLinkBuilder
import ru.torbetra.links.builder.HotelDetailsDeepLinkBuilder
import ru.torbetra.links.builder.LoyaltyProgramDeepLinkBuilder
import ru.torbetra.links.builder.MainScreenDeepLinkBuilder
import ru.torbetra.links.parsers.LinkParser

@Component(
    modules = [LinksModule::class]
)
interface LinksComponent {

    @Component.Factory
    interface Factory {
        /**
         * BindsInstance puts the given provider into the graph, so the bound implementations can
         * inject it without any Provides method for it.
         */
        fun create(@BindsInstance applicationInfoProvider: ApplicationInfoProvider): LinksComponent
    }

    fun getLinkParser(): LinkParser

    fun getBduiDeepLinkBuilder(): BduiDeepLinkBuilder

    fun getMainScreenDeepLinkBuilder(): MainScreenDeepLinkBuilder

    fun getLoyaltyProgramDeepLinkBuilder(): LoyaltyProgramDeepLinkBuilder

    fun getHotelDetailsDeepLinkBuilder(): HotelDetailsDeepLinkBuilder

    companion object {
        fun create(
            applicationInfoProvider: ApplicationInfoProvider
        ): LinksComponent {
            return DaggerLinksComponent.factory().create(applicationInfoProvider)
        }
    }
}
