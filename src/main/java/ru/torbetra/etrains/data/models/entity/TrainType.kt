/*
 * Describes a train type whose code and group both default to "all".
 */
package ru.torbetra.etrains.data.models.entity

private const val POSITION_FIRST = 1

data class TrainType(
    var code: String = "all",
    var group: String = "all",
    var position: Int = POSITION_FIRST,
) : Comparable<TrainType> {
    override fun compareTo(other: TrainType): Int {
        // The arguments are reversed, so sorting puts higher positions first: position 3 sorts
        // before position 1.
        return other.position.compareTo(position)
    }
}
