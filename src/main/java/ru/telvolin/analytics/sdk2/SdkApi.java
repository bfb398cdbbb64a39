/*
 * Public entry point for tracking. It offers several track overloads for events, names, key/value
 * pairs, maps and URIs, plus internal errors, HTTP and UI metrics, trace durations and deep-link
 * resolution, and a start call.
 */
package ru.telvolin.analytics.sdk2;

import android.net.Uri;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import ru.telvolin.analytics.sdk2.publicapi.api.apicontract.DeepLinkResult;
import ru.telvolin.analytics.sdk2.publicapi.event.Event;

public interface SdkApi {
    /**
     * This callback form and the suspending overload below both deliver a DeepLinkResult for a
     * URI.
     */
    void resolveLink(final Uri url, final Function1<? super DeepLinkResult, Unit> block);
    
    Object resolveLink(final Uri uri, final Continuation<? super DeepLinkResult> continuation);
    
    void attachEventsListener(final ErrorHandler handler);
    
    /**
     * Receives the Throwable reported by ExceptionHandler for uncaught coroutine failures.
     */
    void trackInternalError(final Throwable throwable);
    
    void trackHttpMetric(final MTHttpMetric httpMetric);
    
    void trackUiMetrics(final UiMetrics uiMetrics);
    
    void track(final Event event);
    
    void track(final String eventName);
    
    void track(final String eventName, final String key, final Object value);
    
    /**
     * The vararg of Pair lets callers pass several parameters inline.
     */
    void track(final String eventName, final Pair<String, ?>... pair);
    
    void track(final String eventName, final Map<String, ?> map);
    
    void track(final Uri uri, final Map<String, ?> map);
    
    void trackPerformanceTracer(final String traceName, final long duration);
    
    void start();
}
