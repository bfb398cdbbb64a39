/*
 * Resolves which variant of an A/B campaign applies and persists the assignment. In debug or QA
 * builds, getVariant first tries an override id from the debug repo and then falls back to the
 * repository campaign. The repository path returns the campaign's default variant when no
 * campaigns are loaded, when the campaign is missing, when it is neither forced nor valid, or when
 * its assigned id matches none of the declared variants. saveVariant reads the same repository
 * campaign and passes the assigned variant's versioned id to the repo unless the campaign is
 * already applied or forced. The combined methods resolve the variant before saving it.
 */
package ru.torbetra.ab.impl.domain

import dagger.Lazy

import javax.inject.Inject

import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.ab.impl.analytics.AbTelemetry
import ru.torbetra.ab.impl.data.repo.AbRepoDebugImpl
import ru.torbetra.ab.impl.domain.model.AbCampaign
import ru.torbetra.ab.impl.domain.repo.AbRepo
import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isDebugOrQa
import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaign
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager

internal class AbCampaignsManagerImpl @Inject constructor(
  private val repo: AbRepo,
  private val telemetry: AbTelemetry,
  private val debugRepoLazy: Lazy<AbRepoDebugImpl>
) : AbCampaignsManager, SolutionAbCampaignsManager {

  /**
   * Compares the resolved variant with the campaign's variantOn using equality.
   */
  override fun checkVariantIsOn(abCampaign: PlainSolutionAbCampaign): Boolean =
    getVariant(abCampaign as SolutionAbCampaign<*>) == abCampaign.variantOn

  override fun checkVariantIsOnAndSave(abCampaign: PlainSolutionAbCampaign): Boolean {
    val variantIsOn = checkVariantIsOn(abCampaign)
    // The result was computed before this call, so a save failure or skip does not change what is
    // returned.
    saveVariant(abCampaign as SolutionAbCampaign<*>)
    return variantIsOn
  }

  override fun <Variant : SolutionAbCampaign.Variant> getAndSaveVariant(abCampaign: SolutionAbCampaign<Variant>): Variant {
    val variant = getVariant(abCampaign)
    saveVariant(abCampaign)
    return variant
  }

  override fun <Variant : SolutionAbCampaign.Variant> getVariant(abCampaign: SolutionAbCampaign<Variant>): Variant {
    val variant = if (BUILD_TYPE.isDebugOrQa()) {
      // try to get variant from debug repo
      val debugOverrideVariantId = debugRepoLazy.get().getVariant(abCampaign.id)
      if (debugOverrideVariantId != null) {
        // debug variant found for campaign in debug repo
        getVariant(abCampaign, debugOverrideVariantId) ?: getVariantFromRepo(abCampaign)
      } else {
        getVariantFromRepo(abCampaign)
      }
    } else {
      getVariantFromRepo(abCampaign)
    }
    log("get variant for ab campaign ${abCampaign.id}: ${variant.id}")
    return variant
  }

  override fun <Variant : SolutionAbCampaign.Variant> saveVariant(abCampaign: SolutionAbCampaign<Variant>) {
    // Shadows the parameter with the repository copy, which carries the applied, forced and
    // assignment flags. When the campaign is missing, only telemetry runs.
    val abCampaign = repo.getAbCampaign(abCampaign.id) ?: run {
      telemetry.trackCampaignNotFound(abCampaign.id)
      return
    }
    // Applied or forced campaigns need no saving, so only telemetry runs.
    if (abCampaign.isApplied || abCampaign.isForced) {
      telemetry.trackSavingNotRequired(abCampaign)
    } else {
      abCampaign.firstAssignedVariant().apply {
        versionedId?.let { variantVersionedId ->
          repo.saveVariant(variantVersionedId, abCampaign)
        } ?: run {
          // Without a versioned id nothing is persisted. The plain variant id is reported instead.
          telemetry.trackEmptyVersionedIdError(abCampaign, id)
        }
      }
    }
  }

  private fun <Variant : SolutionAbCampaign.Variant> getVariantFromRepo(abCampaign: SolutionAbCampaign<Variant>): Variant {
    // A count of zero is taken to mean campaigns have not been loaded yet, so every lookup yields
    // the default.
    if (repo.getAbCampaignsCount() == 0) {
      telemetry.trackNotReadyCampaign(abCampaign.id)
      return abCampaign.defaultVariant
    }

    return repo.getAbCampaign(abCampaign.id)?.let { repoCampaign ->
      if (repoCampaign.isForced || repoCampaign.isValid) {
        val variantId = repoCampaign.firstAssignedVariant().id
        getVariant(abCampaign, variantId) ?: run {
          telemetry.trackVariantNotFound(repoCampaign.id, variantId)
          abCampaign.defaultVariant
        }
      } else {
        telemetry.trackInvalidCampaign(repoCampaign)
        abCampaign.defaultVariant
      }
    } ?: run {
      telemetry.trackCampaignNotFound(abCampaign.id)
      abCampaign.defaultVariant
    }
  }

  /**
   * Throws NoSuchElementException when no variant is marked assigned. If several are marked, the
   * first in list order wins.
   */
  private fun AbCampaign.firstAssignedVariant() = variants.first { it.assigned }

  /**
   * Returns null when the campaign declares no variant with this id, letting callers choose their
   * fallback.
   */
  private fun <Variant : SolutionAbCampaign.Variant> getVariant(abCampaign: SolutionAbCampaign<Variant>, variantId: String): Variant? =
    abCampaign.variants.find { it.id == variantId }
}
