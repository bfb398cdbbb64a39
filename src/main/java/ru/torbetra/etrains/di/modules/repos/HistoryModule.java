/*
 * Dagger module binding a history sync and a history repository. provideHistorySync supplies a
 * HistorySync as BaseHistorySync, and providesHistoryRepo wraps whatever BaseHistorySync it
 * receives in a HistoryRepo.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.Provides;

import ru.torbetra.etrains.data.mappers.BaseHistorySync;
import ru.torbetra.etrains.data.mappers.HistorySync;
import ru.torbetra.etrains.data.repos.HistoryRepo;
import ru.torbetra.etrains.data.repos.IHistoryRepo;

@dagger.Module
public class HistoryModule {

    @Provides
    BaseHistorySync provideHistorySync() {
        return new HistorySync();
    }

    @Provides
    IHistoryRepo providesHistoryRepo(BaseHistorySync baseHistorySync) {
        return new HistoryRepo(baseHistorySync);
    }

}
