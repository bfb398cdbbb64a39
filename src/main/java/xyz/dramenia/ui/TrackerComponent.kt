package xyz.dramenia.ui

/**
 * The SDK component's members injection of the tracker behind the public API.
 */
interface TrackerComponent {
    fun injectMembers(tracker: CampaignEventTracker)
}
