/*
 * Stores, per feed, the app version at which that feed was last shown, in the feed metadata table.
 */
package ru.torbetra.story.data

import android.content.Context
import javax.inject.Inject
import ru.torbetra.core.ext.appVersion
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.story.data.database.dao.FeedMetaDao

@SolutionScope
internal class FeedShownStorage @Inject constructor(
    private val feedMetaDao: FeedMetaDao,
    private val context: Context
) {
    /**
     * Returns null when the DAO finds no row for this feed.
     */
    suspend fun getLastVersionWhenFeedShown(feed: String): String? {
        return feedMetaDao.getFeedMetaById(feed)?.feedVersion
    }

    /**
     * Only the version field is replaced through copy, and the rest of the row passed to the
     * lambda stays as given.
     */
    suspend fun markFeedAsShown(feed: String) {
        feedMetaDao.insertOrUpdateFeedData(feed) {
            it.copy(feedVersion = context.appVersion())
        }
    }
}
