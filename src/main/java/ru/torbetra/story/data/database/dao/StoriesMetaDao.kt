package ru.torbetra.story.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.torbetra.story.data.database.entity.StoryMeta

/** Интерфейс взаимодействия с мета данных о сториях */
@Dao
interface StoriesMetaDao {

    /** Добавление данных в БД */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMetaData(story: StoryMeta)

    /** Получение информации о метаданных из БД по идентификатору */
    @Query("SELECT * FROM story_meta WHERE uuid = :id")
    suspend fun getStoryMetaById(id: String): StoryMeta?

    /** Метод обновления метаданных сторис */
    suspend fun insertOrUpdateMetaData(id: String, update: (StoryMeta) -> StoryMeta) {
        // Read-modify-write. A missing row starts from StoryMeta(uuid = id) defaults, update is
        // applied, and REPLACE stores the result. If update changes storyId, a different row is
        // written.
        getStoryMetaById(id)
            .let { data -> data ?: StoryMeta(uuid = id) }
            .run(update)
            .also { data -> insertMetaData(data) }
    }
}
