/*
 * Binds the CDP delegate interface to its implementation once per screen component, so every
 * consumer in that screen shares one delegate.
 */
package ru.torbetra.story.presentation.details

import dagger.Binds
import dagger.Module
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.story.presentation.details.model.StoriesPagerCdpDelegate
import ru.torbetra.story.presentation.details.model.StoriesPagerCdpDelegateImpl

@Module
internal interface StoriesPagerModule {

    @ScreenScope
    @Binds
    fun bindStoriesCdpDelegate(
        storiesPagerCdpDelegateImpl: StoriesPagerCdpDelegateImpl,
    ): StoriesPagerCdpDelegate
}
