/*
 * Opens the app's Room database and exposes each of its DAOs and the route transaction object as
 * Singleton bindings. Every provider takes the EtrainDatabase binding, so all DAOs come from the
 * one database instance. That instance is built the first time any of them is requested.
 */
package ru.torbetra.etrains.di.modules

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.torbetra.etrains.data.EtrainDatabase
import ru.torbetra.etrains.data.db.dao.RouteScheduleDao
import ru.torbetra.etrains.data.db.dao.SuggestDao
import ru.torbetra.etrains.data.db.migration.migrations
import ru.torbetra.etrains.data.models.entity.alert.dao.AlertDao
import ru.torbetra.etrains.data.models.entity.buylinks.dao.BuyLinksDao
import ru.torbetra.etrains.data.models.entity.trainroute.dao.RouteMainDataDao
import ru.torbetra.etrains.data.models.entity.trainroute.dao.RouteVariantDataDao
import ru.torbetra.etrains.data.models.entity.trainroute.dao.TrainRouteTransaction

@Module
class RoomModule {
    /**
     * Listed migrations run when the stored schema version is older. If no migration path exists,
     * fallbackToDestructiveMigration recreates the tables and loses stored data rather than
     * throwing.
     */
    @Provides
    @Singleton
    fun providesDatabase(context: Context): EtrainDatabase =
        Room.databaseBuilder(
            context,
            EtrainDatabase::class.java,
            DB_NAME
        )
            .addMigrations(*migrations)
            .fallbackToDestructiveMigration()
            .build()

    /**
     * Each DAO getter runs once, and the Singleton scope then returns that same object to every
     * consumer.
     */
    @Provides
    @Singleton
    fun providesSuggestDao(database: EtrainDatabase): SuggestDao = database.suggestDao()

    @Provides
    @Singleton
    fun providesFilterDao(database: EtrainDatabase): RouteScheduleDao = database.routeScheduleDao()

    @Singleton
    @Provides
    fun providesAlertDao(database: EtrainDatabase): AlertDao = database.alertDao()

    @Provides
    @Singleton
    fun provideBuyLinksDao(database: EtrainDatabase): BuyLinksDao = database.buyLinksDao()

    /**
     * The transaction object comes from the database like the DAOs and shares its singleton
     * lifetime.
     */
    @Provides
    @Singleton
    fun provideTrainRouteTransaction(database: EtrainDatabase): TrainRouteTransaction = database.trainRouteTransaction()

    @Provides
    @Singleton
    fun provideRouteMainDataDao(database: EtrainDatabase): RouteMainDataDao = database.routeMainDataDao()

    @Provides
    @Singleton
    fun provideRouteVariantDataDao(database: EtrainDatabase): RouteVariantDataDao = database.routeVariantDataDao()
}
