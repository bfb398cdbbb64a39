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
     * Callback form of link resolution; the suspending overload below yields the same
     * DeepLinkResult type.
     */
    void resolveLink(final Uri p0, final Function1<? super DeepLinkResult, Unit> p1);
    
    Object resolveLink(final Uri p0, final Continuation<? super DeepLinkResult> p1);
    
    void attachEventsListener(final ErrorHandler p0);
    
    void trackInternalError(final Throwable p0);
    
    void trackHttpMetric(final MTHttpMetric p0);
    
    void trackUiMetrics(final UiMetrics p0);
    
    void track(final Event p0);
    
    /**
     * The track overloads accept an event object, a bare name, a single key-value pair, vararg
     * pairs, a map, or a Uri with a map.
     */
    void track(final String p0);
    
    void track(final String p0, final String p1, final Object p2);
    
    void track(final String p0, final Pair<String, ?>... p1);
    
    void track(final String p0, final Map<String, ?> p1);
    
    void track(final Uri p0, final Map<String, ?> p1);
    
    void trackPerformanceTracer(final String p0, final long p1);
    
    void start();
}
