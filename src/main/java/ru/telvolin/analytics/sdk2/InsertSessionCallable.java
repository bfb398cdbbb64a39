/*
 * Writes one SessionEntity through the repository's insert adapter inside a transaction and
 * returns Unit.
 */
package ru.telvolin.analytics.sdk2;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertSessionCallable implements Callable<Unit> {
    public final SessionRepositoryImpl repository;
    public final SessionEntity session;

    public InsertSessionCallable(SessionRepositoryImpl repository, SessionEntity session) {
        this.repository = repository;
        this.session = session;
    }

    @Override
    public final Unit call() {
        repository.database.beginTransaction();

        try {
            repository.insertAdapter.insert(session);
            // Marks success only after insert returns; if insert throws, endTransaction rolls back
            // and the exception propagates to the caller.
            repository.database.setTransactionSuccessful();
        } finally {
            repository.database.endTransaction();
        }

        return Unit.INSTANCE;
    }
}
