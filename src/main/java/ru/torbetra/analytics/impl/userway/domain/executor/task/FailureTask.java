/*
 * Task variant whose errors can be reported back through onError.
 */
package ru.torbetra.analytics.impl.userway.domain.executor.task;

public interface FailureTask extends Task {

    void onError(Throwable throwable);
}
