/*
 * Assembles the common-tools object graph from one CommonToolsDependencies. The Builder checks
 * that the dependencies were supplied, build() creates CommonToolsComponentImpl, and its
 * constructor runs initialize(), which wires every provider once, in dependency order, and feeds
 * the dependencies' Context into most factories. Each public getter then just calls get() on its
 * stored provider, so whether callers share an instance is decided by the SingleCheck or
 * DoubleCheck wrapping chosen in initialize().
 */
package ru.torbetra.commontools.impl;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import ru.torbetra.commontools.api.app.ApplicationInfoProvider;
import ru.torbetra.commontools.api.datetime.TodayDateProvider;
import ru.torbetra.commontools.api.locale.LocaleService;
import ru.torbetra.commontools.api.system.SystemEnvironment;
import ru.torbetra.commontools.impl.buildtype.FoundationBuildTypeProviderImpl_Factory;
import ru.torbetra.commontools.impl.date.SystemTimeProviderImpl_Factory;
import ru.torbetra.commontools.impl.date.TodayDateProviderImpl_Factory;
import ru.torbetra.commontools.impl.locale.LocaleProviderImpl;
import ru.torbetra.commontools.impl.locale.LocaleProviderImpl_Factory;
import ru.torbetra.commontools.impl.locale.LocaleRepository;
import ru.torbetra.commontools.impl.locale.LocaleRepository_Factory;
import ru.torbetra.commontools.impl.locale.LocaleServiceImpl;
import ru.torbetra.commontools.impl.locale.LocaleServiceImpl_Factory;
import ru.torbetra.commontools.impl.system.SystemEnvironmentImpl;
import ru.torbetra.commontools.impl.system.SystemEnvironmentImpl_Factory;
import ru.torbetra.commontools.impl.system.SystemNotificationsManagerImpl;
import ru.torbetra.commontools.impl.system.SystemNotificationsManagerImpl_Factory;
import ru.torbetra.commontools.impl.system.SystemSettingsManagerImpl;
import ru.torbetra.commontools.impl.system.SystemSettingsManagerImpl_Factory;
import ru.torbetra.foundation.solution.manager.FileManager;
import ru.torbetra.foundation.solution.manager.FileManagerImpl;
import ru.torbetra.foundation.solution.manager.FileManagerImpl_Factory;
import ru.torbetra.foundation.solution.manager.ResourceManager;
import ru.torbetra.foundation.solution.manager.ResourceManagerImpl;
import ru.torbetra.foundation.solution.manager.ResourceManagerImpl_Factory;
import ru.torbetra.foundation.solution.manager.SystemNotificationsManager;
import ru.torbetra.foundation.solution.manager.SystemSettingsManager;
import ru.torbetra.foundation.solution.provider.BuildTypeProvider;
import ru.torbetra.foundation.solution.provider.ClipboardProvider;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.SystemTimeProvider;

public final class DaggerCommonToolsComponent {
  private DaggerCommonToolsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommonToolsDependencies commonToolsDependencies;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException; calling it again replaces the earlier
     * value.
     */
    public Builder commonToolsDependencies(CommonToolsDependencies commonToolsDependencies) {
      this.commonToolsDependencies = Preconditions.checkNotNull(commonToolsDependencies);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when commonToolsDependencies was never
     * set. Each build() call yields a separate component with its own provider graph and its own
     * cached instances.
     */
    public CommonToolsComponent build() {
      Preconditions.checkBuilderRequirement(commonToolsDependencies, CommonToolsDependencies.class);
      return new CommonToolsComponentImpl(commonToolsDependencies);
    }
  }

  private static final class CommonToolsComponentImpl implements CommonToolsComponent {
    private final CommonToolsComponentImpl commonToolsComponentImpl = this;

    /**
     * Reads the Context from the dependencies on every call without caching it, so it is the
     * dependencies object that decides whether the same Context comes back.
     */
    Provider<Context> getContextProvider;

    /**
     * Unscoped, so every get() builds a new FileManagerImpl; getFileManager() goes through
     * bindFileManagerProvider instead, which caches the first result.
     */
    Provider<FileManagerImpl> fileManagerImplProvider;

    Provider<FileManager> bindFileManagerProvider;

    Provider<Gson> provideGsonProvider;

    Provider<LocaleRepository> localeRepositoryProvider;

    Provider<LocaleServiceImpl> localeServiceImplProvider;

    Provider<LocaleService> bindLocaleServiceProvider;

    Provider<LocaleProviderImpl> localeProviderImplProvider;

    Provider<LocaleProvider> bindLocaleProvider;

    Provider<ResourceManagerImpl> resourceManagerImplProvider;

    Provider<ResourceManager> bindResourceManagerProvider;

    Provider<TodayDateProvider> bindTodayDateProvider;

    Provider<SystemEnvironmentImpl> systemEnvironmentImplProvider;

    Provider<SystemEnvironment> bindSystemEnvironmentProvider;

    Provider<DispatchersProvider> bindDispatchersProvider;

    Provider<ApplicationInfoProvider> provideProductProvider;

    Provider<SystemNotificationsManagerImpl> systemNotificationsManagerImplProvider;

    Provider<SystemNotificationsManager> bindNotificationsManagerProvider;

    Provider<SystemSettingsManagerImpl> systemSettingsManagerImplProvider;

    Provider<SystemSettingsManager> bindSystemSettingsManagerProvider;

    Provider<SystemTimeProvider> bindSystemTimeProvider;

    Provider<ClipboardProvider> provideClipboardProvider;

    Provider<BuildTypeProvider> bindBuildTypeProvider;

    CommonToolsComponentImpl(CommonToolsDependencies commonToolsDependencies) {

      initialize(commonToolsDependencies);
    }

    /**
     * Order matters because each create() call receives the current value of the fields passed to
     * it, so a field used before it is assigned would hand null to a factory. For example,
     * localeRepositoryProvider needs provideGsonProvider and getContextProvider, so both are set
     * first, and the locale chain then runs repository, service, provider.
     */
    private void initialize(final CommonToolsDependencies commonToolsDependencies) {
      this.getContextProvider = new GetContextProvider(commonToolsDependencies);
      this.fileManagerImplProvider = FileManagerImpl_Factory.create(getContextProvider);
      // SingleCheck caches the first FileManagerImpl without locking, so two threads racing on the
      // first call may each build one before a single value settles. The raw Provider cast only
      // bridges the generic type from FileManagerImpl to FileManager.
      this.bindFileManagerProvider = SingleCheck.provider((Provider) fileManagerImplProvider);
      // DoubleCheck uses synchronized double-checked locking, so within this component
      // provideGson() runs once even across threads, and that Gson then feeds LocaleRepository.
      this.provideGsonProvider = DoubleCheck.provider((Provider) CommonToolsModule_Companion_ProvideGsonFactory.create());
      // LocaleRepository is cached with DoubleCheck, so LocaleServiceImpl and everything built on
      // it share one repository.
      this.localeRepositoryProvider = DoubleCheck.provider((Provider) LocaleRepository_Factory.create(provideGsonProvider, getContextProvider));
      this.localeServiceImplProvider = LocaleServiceImpl_Factory.create(localeRepositoryProvider);
      this.bindLocaleServiceProvider = SingleCheck.provider((Provider) localeServiceImplProvider);
      // LocaleProviderImpl gets the cached LocaleService provider rather than the Impl factory, so
      // it sees the same service instance that getLocaleService() returns.
      this.localeProviderImplProvider = LocaleProviderImpl_Factory.create(bindLocaleServiceProvider);
      this.bindLocaleProvider = SingleCheck.provider((Provider) localeProviderImplProvider);
      this.resourceManagerImplProvider = ResourceManagerImpl_Factory.create(getContextProvider);
      this.bindResourceManagerProvider = SingleCheck.provider((Provider) resourceManagerImplProvider);
      this.bindTodayDateProvider = SingleCheck.provider((Provider) TodayDateProviderImpl_Factory.create());
      this.systemEnvironmentImplProvider = SystemEnvironmentImpl_Factory.create(getContextProvider);
      this.bindSystemEnvironmentProvider = SingleCheck.provider((Provider) systemEnvironmentImplProvider);
      this.bindDispatchersProvider = SingleCheck.provider((Provider) CommonToolsModule_Companion_BindDispatchersProviderFactory.create());
      this.provideProductProvider = DoubleCheck.provider((Provider) CommonToolsModule_Companion_ProvideProductProviderFactory.create(getContextProvider));
      this.systemNotificationsManagerImplProvider = SystemNotificationsManagerImpl_Factory.create(getContextProvider);
      this.bindNotificationsManagerProvider = SingleCheck.provider((Provider) systemNotificationsManagerImplProvider);
      // SystemSettingsManagerImpl is handed the cached notifications-manager provider, so it
      // shares the instance that getSystemNotificationsManager() exposes; this is why the
      // notifications manager is wired first.
      this.systemSettingsManagerImplProvider = SystemSettingsManagerImpl_Factory.create(getContextProvider, bindNotificationsManagerProvider);
      this.bindSystemSettingsManagerProvider = SingleCheck.provider((Provider) systemSettingsManagerImplProvider);
      this.bindSystemTimeProvider = SingleCheck.provider((Provider) SystemTimeProviderImpl_Factory.create());
      // Clipboard, product info, Gson and LocaleRepository use DoubleCheck, while every other
      // binding uses SingleCheck.
      this.provideClipboardProvider = DoubleCheck.provider((Provider) CommonToolsModule_Companion_ProvideClipboardProviderFactory.create(getContextProvider));
      this.bindBuildTypeProvider = SingleCheck.provider((Provider) FoundationBuildTypeProviderImpl_Factory.create());
    }

    /**
     * Once a provider has cached its value, repeated calls on one component return that same
     * object, while another component yields objects of its own.
     */
    @Override
    public ApplicationInfoProvider getApplicationInfoProvider() {
      return provideProductProvider.get();
    }

    @Override
    public BuildTypeProvider getBuildTypeProvider() {
      return bindBuildTypeProvider.get();
    }

    @Override
    public ClipboardProvider getClipboardProvider() {
      return provideClipboardProvider.get();
    }

    @Override
    public DispatchersProvider getDispatchersProvider() {
      return bindDispatchersProvider.get();
    }

    @Override
    public FileManager getFileManager() {
      return bindFileManagerProvider.get();
    }

    @Override
    public LocaleProvider getLocaleProvider() {
      return bindLocaleProvider.get();
    }

    @Override
    public LocaleService getLocaleService() {
      return bindLocaleServiceProvider.get();
    }

    @Override
    public ResourceManager getResourceManager() {
      return bindResourceManagerProvider.get();
    }

    @Override
    public SystemEnvironment getSystemEnvironment() {
      return bindSystemEnvironmentProvider.get();
    }

    @Override
    public SystemNotificationsManager getSystemNotificationsManager() {
      return bindNotificationsManagerProvider.get();
    }

    @Override
    public SystemSettingsManager getSystemSettingsManager() {
      return bindSystemSettingsManagerProvider.get();
    }

    @Override
    public SystemTimeProvider getSystemTimeProvider() {
      return bindSystemTimeProvider.get();
    }

    @Override
    public TodayDateProvider getTodayDateProvider() {
      return bindTodayDateProvider.get();
    }

    /**
     * Adapts CommonToolsDependencies.getContext() to the Provider interface;
     * checkNotNullFromComponent throws a NullPointerException if the dependencies return null, so
     * no factory receives a null Context.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final CommonToolsDependencies commonToolsDependencies;

      GetContextProvider(CommonToolsDependencies commonToolsDependencies) {
        this.commonToolsDependencies = commonToolsDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(commonToolsDependencies.getContext());
      }
    }
  }
}
