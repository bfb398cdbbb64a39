/*
 * Lists the app-level dependencies the SDK obtains, including stores, factories, settings, session
 * tracker and dispatcher provider; DefaultAppComponent implements it.
 */
package ru.elsator;

public interface AppComponent extends BaseComponent {

    SettingsStore getSettingsStore();

    RequestFactory getRequestFactory();

    Storage getStorage();

    Settings2 getSettings();

    EventDispatcher getSessionTracker();

    ViewFactory getViewFactory();

    ColorMarker getPlayerFactory();

    AdLoaderFactory getAdLoaderFactory();

    DispatcherProvider getDispatcherProvider();
}
