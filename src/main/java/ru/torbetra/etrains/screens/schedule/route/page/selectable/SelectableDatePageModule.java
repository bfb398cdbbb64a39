/*
 * Binds the presenter as a method reference, so each sendStat call passes its date straight to the
 * stat manager's routeCalendarDateChoice.
 */
package ru.torbetra.etrains.screens.schedule.route.page.selectable;

import dagger.Provides;

import ru.torbetra.etrains.analytics.BaseStatManager;

@dagger.Module
class SelectableDatePageModule {

    @Provides
    SelectableDatePagePresenter providesPresenter(BaseStatManager statManager) {
        return statManager::routeCalendarDateChoice;
    }
}
