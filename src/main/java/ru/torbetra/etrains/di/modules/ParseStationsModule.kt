/*
 * Provides BaseSearchParser as a SearchParser built from the suggestion DAO and Context. One
 * instance is kept per AppScope component.
 */
package ru.torbetra.etrains.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.torbetra.etrains.data.db.dao.SuggestDao
import ru.torbetra.etrains.data.db.search.BaseSearchParser
import ru.torbetra.etrains.data.db.search.SearchParser
import ru.torbetra.etrains.di.components.AppScope

@Module
class ParseStationsModule {

    /**
     * SuggestDao arrives from RoomModule's Singleton binding.
     */
    @Provides
    @AppScope
    fun providesSearchParser(
        database: SuggestDao,
        context: Context
    ): BaseSearchParser =
        SearchParser(
            database,
            context
        )
}
