/*
 * Contract for parsing a raw string into an AbExperiment value.
 */
package ru.torbetra.etrains.data.mappers.abexperiment

import ru.torbetra.etrains.data.remoteconfig.abexperiment.AbExperiment

interface BaseAbExperimentMapper {
    fun parseAbExperiment(data: String): AbExperiment
}
