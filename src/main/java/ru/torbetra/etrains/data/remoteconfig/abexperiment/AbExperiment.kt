/*
 * Sealed type with two cases: the field-less Empty object, or Data with a flag, name, variant and
 * nullable date strings.
 */
package ru.torbetra.etrains.data.remoteconfig.abexperiment

sealed class AbExperiment {
    object Empty: AbExperiment()

    data class Data(
        val enabled: Boolean,
        val startDate: String?,
        val expireDate: String?,
        val name: String,
        val variant: String
    ): AbExperiment()
}
