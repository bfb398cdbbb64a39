/*
 * Unit of work whose execute method may throw any checked exception.
 */
package ru.torbetra.analytics.impl.userway.domain.executor.task;

public interface Task {

    void execute() throws Exception;
}
