package ru.telvolin.analytics.sdk2

/** Абстракция для хранения подсчётов удалённых событий */
internal interface CounterStore {
    suspend fun saveCount(entity: SessionWithRemovedEventEntity)
    suspend fun loadCount(key: String): SessionWithRemovedEventEntity?
    suspend fun clearCount(session: SessionWithRemovedEventEntity)
    suspend fun clearCounts(): List<SessionWithRemovedEventEntity>

    /**
     * Увеличивает countRemoved на count.
     * Если записи нет — создаёт новую с countRemoved = count
     */
    suspend fun addCount(key: String, count: Int) {
        // Example: stored countRemoved 3 with count 2 saves 5; with no stored record a new one
        // with countRemoved 2 is saved.
        val entityOld = loadCount(key)
        val result = entityOld?.copy(countRemoved = entityOld.countRemoved + count)
            ?: SessionWithRemovedEventEntity(sessionId = key, countRemoved = count)
        saveCount(result)
    }

    /**
     * Для каждого элемента списка уменьшает сохранённый countRemoved на его countRemoved
     * и удаляет запись, если счётчик стал <= 0
     */
    suspend fun saveCounts(list: ArrayList<SessionWithRemovedEventEntity>) {
        list.forEach { item ->
            val entityOld = loadCount(item.sessionId)
            var entityNew: SessionWithRemovedEventEntity? = null // новая запись после декремента
            if (entityOld != null) {
                // остались события - сохраняем новый каунтер
                val countRemovedNew = entityOld.countRemoved - item.countRemoved
                if (countRemovedNew > 0) {
                    entityNew = entityOld.copy(countRemoved = countRemovedNew)
                } else {
                    // удаляем каунтер, все события в сессии были удалены
                    clearCount(entityOld)
                }
            }
            if (entityNew != null) saveCount(entityNew)
        }
    }
}
