/*
 * Mutable holder for tariff calculator choices: one frequency option, seven boolean flags and a
 * set of train group strings, all starting unset or empty.
 */
package ru.torbetra.etrains.screens.tariffcalculator.data

data class TariffOptions(
    var frequencyOption: FrequencyTariffOption = FrequencyTariffOption.NotSet,
    var metroOpt: Boolean = false,
    var workdaysOpt: Boolean = false,
    var holidaysOpt: Boolean = false,
    var childOpt: Boolean = false,
    var studentOpt: Boolean = false,
    var pensionOpt: Boolean = false,
    var otherDocumentOpt: Boolean = false,
    var trainGroupType: MutableSet<String> = mutableSetOf()
) {
    val frequencyOptionType: String
        get() {
            // The when has no else branch, so a new FrequencyTariffOption case needs its own label
            // here.
            return when (frequencyOption) {
                is FrequencyTariffOption.NotSet -> "Not_set"
                is FrequencyTariffOption.Monthly -> "Monthly"
                is FrequencyTariffOption.Weekly -> "Weekly"
                is FrequencyTariffOption.Daily -> "Daily"
            }
        }

    /**
     * True only when every field still holds its constructor default.
     */
    fun isDefaultState(): Boolean =
        (!metroOpt && !workdaysOpt
                && !holidaysOpt && !childOpt && !studentOpt
                && !pensionOpt && !otherDocumentOpt
                && frequencyOption == FrequencyTariffOption.NotSet
                && trainGroupType.isEmpty())
}
