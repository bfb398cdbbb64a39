/*
 * Supplies the AppStoreLocationProxy declared by NewSuggestModule. One shared factory object is
 * held lazily in InstanceHolder. Each get asks the module's INSTANCE again and fails on a null
 * result.
 */
package ru.torbetra.story.presentation.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.appstore.location.api.AppStoreLocationProxy;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewSuggestModule_ProvideAppStoreLocationFactory implements Factory<AppStoreLocationProxy> {
  @Override
  public AppStoreLocationProxy get() {
    return provideAppStoreLocation();
  }

  public static NewSuggestModule_ProvideAppStoreLocationFactory create() {
    // InstanceHolder is initialized only on first access. The JVM runs that initialization once
    // and thread-safely, so every caller gets the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static AppStoreLocationProxy provideAppStoreLocation() {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NewSuggestModule.INSTANCE.provideAppStoreLocation());
  }

  private static final class InstanceHolder {
    static final NewSuggestModule_ProvideAppStoreLocationFactory INSTANCE = new NewSuggestModule_ProvideAppStoreLocationFactory();
  }
}
