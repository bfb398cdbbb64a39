/*
 * Declares an empty object, which has no members or state.
 */
package ru.torbetra.kite.banner

object BannerDefaults {
}
