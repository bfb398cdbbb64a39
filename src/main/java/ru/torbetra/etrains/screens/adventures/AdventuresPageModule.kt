/*
 * Supplies the adventures screen's View and presenter, with the fragment passed in as the View.
 */
package ru.torbetra.etrains.screens.adventures

import dagger.Module
import dagger.Provides
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.helpers.network.Network
import ru.torbetra.etrains.helpers.remote.RemoteConfig
import ru.torbetra.foundation.solution.ScreenScope

@Module
class AdventuresPageModule(


        val view: AdventuresPageContract.View
) {

    /**
     * Screen-scoped, so every request within one component returns this same view.
     */
    @Provides
    @ScreenScope fun providesView(): AdventuresPageContract.View {
        return view
    }

    /**
     * Unscoped, so each injection builds a new presenter around the same view; the other three
     * arguments are resolved from the component graph.
     */
    @Provides
    fun providesPresenter(
            statManager: BaseStatManager,
            networkUtil: Network,
            remoteConfig: RemoteConfig
    ): AdventuresPageContract.Presenter {
        return AdventuresPagePresenter(view, statManager, networkUtil, remoteConfig)
    }
}
