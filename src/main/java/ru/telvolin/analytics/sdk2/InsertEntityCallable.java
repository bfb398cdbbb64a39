/*
 * Inserts one settings entity through the preference DAO's insert adapter in a transaction and
 * returns Unit.
 */
package ru.telvolin.analytics.sdk2;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertEntityCallable implements Callable {
    public final PreferenceDao_Impl dao;
    public final DbSettingsEntity entity;

    public InsertEntityCallable(PreferenceDao_Impl visibilityInfoDao, DbSettingsEntity dbSettingsEntity) {
        this.dao = visibilityInfoDao;
        this.entity = dbSettingsEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        this.dao.database.beginTransaction();
        try {
            // If the insert throws, the transaction ends unmarked and rolls back.
            this.dao.insertAdapter.insert(this.entity);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
