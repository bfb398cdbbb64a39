/*
 * Closed set of card corner rounding choices: top, bottom, all or none.
 */
package ru.torbetra.etrains.screens.schedule.route

sealed class CardCornersType {
    object TopRoundedCorners : CardCornersType()
    object BottomRoundedCorners : CardCornersType()
    object AllRoundedCorners : CardCornersType()
    object NoRoundedCorners : CardCornersType()
}
