/*
 * Supplies the BaseTransferMapper by calling TransferPageModule.providesTransferMapper with no
 * other inputs. Every get() calls the module again, and the static helper throws
 * NullPointerException on a null result. The component caches this with DoubleCheck, so the
 * transfer repo receives one mapper.
 */
package ru.torbetra.etrains.screens.schedule.route.transfer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.transfer.BaseTransferMapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransferPageModule_ProvidesTransferMapperFactory implements Factory<BaseTransferMapper> {
  private final TransferPageModule module;

  public TransferPageModule_ProvidesTransferMapperFactory(TransferPageModule module) {
    this.module = module;
  }

  @Override
  public BaseTransferMapper get() {
    return providesTransferMapper(module);
  }

  public static TransferPageModule_ProvidesTransferMapperFactory create(TransferPageModule module) {
    return new TransferPageModule_ProvidesTransferMapperFactory(module);
  }

  public static BaseTransferMapper providesTransferMapper(TransferPageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTransferMapper());
  }
}
