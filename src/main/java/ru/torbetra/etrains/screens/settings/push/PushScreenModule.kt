/*
 * Binds the push page as the view, once per component, and makes a new PushSettingsScreenPresenter
 * per request from that view, the push repository and the stat manager.
 */
package ru.torbetra.etrains.screens.settings.push

import dagger.Module
import dagger.Provides
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.data.repos.BasePushRepo
import ru.torbetra.foundation.solution.ScreenScope

@Module
class PushScreenModule(private val view: PushScreenContract.View) {

    @ScreenScope
    @Provides
    fun providesView(): PushScreenContract.View = view

    @Provides
    fun providesPresenter(
        view: PushScreenContract.View,
        repo: BasePushRepo,
        statManager: BaseStatManager
    ): PushScreenContract.Presenter = PushSettingsScreenPresenter(view, repo, statManager)
}
