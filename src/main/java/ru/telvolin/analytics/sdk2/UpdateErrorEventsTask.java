/*
 * A Callable that passes a raw list to ErrorEventDaoImpl's updateAdapter.handleMultiple in a
 * single transaction and returns Unit.
 */
package ru.telvolin.analytics.sdk2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateErrorEventsTask implements Callable {

    public final ErrorEventDaoImpl dao;

    public final ArrayList items;

    public UpdateErrorEventsTask(final ArrayList items, final ErrorEventDaoImpl dao) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // The batch is one adapter call in one transaction. An exception from any item skips
            // the success mark, so the whole list is rolled back.
            this.dao.updateAdapter.handleMultiple(this.items);
            this.dao.database.setTransactionSuccessful();
        } finally {
            this.dao.database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
