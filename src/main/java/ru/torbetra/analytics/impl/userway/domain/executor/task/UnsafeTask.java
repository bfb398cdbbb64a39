/*
 * Unit of work whose execute method declares no checked exceptions.
 */
package ru.torbetra.analytics.impl.userway.domain.executor.task;

public interface UnsafeTask {

    void execute();
}
