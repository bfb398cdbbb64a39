/*
 * Creates an EtrainFactory from a map that links each ViewModel class to a provider of ViewModel
 * instances. get() resolves the map and passes it to newInstance, which calls the EtrainFactory
 * constructor directly.
 */
package ru.torbetra.etrains.di.modules;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class EtrainFactory_Factory implements Factory<EtrainFactory> {
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  public EtrainFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public EtrainFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static EtrainFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new EtrainFactory_Factory(creatorsProvider);
  }

  /**
   * Unlike the module-backed factories, this applies no null check, because a constructor call
   * cannot yield null. The map is passed on exactly as received.
   */
  public static EtrainFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new EtrainFactory(creators);
  }
}
