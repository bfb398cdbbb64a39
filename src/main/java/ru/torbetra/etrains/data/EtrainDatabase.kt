/*
 * Exposes the app's Room database as a RoomDatabase subclass whose abstract methods each return
 * one data-access object. Callers take a database instance and ask it for the DAO they need.
 */
package ru.torbetra.etrains.data

import androidx.room.RoomDatabase
import ru.torbetra.etrains.data.db.dao.RouteScheduleDao
import ru.torbetra.etrains.data.db.dao.SuggestDao
import ru.torbetra.etrains.data.models.entity.alert.dao.AlertDao
import ru.torbetra.etrains.data.models.entity.buylinks.dao.BuyLinksDao
import ru.torbetra.etrains.data.models.entity.trainroute.dao.RouteMainDataDao
import ru.torbetra.etrains.data.models.entity.trainroute.dao.RouteVariantDataDao
import ru.torbetra.etrains.data.models.entity.trainroute.dao.TrainRouteTransaction

abstract class EtrainDatabase : RoomDatabase() {

    /**
     * Train route data is spread over three accessors: this transaction object and the variant and
     * main-data DAOs below.
     */
    abstract fun trainRouteTransaction(): TrainRouteTransaction
    abstract fun routeVariantDataDao(): RouteVariantDataDao
    abstract fun routeMainDataDao(): RouteMainDataDao
    abstract fun alertDao(): AlertDao
    abstract fun buyLinksDao(): BuyLinksDao
    abstract fun suggestDao(): SuggestDao
    abstract fun routeScheduleDao(): RouteScheduleDao
}
