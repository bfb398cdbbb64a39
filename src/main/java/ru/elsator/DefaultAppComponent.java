/*
 * Builds the SDK's app-level dependencies for one app ID. Storage and the settings store are
 * created once in the constructor, and settings are created lazily on first access. Every other
 * getter returns a new object on each call. Context and AdApi are looked up by class through
 * AdsSdkInitializer.getSdk().
 */
package ru.elsator;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

public final class DefaultAppComponent implements AppComponent {
    private final Lazy settingsLazy;
    private final Storage storage;

    final String appId;
    private final SettingsStore settingsStore;

    public DefaultAppComponent(String appId) {
        this.appId = appId;
        // getDispatcherProvider runs from the constructor here; it only builds a fresh
        // AdResponseMapper, so it needs no fields set later.
        this.storage = new InternalAdsRepository(this.getDispatcherProvider());
        this.settingsStore = new MediationAdLoaderFactory();
        // Kotlin's default lazy is synchronized, so SettingsFactory runs at most once even when
        // getSettings is called concurrently.
        this.settingsLazy = LazyKt.lazy(SettingsFactory.INSTANCE);
    }

    @Override
    public final RequestFactory getRequestFactory() {
        // Each call yields a new loader that shares this component's single storage and settings
        // store but gets its own new AdRequestBuilder.
        return new MediatedAdsLoader(this.getAdLoaderFactory(), this.getStorage(), this.getSettingsStore());
    }

    @Override
    public final Storage getStorage() {
        return this.storage;
    }

    @Override
    public final SettingsStore getSettingsStore() {
        return this.settingsStore;
    }

    @Override
    public final Settings2 getSettings() {
        return (Settings2) this.settingsLazy.getValue();
    }

    @Override
    public final EventDispatcher getSessionTracker() {
        return new EventDispatcher();
    }

    @Override
    public final ViewFactory getViewFactory() {
        AdsSdkInitializer initializer = AdsSdkInitializer.INSTANCE;
        // Depends on the SDK from AdsSdkInitializer already holding an AdApi; the same lookup is
        // repeated in getPlayerFactory and getAdLoaderFactory.
        AdApi adApi = (AdApi) AdsSdkInitializer.getSdk().getProperty(Reflection.getOrCreateKotlinClass(AdApi.class));
        return new EventSender(adApi);
    }

    @Override
    public final ColorMarker getPlayerFactory() {
        AdsSdkInitializer initializer = AdsSdkInitializer.INSTANCE;
        AdApi adApi = (AdApi) AdsSdkInitializer.getSdk().getProperty(Reflection.getOrCreateKotlinClass(AdApi.class));
        return new AdsApiHolder(adApi);
    }

    @Override
    public final AdLoaderFactory getAdLoaderFactory() {
        AdsSdkInitializer initializer = AdsSdkInitializer.INSTANCE;
        // Both Context and AdApi must already be available from the SDK before an ad loader
        // factory can be built.
        Context context = (Context) AdsSdkInitializer.getSdk().getProperty(Reflection.getOrCreateKotlinClass(Context.class));
        AdApi adApi = (AdApi) AdsSdkInitializer.getSdk().getProperty(Reflection.getOrCreateKotlinClass(AdApi.class));
        String appId = this.appId;
        return new AdRequestBuilder(context, adApi, appId);
    }

    @Override
    public final DispatcherProvider getDispatcherProvider() {
        return new AdResponseMapper();
    }
}
