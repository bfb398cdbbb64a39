/*
 * Parses A/B experiment JSON with an injected Gson, falling back to AbExperiment.Empty when
 * parsing fails.
 */
package ru.torbetra.etrains.data.mappers.abexperiment

import com.google.gson.Gson

import javax.inject.Inject

import ru.torbetra.etrains.data.remoteconfig.abexperiment.AbExperiment

class AbExperimentMapperImpl @Inject constructor(
    private val gson: Gson,
) : AbExperimentMapper {
    /**
     * Blank input fails require and lands in the catch. Malformed JSON, or JSON that parses to
     * null, also yields Empty.
     */
    override fun parseAbExperiment(data: String): AbExperiment {
        return try {
            require(data.isNotBlank())
            gson.fromJson(data, AbExperiment.Data::class.java) ?: AbExperiment.Empty
        } catch (e: Exception) {
            AbExperiment.Empty
        }
    }
}
