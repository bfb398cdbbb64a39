/*
 * Applies the DAO's update adapter to a whole list of events inside one database transaction,
 * returning Unit.
 */
package ru.telvolin.analytics.sdk2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class BatchHandleCallable implements Callable<Unit> {
    public final EventDao dao;
    public final ArrayList events;

    public BatchHandleCallable(ArrayList events, EventDao dao) {
        this.dao = dao;
        this.events = events;
    }

    @Override
    public final Unit call() {
        dao.database.beginTransaction();

        try {
            dao.updateAdapter.handleMultiple(events);
            // Skipped when handleMultiple throws, so endTransaction rolls back the whole batch
            // instead of keeping part of it.
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
