/*
 * Declares lookup of an A/B experiment by config field name and a check of whether it is active.
 */
package ru.torbetra.etrains.data.repos.abexperiment

import ru.torbetra.etrains.data.remoteconfig.abexperiment.AbExperiment

interface AbExperimentRepo {

    fun isExperimentActivated(experimentField: String): Boolean

    fun getAbExperiment(experimentField: String): AbExperiment

}
