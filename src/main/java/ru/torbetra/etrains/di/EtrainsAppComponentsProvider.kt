/*
 * Combines the common, links and stories provider contracts into one interface for the e-trains
 * app and adds the app's Dagger AppComponent.
 */
package ru.torbetra.etrains.di

import ru.torbetra.app.init.impl.di.CommonAppComponentsProvider
import ru.torbetra.etrains.di.components.AppComponent
import ru.torbetra.links.di.LinksComponentProvider
import ru.torbetra.story.solution.StoriesFeatureCoreApiProvider

interface EtrainsAppComponentsProvider : CommonAppComponentsProvider,
    LinksComponentProvider,
    StoriesFeatureCoreApiProvider {

    val appComponent: AppComponent
}
