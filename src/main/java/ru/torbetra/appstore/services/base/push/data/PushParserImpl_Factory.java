/*
 * Dagger factory that builds a PushParserImpl from a resource manager, a parser telemetry object
 * and a Gson instance. The providers are stored at construction and queried only inside get(), in
 * that order. Each get() therefore returns a new parser made from whatever the three providers
 * supply at that moment.
 */
package ru.torbetra.appstore.services.base.push.data;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.appstore.services.base.push.telemetry.PushDataParserTelemetry;
import ru.torbetra.foundation.solution.manager.ResourceManager;

public final class PushParserImpl_Factory implements Factory<PushParserImpl> {
    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<PushDataParserTelemetry> telemetryProvider;

    private final Provider<Gson> gsonProvider;

    public PushParserImpl_Factory(Provider<ResourceManager> resourceManagerProvider,
                                  Provider<PushDataParserTelemetry> telemetryProvider,
                                  Provider<Gson> gsonProvider) {
        this.resourceManagerProvider = resourceManagerProvider;
        this.telemetryProvider = telemetryProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public PushParserImpl get() {
        // An exception from any provider propagates out of get(), and no parser is built.
        return newInstance(resourceManagerProvider.get(), telemetryProvider.get(), gsonProvider.get());
    }

    public static PushParserImpl_Factory create(Provider<ResourceManager> resourceManagerProvider,
                                                Provider<PushDataParserTelemetry> telemetryProvider,
                                                Provider<Gson> gsonProvider) {
        return new PushParserImpl_Factory(resourceManagerProvider, telemetryProvider, gsonProvider);
    }

    /**
     * Direct constructor call with resolved values. The argument order matches the parser's
     * constructor: resource manager, then telemetry, then Gson.
     */
    public static PushParserImpl newInstance(ResourceManager resourceManager,
                                             PushDataParserTelemetry telemetry, Gson gson) {
        return new PushParserImpl(resourceManager, telemetry, gson);
    }
}
