/*
 * Contract for turning a raw string into an A/B experiment.
 */
package ru.torbetra.etrains.data.mappers.abexperiment

import ru.torbetra.etrains.data.remoteconfig.abexperiment.AbExperiment

interface AbExperimentMapper {
    fun parseAbExperiment(data: String): AbExperiment
}
