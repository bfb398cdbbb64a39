package ru.torbetra.story.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.torbetra.story.data.database.entity.FeedMeta

/** Интерфейс взаимодействия с мета данными о фидах */
@Dao
interface FeedMetaDao {

    /** Получение информации о фиде из БД по названию */
    @Query("SELECT * FROM feed_meta WHERE feed_name = :name")
    suspend fun getFeedMetaById(name: String): FeedMeta?

    /** Добавление данных о фиде в БД */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFeedMeta(story: FeedMeta)

    /** Метод обновления версии данных фида */
    suspend fun insertOrUpdateFeedData(name: String, update: (FeedMeta) -> FeedMeta) {
        // Read-modify-write. A missing row starts from FeedMeta(feedName = name) defaults, update
        // is applied, and REPLACE stores the result. If update changes feedName, a different row
        // is written.
        getFeedMetaById(name)
            .let { data -> data ?: FeedMeta(feedName = name) }
            .run(update)
            .also { data -> insertFeedMeta(data) }
    }
}
