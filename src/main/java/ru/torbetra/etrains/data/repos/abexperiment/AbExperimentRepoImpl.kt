/*
 * Reads the string stored under a remote config field, parses it into an AbExperiment with the
 * mapper, and keeps parsed Data only while it passes the activation check. getAbExperiment is the
 * single lookup path, and isExperimentActivated only asks whether that path returned Data rather
 * than another variant.
 */
package ru.torbetra.etrains.data.repos.abexperiment

import javax.inject.Inject

import ru.torbetra.etrains.data.mappers.abexperiment.AbExperimentMapper
import ru.torbetra.etrains.data.remoteconfig.abexperiment.AbExperiment
import ru.torbetra.etrains.helpers.isDayBetweenDates
import ru.torbetra.etrains.helpers.remote.RemoteConfig

class AbExperimentRepoImpl @Inject constructor(
        val remoteConfig: RemoteConfig,
        val mapper: AbExperimentMapper
): AbExperimentRepo {

    private companion object {
        /**
         * Only Data with exactly this name can count as active, so an experiment under any other
         * name becomes Empty.
         */
        private const val CURRENT_AB_NAME = "adsInitial"
    }

    /**
     * All three conditions must hold: the enabled flag, the matching name, and today falling
     * between startDate and expireDate as judged by isDayBetweenDates.
     */
    private fun checkActivatedExperiment(experiment: AbExperiment.Data): Boolean =
                    experiment.enabled &&
                    experiment.name == CURRENT_AB_NAME &&
                    isDayBetweenDates(experiment.startDate, experiment.expireDate)

    private fun filterActivatedExperiment(experiment: AbExperiment.Data): AbExperiment  =
            if (checkActivatedExperiment(experiment)) experiment else AbExperiment.Empty

    override fun getAbExperiment(experimentField: String): AbExperiment {
        val experiment = mapper.parseAbExperiment(remoteConfig.getString(experimentField))
        // Results from the mapper that are not Data are returned unchanged.
        return if (experiment is AbExperiment.Data) filterActivatedExperiment(experiment) else experiment
    }

    override fun isExperimentActivated(experimentField: String): Boolean =
            getAbExperiment(experimentField) is AbExperiment.Data
}
