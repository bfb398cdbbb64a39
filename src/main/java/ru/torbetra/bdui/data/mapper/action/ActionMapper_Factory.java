/*
 * Builds ActionMapper instances for Dagger from seven providers, one for each kind of action
 * mapper. The constructor and create() only store the providers, and nothing is resolved until
 * get() runs. get() pulls one object from each provider and hands all seven to newInstance(),
 * which calls the ActionMapper constructor. Every get() call produces a new ActionMapper, but
 * whether its seven collaborators are new or shared is up to the providers passed in.
 */
package ru.torbetra.bdui.data.mapper.action;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActionMapper_Factory implements Factory<ActionMapper> {
  /**
   * Providers are kept instead of instances, so each dependency is resolved lazily, once per get()
   * call.
   */
  private final Provider<InternalLinkActionMapper> internalLinkActionMapperProvider;

  private final Provider<ExternalLinkActionMapper> externalLinkActionMapperProvider;

  private final Provider<CopyToBufferActionMapper> copyToBufferActionMapperProvider;

  private final Provider<ScrollToElementActionMapper> scrollToElementActionMapperProvider;

  private final Provider<SystemActionMapper> systemActionMapperProvider;

  private final Provider<OpenAreaActionMapper> openAreaActionMapperProvider;

  private final Provider<UpdateSectionActionMapper> updateSectionActionMapperProvider;

  /**
   * Stores the providers without null checks, so a null provider fails with a NullPointerException
   * only when get() dereferences it.
   */
  public ActionMapper_Factory(
      Provider<InternalLinkActionMapper> internalLinkActionMapperProvider,
      Provider<ExternalLinkActionMapper> externalLinkActionMapperProvider,
      Provider<CopyToBufferActionMapper> copyToBufferActionMapperProvider,
      Provider<ScrollToElementActionMapper> scrollToElementActionMapperProvider,
      Provider<SystemActionMapper> systemActionMapperProvider,
      Provider<OpenAreaActionMapper> openAreaActionMapperProvider,
      Provider<UpdateSectionActionMapper> updateSectionActionMapperProvider) {
    this.internalLinkActionMapperProvider = internalLinkActionMapperProvider;
    this.externalLinkActionMapperProvider = externalLinkActionMapperProvider;
    this.copyToBufferActionMapperProvider = copyToBufferActionMapperProvider;
    this.scrollToElementActionMapperProvider = scrollToElementActionMapperProvider;
    this.systemActionMapperProvider = systemActionMapperProvider;
    this.openAreaActionMapperProvider = openAreaActionMapperProvider;
    this.updateSectionActionMapperProvider = updateSectionActionMapperProvider;
  }

  @Override
  public ActionMapper get() {
    // Providers are queried left to right in constructor-parameter order, so any side effects of
    // creating a dependency happen in that order, and a provider that throws stops the later ones
    // from running.
    return newInstance(internalLinkActionMapperProvider.get(), externalLinkActionMapperProvider.get(), copyToBufferActionMapperProvider.get(), scrollToElementActionMapperProvider.get(), systemActionMapperProvider.get(), openAreaActionMapperProvider.get(), updateSectionActionMapperProvider.get());
  }

  /**
   * Unlike the no-argument factories in this package, this returns a new factory object on every
   * call, because it must hold the given providers.
   */
  public static ActionMapper_Factory create(Provider<InternalLinkActionMapper> internalLinkActionMapperProvider,
      Provider<ExternalLinkActionMapper> externalLinkActionMapperProvider,
      Provider<CopyToBufferActionMapper> copyToBufferActionMapperProvider,
      Provider<ScrollToElementActionMapper> scrollToElementActionMapperProvider,
      Provider<SystemActionMapper> systemActionMapperProvider,
      Provider<OpenAreaActionMapper> openAreaActionMapperProvider,
      Provider<UpdateSectionActionMapper> updateSectionActionMapperProvider) {
    return new ActionMapper_Factory(internalLinkActionMapperProvider, externalLinkActionMapperProvider, copyToBufferActionMapperProvider, scrollToElementActionMapperProvider, systemActionMapperProvider, openAreaActionMapperProvider, updateSectionActionMapperProvider);
  }

  /**
   * Builds an ActionMapper from ready instances and skips the providers; get() also routes through
   * here.
   */
  public static ActionMapper newInstance(InternalLinkActionMapper internalLinkActionMapper,
      ExternalLinkActionMapper externalLinkActionMapper,
      CopyToBufferActionMapper copyToBufferActionMapper,
      ScrollToElementActionMapper scrollToElementActionMapper,
      SystemActionMapper systemActionMapper, OpenAreaActionMapper openAreaActionMapper,
      UpdateSectionActionMapper updateSectionActionMapper) {
    return new ActionMapper(internalLinkActionMapper, externalLinkActionMapper, copyToBufferActionMapper, scrollToElementActionMapper, systemActionMapper, openAreaActionMapper, updateSectionActionMapper);
  }
}
