/*
 * Supplies an IScheduleSliderMapper by calling
 * ScheduleSliderRepoModule.providesScheduleSliderMapper with no arguments;
 * ScheduleSliderRepoModule_ProvidesScheduleSliderRepoFactory takes this mapper type for its repo.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.scheduleslider.IScheduleSliderMapper;

public final class ScheduleSliderRepoModule_ProvidesScheduleSliderMapperFactory implements Factory<IScheduleSliderMapper> {
  private final ScheduleSliderRepoModule module;

  public ScheduleSliderRepoModule_ProvidesScheduleSliderMapperFactory(
      ScheduleSliderRepoModule module) {
    this.module = module;
  }

  public static ScheduleSliderRepoModule_ProvidesScheduleSliderMapperFactory create(
      ScheduleSliderRepoModule module) {
    return new ScheduleSliderRepoModule_ProvidesScheduleSliderMapperFactory(module);
  }

  public static IScheduleSliderMapper providesScheduleSliderMapper(ScheduleSliderRepoModule instance) {
    // Raises NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesScheduleSliderMapper());
  }

  @Override
  public IScheduleSliderMapper get() {
    // Calls the module anew on each get; this factory keeps no instance.
    return providesScheduleSliderMapper(module);
  }
}
