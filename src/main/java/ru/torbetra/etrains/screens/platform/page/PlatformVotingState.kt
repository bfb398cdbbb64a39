/*
 * Progress and outcome states of a platform vote, sent through votingState.
 */
package ru.torbetra.etrains.screens.platform.page

sealed class PlatformVotingState {
    object VoteSuccess : PlatformVotingState()

    object VoteError : PlatformVotingState()

    object Voting : PlatformVotingState()
}
