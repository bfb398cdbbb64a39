/*
 * Contract for reloading A/B campaign data, with a flag choosing network fetching.
 */
package ru.torbetra.ab.impl.domain

interface AbCampaignsRefresher {

  suspend fun refresh(fetchFromNetwork: Boolean)
}
