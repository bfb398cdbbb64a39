/*
 * Opens the app's EtrainDatabase through RoomModule.providesDatabase, using the Context it gets
 * from its provider at get() time. The DAO factories in this package each take a provider of
 * EtrainDatabase, which is the type this factory returns.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.EtrainDatabase;

public final class RoomModule_ProvidesDatabaseFactory implements Factory<EtrainDatabase> {
  private final RoomModule module;

  private final Provider<Context> contextProvider;

  public RoomModule_ProvidesDatabaseFactory(RoomModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static RoomModule_ProvidesDatabaseFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvidesDatabaseFactory(module, contextProvider);
  }

  public static EtrainDatabase providesDatabase(RoomModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesDatabase(context));
  }

  @Override
  public EtrainDatabase get() {
    // The context is read here rather than in the constructor, which only stores the module and
    // the provider.
    return providesDatabase(module, contextProvider.get());
  }
}
