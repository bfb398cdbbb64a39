package ru.torbetra.analytics.impl.userway.domain.executor.task;

public interface TaskExecutor {
    /**
     * Executes task synchronous without duplicate calls
     * @param task task
     */
    void applyDistinctTaskSync(final Task task) throws Exception;

    /**
     * Executes task async and allows you to react to the error
     * @param task task
     */
    void applyTask(FailureTask task);

    /**
     * Runs the task asynchronously with no error callback and no catch around it.
     */
    void applyTask(final UnsafeTask task);
}
