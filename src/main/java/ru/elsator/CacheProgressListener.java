/*
 * Listens to media3 CacheWriter progress. Once the cached byte count equals the requested length,
 * it counts down a latch and resumes a waiting coroutine with Unit. A failure while resuming is
 * reported to Analytics instead of being thrown.
 */
package ru.elsator;

import androidx.media3.datasource.cache.CacheWriter;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.JobKt;

public final class CacheProgressListener implements CacheWriter.ProgressListener {
    public final CountDownLatch completion;
    public final CancellableContinuation continuation;

    public CacheProgressListener(CountDownLatch completion, CancellableContinuationImpl continuation) {
        this.completion = completion;
        this.continuation = continuation;
    }

    @Override
    public final void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        // Only exact equality completes. For example, requestLength 1000 with bytesCached 1000
        // fires, while 999 does nothing.
        if (bytesCached == requestLength) {
            this.completion.countDown();
            // After the first resume the continuation is no longer active, so a repeated
            // full-progress report releases the latch again but does not resume a second time.
            if (this.continuation.isActive()) {
                Continuation target = this.continuation;
                Unit value = Unit.INSTANCE;
                try {
                    // A successful kotlin.Result is the bare value.
                    target.resumeWith(value);
                } catch (Exception e) {
                    // The report carries the thread name and the job's active, completed and
                    // cancelled flags, and the exception does not propagate into the caching
                    // thread.
                    Analytics.INSTANCE.reportError(e, "safeResume", "thread: " + Thread.currentThread().getName() + "; value: " + value + "; jobIsActive: " + JobKt.getJob(target.getContext()).isActive() + "; jobIsCompleted: " + JobKt.getJob(target.getContext()).isCompleted() + "; jobIsCancelled: " + JobKt.getJob(target.getContext()).isCancelled());
                }
            }
        }

    }

}
