/*
 * Builds InformersFeatureCoreApiImpl around an InformerRepo. get resolves the repository provider
 * at call time, so the binding passed in (memoized in the component) decides whether API instances
 * share a repository. newInstance accepts a ready repository directly.
 */
package ru.torbetra.foundation.feature.informers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.feature.informers.domain.repo.InformerRepo;

public final class InformersFeatureCoreApiImpl_Factory implements Factory<InformersFeatureCoreApiImpl> {
  private final Provider<InformerRepo> repoProvider;

  public InformersFeatureCoreApiImpl_Factory(Provider<InformerRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public InformersFeatureCoreApiImpl get() {
    return newInstance(repoProvider.get());
  }

  public static InformersFeatureCoreApiImpl_Factory create(Provider<InformerRepo> repoProvider) {
    return new InformersFeatureCoreApiImpl_Factory(repoProvider);
  }

  public static InformersFeatureCoreApiImpl newInstance(InformerRepo repo) {
    return new InformersFeatureCoreApiImpl(repo);
  }
}
