/*
 * Smaller Dagger component that exposes only a link parser, which MonoTrainLinksModule binds to
 * TrainLinkParserImpl; it takes no runtime inputs, so create builds it directly.
 */
package ru.torbetra.links.di

import dagger.Component
import ru.torbetra.links.parsers.LinkParser

@Component(
    modules = [MonoTrainLinksModule::class]
)
interface MonoTrainLinksComponent {

    @Component.Factory
    interface Factory {
        fun create(): MonoTrainLinksComponent
    }

    fun getLinkParser(): LinkParser

    companion object {
        fun create(): MonoTrainLinksComponent {
            return DaggerMonoTrainLinksComponent.factory().create()
        }
    }
}
