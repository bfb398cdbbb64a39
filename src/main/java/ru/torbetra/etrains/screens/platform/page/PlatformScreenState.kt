/*
 * One screen state, VotedToday, carrying whether a vote was made today.
 */
package ru.torbetra.etrains.screens.platform.page

sealed class PlatformScreenState {

    class VotedToday(val votedToday: Boolean) : PlatformScreenState()

}
