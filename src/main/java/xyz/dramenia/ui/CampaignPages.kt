package xyz.dramenia.ui

import feedback.shared.sdk.api.network.entities.Page

/**
 * The pages of the shown campaign and the one shown now.
 */
class CampaignPages(val pages: List<Page>) {

    var index: Int = 0
        private set

    fun currentPage(): Page = pages[index]

    /**
     * Moves to the page with [pageId], or to the next one when the id is empty or unknown; false
     * when there is no such page.
     */
    fun moveTo(pageId: String): Boolean {
        val target = pages.indexOfFirst { it.id == pageId }.takeIf { pageId.isNotEmpty() && it >= 0 } ?: (index + 1)
        if (target >= pages.size) return false
        index = target
        return true
    }
}
