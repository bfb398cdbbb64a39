/*
 * Points the badge defaults' shape entry at the BadgeShape object.
 */
package ru.torbetra.kite.badge

object BadgeDefaults {
    val shape = BadgeShape
}
