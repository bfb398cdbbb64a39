/*
 * Binds a FeedMeta into an INSERT OR REPLACE on feed_meta, so a conflicting row is overwritten
 * rather than rejected.
 */
package ru.torbetra.story.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ru.torbetra.story.data.database.entity.FeedMeta

@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal class FeedMetaInsertAdapter: EntityInsertAdapter<FeedMeta>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `feed_meta` (`feed_name`,`feed_version`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: FeedMeta) {
    statement.bindText(1, entity.feedName)
    val _tmpFeedVersion: String? = entity.feedVersion
    // Parameters are 1-based and match the column order above. A null version is bound as SQL
    // NULL, because bindText takes only a non-null string.
    if (_tmpFeedVersion == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpFeedVersion)
    }
  }
}
