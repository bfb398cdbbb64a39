/*
 * Implements the refresh contract by passing the flag straight to the repository's campaign
 * refresh, adding no logic of its own.
 */
package ru.torbetra.ab.impl.domain

import javax.inject.Inject

import ru.torbetra.ab.impl.domain.repo.AbRepo

internal class AbCampaignsRefresherImpl @Inject constructor(
  private val repo: AbRepo
) : AbCampaignsRefresher {

  override suspend fun refresh(fetchFromNetwork: Boolean) {
    repo.refreshAbCampaigns(fetchFromNetwork = fetchFromNetwork)
  }
}
