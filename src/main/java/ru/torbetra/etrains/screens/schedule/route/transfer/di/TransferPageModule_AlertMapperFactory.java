/*
 * Supplies the BaseAlertMapper from TransferPageModule.alertMapper(), which takes no inputs. get()
 * forwards to the static helper, which calls the module on every invocation and throws
 * NullPointerException on a null result. The component wraps this factory in DoubleCheck, so the
 * mapper is built once there.
 */
package ru.torbetra.etrains.screens.schedule.route.transfer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.alert.BaseAlertMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransferPageModule_AlertMapperFactory implements Factory<BaseAlertMapper> {
  private final TransferPageModule module;

  public TransferPageModule_AlertMapperFactory(TransferPageModule module) {
    this.module = module;
  }

  @Override
  public BaseAlertMapper get() {
    return alertMapper(module);
  }

  public static TransferPageModule_AlertMapperFactory create(TransferPageModule module) {
    return new TransferPageModule_AlertMapperFactory(module);
  }

  public static BaseAlertMapper alertMapper(TransferPageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.alertMapper());
  }
}
