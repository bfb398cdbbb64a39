/*
 * Runs tasks either synchronously on the caller's thread, one at a time, or asynchronously on an
 * injected ExecutorService.
 */
package ru.torbetra.analytics.impl.userway.domain.executor.task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

import ru.torbetra.commontools.api.system.ProcessUtils;

public final class ThreadTaskExecutor implements TaskExecutor {

    private final List<String> blockingTasks = new ArrayList<>();
    private final ExecutorService executorService;

    @Inject
    public ThreadTaskExecutor(ExecutorService executorService) {
        this.executorService = executorService;
    }

    @Override
    public void applyDistinctTaskSync(final Task task) throws Exception {
        // Check and add share one lock, so only one synchronous task runs at once; calls on the
        // main thread or during another run return without executing.
        synchronized (blockingTasks) {
            if(ProcessUtils.isMainThread() || blockingTasks.contains("stub")) {
                return;
            }
            blockingTasks.add("stub");
        }
        try {
            task.execute();
        } finally {
            synchronized (blockingTasks) {
                blockingTasks.remove("stub");
            }
        }
    }

    @Override
    public void applyTask(final FailureTask task) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                    task.onError(e);
                }
            }
        });
    }

    @Override
    public void applyTask(final UnsafeTask task) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // A runtime exception from the task is left to the executor.
                task.execute();
            }
        });
    }
}
