/*
 * Hands each event to WeboramaRepo on a fire-and-forget coroutine, so the caller never waits on
 * network work.
 */
package ru.torbetra.analytics.impl.funnel.weborama

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import ru.torbetra.analytics.api.WeboramaApi
import ru.torbetra.analytics.api.funnel.WeboramaRepo
import ru.torbetra.foundation.solution.provider.DispatchersProvider

class WeboramaImpl @Inject constructor(
  private val weboramaRepo: WeboramaRepo,
  private val dispatchersProvider: DispatchersProvider,
) : WeboramaApi {

  @Suppress("UNCHECKED_CAST")
  override fun sendEvent(params: Map<String, Any?>) {
    // GlobalScope ties the job to no caller lifecycle, so the send keeps running after the caller
    // is gone.
    GlobalScope.launch(dispatchersProvider.io) {
      // Null values are dropped first so that the cast matches the contents; for example, {a=1,
      // b=null} becomes {a=1}.
      weboramaRepo.sendEvent(params.filterValues { it != null } as Map<String, Any>)
    }
  }
}
