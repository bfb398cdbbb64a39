/*
 * Serves as the public entry point of the informers feature: it builds Dagger components from
 * dependencies the caller supplies and returns their APIs. The core side fetches informers over
 * the network, using the given OkHttp client and server-type provider. The UI side renders
 * informers and reports analytics, and passes user actions back through the output handler. Each
 * call to coreApi or uiApi builds a fresh component, so singleton-scoped objects are shared only
 * within that one call's graph.
 */
package ru.torbetra.foundation.feature.informers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import okhttp3.OkHttpClient
import ru.torbetra.foundation.feature.informers.analytics.InformerExtraAnalyticParams
import ru.torbetra.foundation.feature.informers.domain.model.Informer
import ru.torbetra.foundation.feature.informers.domain.model.InformerRequest
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.ServerTypeProvider

public object InformersFeature {
  public fun coreApi(dependencies: InformersFeature.CoreDependencies): InformersFeature.CoreApi {
    return DaggerInformersFeatureCoreComponent.builder()
      .coreDependencies(dependencies)
      .build()
      .api
  }

  public fun uiApi(dependencies: InformersFeature.UiDependencies): InformersFeature.UiApi {
    return DaggerInformersFeatureUiComponent.builder()
      .uiDependencies(dependencies)
      .build()
      .api
  }

  public interface CoreApi {
    public suspend fun getInformers(request: InformerRequest): ImmutableList<Informer>
  }

  public class CoreDependencies(
    public val okHttpClient: OkHttpClient,
    public val serverTypeProvider: ServerTypeProvider,
  )

  public interface UiApi {
    @Composable
    public fun Informers(
      informers: ImmutableList<Informer>,
      extraAnalyticParams: InformerExtraAnalyticParams,
      modifier: Modifier,
      emptyContainerModifier: Modifier,
    ) {
      // This overload passes a plain Modifier as contentModifier, so content gets no extra
      // modifier.
      Informers(informers, extraAnalyticParams, modifier, emptyContainerModifier, Modifier)
    }

    @Composable
    public fun Informers(
      informers: ImmutableList<Informer>,
      extraAnalyticParams: InformerExtraAnalyticParams,
      modifier: Modifier,
      emptyContainerModifier: Modifier,
      contentModifier: Modifier,
    )

    public fun trackInformersLoaded(
      informers: Collection<Informer>,
      extraAnalyticParams: InformerExtraAnalyticParams,
    )
  }

  /**
   * The outputHandler receives the feature's outputs, such as a deeplink or URL to open, for the
   * host to act on.
   */
  public class UiDependencies(
    public val analytics: Analytics,
    public val outputHandler: (InformersFeatureOutput) -> Unit,
  )
}
