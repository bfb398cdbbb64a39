/*
 * Supplies the account name creator from the module's no-argument provideAccountNameCreator. get()
 * delegates to the static method, which calls the module afresh each time and throws a
 * NullPointerException rather than return null.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.tutu_id_core.data.datasource.internal.TutuIdAccountNameCreator;

public final class TutuIdCoreModule_ProvideAccountNameCreatorFactory implements Factory<TutuIdAccountNameCreator> {
  private final TutuIdCoreModule module;

  public TutuIdCoreModule_ProvideAccountNameCreatorFactory(TutuIdCoreModule module) {
    this.module = module;
  }

  @Override
  public TutuIdAccountNameCreator get() {
    return provideAccountNameCreator(module);
  }

  public static TutuIdCoreModule_ProvideAccountNameCreatorFactory create(TutuIdCoreModule module) {
    return new TutuIdCoreModule_ProvideAccountNameCreatorFactory(module);
  }

  public static TutuIdAccountNameCreator provideAccountNameCreator(TutuIdCoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountNameCreator());
  }
}
