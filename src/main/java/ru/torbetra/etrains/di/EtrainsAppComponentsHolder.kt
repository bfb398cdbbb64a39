/*
 * Keeps the app-wide dependency components in one singleton; each lateinit property must be
 * assigned before it is read, since reading an unassigned one throws
 * UninitializedPropertyAccessException.
 */
package ru.torbetra.etrains.di

import ru.torbetra.app.init.impl.di.CommonAppComponentsHolder
import ru.torbetra.etrains.di.components.AppComponent
import ru.torbetra.links.di.LinksComponent
import ru.torbetra.story.solution.StoriesFeatureCore

object EtrainsAppComponentsHolder : CommonAppComponentsHolder(), EtrainsAppComponentsProvider {
    lateinit override var appComponent: AppComponent
    lateinit var links: LinksComponent
    /**
     * Serves the provider interface from the links field, so it follows the same
     * assign-before-read rule.
     */
    override fun getLinksComponent(): LinksComponent = links
    lateinit override var storiesCoreApi: StoriesFeatureCore.Api
}
