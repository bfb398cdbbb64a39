/*
 * Implements the core API by handing each informer request to the injected repository and
 * returning its list unchanged. Dagger constructs this class, and the core module binds it as
 * CoreApi.
 */
package ru.torbetra.foundation.feature.informers

import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest
import ru.torbetra.foundation.feature.informers.domain.repo.InformerRepo

internal class InformersFeatureCoreApiImpl @Inject public constructor(
  private val repo: InformerRepo,
) : InformersFeature.CoreApi {
  override suspend fun getInformers(request: InformerRequest): ImmutableList<Informer> {
    return repo.get(request)
  }
}
