/*
 * Builds a Dagger component that fills a WebViewActivity's settings from an AppComponent. A caller
 * gets a Builder, must pass an AppComponent before build(), and then calls inject on the returned
 * component for each activity.
 */
package ru.torbetra.etrains.screens.webview;

import dagger.internal.Preconditions;

import ru.torbetra.etrains.di.components.AppComponent;

public final class DaggerWebViewActivityComponent {
  private DaggerWebViewActivityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class WebViewActivityComponentImpl implements WebViewActivityComponent {
    private final AppComponent appComponent;

    private final WebViewActivityComponentImpl webViewActivityComponentImpl = this;

    WebViewActivityComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    /**
     * Settings is asked of appComponent on every injection and not cached here; a null result
     * throws NullPointerException before the field is written.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      WebViewActivity_MembersInjector
          .injectSettings(instance, Preconditions.checkNotNullFromComponent(appComponent.provideSettings()));
      return instance;
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here at once, so build() only has to catch a setter that was never
      // called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WebViewActivityComponent build() {
      // Throws IllegalStateException when appComponent(...) was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WebViewActivityComponentImpl(appComponent);
    }
  }
}
