/*
 * Enqueues a one-time WorkManager job that saves a chosen variant of a campaign once the device
 * has a network connection. Each job gets a unique name built from the variant's versioned id and
 * the campaign id. Before enqueuing, the launcher checks whether a job with that name is already
 * enqueued or running. Telemetry records the enqueue only when no such job exists; otherwise the
 * call is only logged.
 */
package ru.torbetra.ab.impl.data.worker

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

import ru.torbetra.ab.impl.analytics.AbTelemetry
import ru.torbetra.ab.impl.domain.log
import ru.torbetra.ab.impl.domain.model.AbCampaign

internal class SaveVariantWorkerLauncher @Inject constructor(
  private val workManager: WorkManager,
  private val telemetry: AbTelemetry
) {

  suspend fun launch(variantVersionedId: String, abCampaign: AbCampaign) {
    // Repeat calls for the same variant and campaign pair share this name, so the KEEP policy
    // below leaves an existing pending or running job in place and drops the new request.
    val uniqueWorkName = "SaveVariantWorker" + variantVersionedId + abCampaign.id
    if (isFirstWorkerInQueue(uniqueWorkName)) {
      telemetry.trackVariantSavingEnqueue(abCampaign, variantVersionedId)
    } else {
      log("Is not first campaign in queue: $variantVersionedId")
    }
    workManager.enqueueUniqueWork(
      uniqueWorkName,
      ExistingWorkPolicy.KEEP,
      OneTimeWorkRequest.Builder(SaveVariantWorker::class.java)
        .setConstraints(
          Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        ).setInputData(SaveVariantWorker.workData(variantVersionedId, abCampaign.id))
        .build()
    )
  }

  /**
   * Reads only the flow's current emission and treats null as an empty list. It returns true when
   * no job has this name or when none of them is ENQUEUED or RUNNING.
   */
  private suspend fun isFirstWorkerInQueue(uniqueWorkName: String) =
    workManager.getWorkInfosForUniqueWorkFlow(uniqueWorkName).firstOrNull().orEmpty()
      .none { it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.RUNNING }
}
