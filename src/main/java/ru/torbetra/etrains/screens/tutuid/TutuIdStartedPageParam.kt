/*
 * The pages a TutuId flow can start on, each tagged with a string.
 */
package ru.torbetra.etrains.screens.tutuid

enum class TutuIdStartedPageParam(
    value: String,
) {
    WIZARD("wizard"),
    SETTINGS("settings"),
    ONBOARDING("onboarding"),
}
